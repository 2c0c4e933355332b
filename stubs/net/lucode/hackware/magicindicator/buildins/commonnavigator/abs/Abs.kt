// Stand-in for MagicIndicator, which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.view.ViewGroup

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView
    abstract fun getIndicator(context: Context): IPagerIndicator
}

/**
 * In the library these methods also take the index and the count, and enter and leave also take
 * the direction.
 */
interface IPagerTitleView {
    fun onSelected()
    fun onDeselected()
    fun onEnter(enterPercent: Float)
    fun onLeave(leavePercent: Float)
}

interface IPagerIndicator {
    fun onPositionDataProvide(titles: ViewGroup)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
}
