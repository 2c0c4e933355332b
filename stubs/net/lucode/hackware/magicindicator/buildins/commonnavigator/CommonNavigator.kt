// Stand-in for MagicIndicator, which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : HorizontalScrollView(context), IPagerNavigator {
    var isAdjustMode = false
    /**
     * Ignored here; the library uses it to reselect the current page after layout.
     */
    var isReselectWhenLayout = true
    private val titles = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var selected = 0

    /**
     * The library builds its views when attached to a MagicIndicator; this stub builds them as
     * soon as the adapter is set.
     */
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            titles.removeAllViews()
            value ?: return
            isFillViewport = isAdjustMode
            for (i in 0 until value.getCount()) titles.addView(value.getTitleView(context, i) as View,
                if (isAdjustMode) LinearLayout.LayoutParams(0, MATCH_PARENT, 1f) else LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
            val frame = FrameLayout(context)
            indicator = value.getIndicator(context).also { it.onPositionDataProvide(titles); frame.addView(it as View) }
            frame.addView(titles)
            addView(frame, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
            onPageSelected(selected)
            onPageScrolled(selected, 0f, 0)
        }

    private fun title(i: Int) = titles.getChildAt(i) as? IPagerTitleView

    override fun onPageSelected(position: Int) {
        selected = position
        for (i in 0 until titles.childCount) if (i == position) title(i)!!.onSelected() else title(i)!!.onDeselected()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        for (i in 0 until titles.childCount) when (i) {
            position -> title(i)!!.onLeave(positionOffset)
            position + 1 -> title(i)!!.onEnter(positionOffset)
            else -> title(i)!!.onLeave(1f)
        }
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val a = titles.getChildAt(position) ?: return
        val b = titles.getChildAt(position + 1) ?: a
        if (!isAdjustMode) scrollTo(((a.left + a.right) / 2f + (b.left + b.right - a.left - a.right) / 2f * positionOffset - width / 2f).toInt(), 0)
    }

    /**
     * The library forwards scroll state to its helper and indicator; this stub ignores it.
     */
    override fun onPageScrollStateChanged(state: Int) {}
}
