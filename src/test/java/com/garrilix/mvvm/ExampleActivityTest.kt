/*
 * Robolectric tests of the ext helpers, each run against an ExampleActivity driven through setup.
 * strip and title walk the stub layout: MagicIndicator holds the navigator, whose frame holds the
 * indicator at child 0 and the row of titles at child 1, so both helpers depend on that order.
 * idle advances the main looper by two seconds so posted work, pager scrolls and refresh
 * animations settle before the asserts run.
 */
package com.garrilix.mvvm

import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.library_mvvm.R
import com.fenmevan.httplibrary.encry.ConstantsKey
import com.garrilix.mvvm.ext.*
import com.garrilix.mvvm.list.ListDataUiState
import com.garrilix.mvvm.magic.ScaleTransitionPagerTitleView
import com.scwang.smart.refresh.layout.constant.RefreshState
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExampleActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh activity.
     */
    private val a = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun strip(m: MagicIndicator) = (m.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
    private fun title(m: MagicIndicator, i: Int) = (strip(m).getChildAt(1) as ViewGroup).getChildAt(i) as SimplePagerTitleView

    @Test
    fun longPressIsConsumedAndListFormSkipsMissingIds() {
        val items = a.nav.getChildAt(0) as ViewGroup
        // Each bottom item is expected to have a long-click listener that reports the press as
        // consumed.
        for (i in 0..1) assertTrue(shadowOf(items.getChildAt(i)).onLongClickListener.onLongClick(null))
        // The list form quietly skips an id that has no menu item, while the vararg form given the
        // same id is expected to throw.
        a.nav.interceptLongClick(listOf(999))
        assertThrows(NullPointerException::class.java) { a.nav.interceptLongClick(999) }
    }

    @Test
    fun scaledTabsFollowThePager() {
        assertTrue(strip(a.tabs).getChildAt(0) is LinePagerIndicator)
        val titles = (0..1).map { title(a.tabs, it) as ScaleTransitionPagerTitleView }
        titles[1].performClick()
        idle()
        assertEquals(1, a.pager.currentItem)
        assertEquals(1, a.tab)
        // The selected title takes the darker of the two colors; after the pager returns to page 0
        // it shows the lighter normal color.
        assertEquals(Color.parseColor("#FF333333"), titles[1].currentTextColor)
        a.pager.setCurrentItem(0, false)
        idle()
        assertEquals(0, a.tab)
        assertEquals(Color.parseColor("#FF999999"), titles[1].currentTextColor)
        // A negative drag moves toward page 1, so title 0 starts shrinking and title 1 grows above
        // minScale.
        a.pager.beginFakeDrag()
        a.pager.fakeDragBy(-a.pager.width / 2f)
        assertTrue(titles[0].scaleX < 1f && titles[1].scaleX > titles[1].minScale)
    }

    @Test
    fun otherTypeGivesPlainTitlesOverAWrapIndicator() {
        val m = MagicIndicator(a)
        val picked = mutableListOf<Int>()
        // false picks the other style: plain titles over a WrapPagerIndicator, with the HTML
        // markup stripped from the title.
        m.bindViewPager2(a.pager, listOf("<b>Home</b>", "List"), false, 0) { picked += it }
        assertTrue(strip(m).getChildAt(0) is WrapPagerIndicator)
        assertEquals(SimplePagerTitleView::class.java, title(m, 0).javaClass)
        assertEquals("Home", title(m, 0).text)
        // Clicking the same title twice reports 1 twice, so the callback fires on every click.
        repeat(2) { title(m, 1).performClick() }
        assertEquals(listOf(1, 1), picked)
        assertEquals(Color.WHITE, title(m, 1).currentTextColor)
    }

    @Test
    fun pagesShowTheGivenFragments() {
        assertTrue(a.pages[0] in a.supportFragmentManager.fragments)
        assertTrue(a.pager.isUserInputEnabled)
        val parent = Fragment()
        a.supportFragmentManager.beginTransaction().add(parent, null).commitNow()
        val child = Fragment()
        // With a Fragment as owner, the pages go to its childFragmentManager; false is expected to
        // turn off swiping.
        val pager = ViewPager2(a).init(parent, arrayListOf(child), false)
        a.addContentView(pager, ViewGroup.LayoutParams(-1, -1))
        idle()
        assertTrue(child in parent.childFragmentManager.fragments)
        assertFalse(pager.isUserInputEnabled)
    }

    @Test
    fun recyclerViewTakesWhatIsPassed() {
        val lm = LinearLayoutManager(a)
        // With false, the list is expected to have a fixed size and no nested scrolling.
        val list = RecyclerView(a).init(lm, a.adapter, false)
        assertSame(lm, list.layoutManager)
        assertSame(a.adapter, list.adapter)
        assertTrue(list.hasFixedSize())
        assertFalse(list.isNestedScrollingEnabled)
    }

    @Test
    fun listDataRefreshesAppendsAndShowsTheEmptyView() {
        val r = a.refresh
        fun load(ok: Boolean, refresh: Boolean, vararg items: String, firstEmpty: Boolean = false) =
            loadListData(ListDataUiState(ok, refresh, firstEmpty, arrayListOf(*items)), a.adapter, r)
        fun emptyShown() = (a.adapter.emptyLayout?.getChildAt(0) as? TextView)?.text == a.getString(R.string.empty_no_network)
        // A load-more started here is answered by a successful non-refresh page: c is appended and
        // the footer finishes back to None.
        r.autoLoadMore()
        idle()
        load(true, false, "c")
        idle()
        assertEquals(RefreshState.None, r.state)
        assertEquals(listOf("a", "b", "c"), a.adapter.data)
        load(false, false)
        assertEquals(listOf("a", "b", "c"), a.adapter.data)
        assertFalse(emptyShown())
        r.autoRefresh()
        idle()
        load(true, true, "d")
        idle()
        assertEquals(RefreshState.None, r.state)
        assertEquals(listOf("d"), a.adapter.data)
        // An empty first page clears the list and shows the no-network text; a failed refresh
        // later does the same.
        load(true, true, firstEmpty = true)
        assertTrue(a.adapter.data.isEmpty() && emptyShown())
        load(true, true, "e")
        load(false, true)
        assertTrue(a.adapter.data.isEmpty() && emptyShown())
    }

    @Test
    fun constantsAreReadWithoutAnInstance() {
        assertEquals(10, ConstantsKey.base64Offset)
    }
}
