package com.garrilix.mvvm.magic

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A title that is full size on its page and shrinks to minScale as the pager leaves it. */
class ScaleTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    var minScale = 0.75f

    override fun onEnter(enterPercent: Float) = scale(minScale + (1f - minScale) * enterPercent)

    override fun onLeave(leavePercent: Float) = scale(1f + (minScale - 1f) * leavePercent)

    private fun scale(value: Float) {
        scaleX = value
        scaleY = value
    }
}
