/*
 * Extension helpers that wire widgets together: they block long-press on bottom navigation items,
 * build a tab strip on a MagicIndicator that tracks a ViewPager2, attach fragment adapters to a
 * ViewPager2, set up a RecyclerView, and apply one page of list results to a quick adapter and its
 * refresh layout. bindViewPager2 links both directions: title clicks set the pager's current item,
 * and the pager's callback forwards selection and scroll events to the indicator. loadListData
 * relies on the state's refresh flag matching the action the SmartRefreshLayout started.
 */
package com.garrilix.mvvm.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.library_mvvm.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garrilix.mvvm.list.ListDataUiState
import com.garrilix.mvvm.magic.ScaleTransitionPagerTitleView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.ext.util.toHtml
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The first child is taken as the menu container, and the id at position i is searched only inside
 * its i-th child. The ids must therefore follow menu order and must not outnumber the children, or
 * getChildAt returns null and the call throws. Returning true consumes the long press, so nothing
 * else reacts to it.
 */
fun BottomNavigationView.interceptLongClick(vararg ids: Int) {
    val group = getChildAt(0) as ViewGroup
    for (i in ids.indices) {
        group.getChildAt(i).findViewById<View>(ids[i])
            .setOnLongClickListener {
                true
            }
    }
}


/**
 * Works like the vararg form, but an id that is not found inside its child is skipped by the safe
 * call instead of throwing. A missing child still throws.
 */
fun BottomNavigationView.interceptLongClick(ids: List<Int>) {
    val group = getChildAt(0) as ViewGroup
    for (i in ids.indices) {
        group.getChildAt(i).findViewById<View>(ids[i])?.setOnLongClickListener {
            true
        }
    }
}

/**
 * An IndicatorType of 1 selects scaled titles over a line indicator. Any other value gives plain
 * titles over a wrap indicator. The action callback gets each selected page, and a tap on the
 * title already selected.
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String> = ArrayList(),
    isAdjustMode: Boolean,
    IndicatorType: Int,
    action: (position: Int) -> Unit = {},
) {
    val navigator = CommonNavigator(Ktx.app)
    //true时标题平分整屏宽度
    navigator.isAdjustMode = isAdjustMode
    navigator.isReselectWhenLayout = false
    navigator.adapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            // The number of tabs follows the list, so an empty list produces no tabs.
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            if (IndicatorType == 1) {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(Ktx.app)
                simplePagerTitleView.text = mStringList[index].toHtml()
                simplePagerTitleView.textSize = 22f
                simplePagerTitleView.normalColor = Color.parseColor("#FF999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#FF333333")
                simplePagerTitleView.setOnClickListener {
                    // Setting currentItem makes the pager fire onPageSelected, and the callback
                    // registered below passes it to the indicator and the action.
                    if (viewPager.currentItem == index) action(index)
                    viewPager.currentItem = index
                }
                return simplePagerTitleView
            } else {//默认
                val simplePagerTitleView = SimplePagerTitleView(context)
                // The default branch passes the string form of the converted title, while the
                // scaled branch passes the converted value directly.
                simplePagerTitleView.text = mStringList[index].toHtml().toString()
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                simplePagerTitleView.setOnClickListener {
                    if (viewPager.currentItem == index) action(index)
                    viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

        }

        override fun getIndicator(context: Context): IPagerIndicator {
            if (IndicatorType == 1) {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // dip2px converts dp to pixels for the current density. At density 2.0, the 3 dp
                // line height becomes 6 px and the 30 dp width becomes 60 px.
                indicator.lineHeight = UIUtil.dip2px(Ktx.app, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(Ktx.app, 30.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(Ktx.app, 6.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#FFFFA934"))
                return indicator
            } else {//默认
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = Color.parseColor("#FC753C")
                indicator.setPadding(12, 0, 12, 0)
                return indicator
            }

        }
    }

    this.navigator = navigator

    // Without this forwarding, swiping pages would leave the indicator's selection and scroll
    // position unchanged.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}

/**
 * 初始化viewpager2
 *
 */
fun ViewPager2.init(
    context: FragmentActivity,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    // With state saving off, the pager does not restore its own saved state. After recreation it
    // starts again from the adapter built here.
    this.isSaveEnabled = false
    //是否允许手动滑动切换
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(context) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        // The fragment at the same index is returned each time, so the list has to stay filled,
        // with its order matching pager positions, for as long as the adapter exists.
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

fun ViewPager2.init(
    parent: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isSaveEnabled = false
    //是否允许手动滑动切换
    this.isUserInputEnabled = isUserInputEnabled
    // Passing the parent fragment ties the pages to that fragment's child fragment manager and
    // lifecycle, instead of the activity's.
    this.adapter = object : FragmentStateAdapter(parent) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

/**
 * 初始化recyclerview
 *
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true,
): RecyclerView {
    this.layoutManager = layoutManger
    // A fixed size tells RecyclerView that changes to its content never change its own dimensions,
    // so adapter updates do not request a full relayout.
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    // Passing false turns off nested scrolling, so an enclosing scrolling parent receives no
    // nested-scroll events from this list.
    this.isNestedScrollingEnabled = isScroll
    return this
}

fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    refreshLayout: SmartRefreshLayout,
) {
    //关闭刷新动画
    if (data.isRefresh) {
        // The refresh animation is stopped for a refresh request and the load-more animation
        // otherwise. Whichever one was started has to end here, or its spinner stays visible.
        refreshLayout.finishRefresh()
    } else {
        refreshLayout.finishLoadMore()
    }
    //如果是第一页则清空数据
    if (data.isSuccess) {
        // When the first page comes back empty, the list is replaced with that result and the
        // no-network layout is set as the empty view.
        if (data.isFirstEmpty) {
            baseQuickAdapter.setList(data.listData)
            baseQuickAdapter.setEmptyView(R.layout.empty_no_network)
        } else {
            if (data.isRefresh) {
                baseQuickAdapter.setList(data.listData)
            } else {
                // A load-more result is appended. With 20 items shown, a page of 10 brings the
                // total to 30, while a refresh replaces everything.
                baseQuickAdapter.addData(data.listData)
            }
        }
    } else {
        // A failed refresh replaces the list with whatever listData holds and shows the same empty
        // layout. A failed load-more keeps the existing items and only ends the load-more state
        // again.
        if (data.isRefresh) {
            baseQuickAdapter.setList(data.listData)
            baseQuickAdapter.setEmptyView(R.layout.empty_no_network)
        } else {
            refreshLayout.finishLoadMore()
        }
    }
}
