/*
 * Builds a demo screen in code: a tab strip bound to a two-page pager, a refreshable list and a
 * bottom bar, stacked vertically. onCreate wires them through the ext helpers and loads a first
 * page into the list. The public fields let ExampleActivityTest reach the views, the pages, the
 * adapter and the last reported tab.
 */
package com.garrilix.mvvm

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.mvvm.ext.*
import com.garrilix.mvvm.list.ListDataUiState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

class ExampleActivity : FragmentActivity() {
    lateinit var nav: BottomNavigationView
    lateinit var tabs: MagicIndicator
    lateinit var pager: ViewPager2
    lateinit var list: RecyclerView
    lateinit var refresh: SmartRefreshLayout
    val pages = arrayListOf(Fragment(), Fragment())
    /**
     * Last index given to the bindViewPager2 callback; it stays -1 until the first one arrives.
     */
    var tab = -1
    val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the Material views built below find a Material theme.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        nav = BottomNavigationView(this)
        // Menu ids are i + 1, so 1 and 2, the same ids that interceptLongClick names on the next
        // line.
        listOf("Home", "List").forEachIndexed { i, t -> nav.menu.add(0, i + 1, i, t) }
        nav.interceptLongClick(1, 2)
        pager = ViewPager2(this).init(this, pages)
        tabs = MagicIndicator(this)
        tabs.bindViewPager2(pager, listOf("Home", "List"), true, 1) { tab = it }
        list = RecyclerView(this).init(LinearLayoutManager(this), adapter)
        refresh = SmartRefreshLayout(this)
        refresh.addView(list)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs, LayoutParams(-1, 120))
            // -1 is MATCH_PARENT; the pager and the list both take height 0 with weight 1, so they
            // split the height left after the 120 px tab strip.
            addView(pager, LayoutParams(-1, 0, 1f))
            addView(refresh, LayoutParams(-1, 0, 1f))
            addView(nav)
        })
        loadListData(ListDataUiState(true, true, listData = arrayListOf("a", "b")), adapter, refresh)
    }
}
