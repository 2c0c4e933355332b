// Stand-in for MagicIndicator, which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class SimplePagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    var normalColor = 0
    var selectedColor = 0

    /**
     * Unlike the library, this sets no single line and no end ellipsis, so long titles may wrap.
     */
    init {
        gravity = Gravity.CENTER
        UIUtil.dip2px(context, 10.0).let { setPadding(it, 0, it, 0) }
    }

    override fun onSelected() = setTextColor(selectedColor)
    override fun onDeselected() = setTextColor(normalColor)
    override fun onEnter(enterPercent: Float) {}
    override fun onLeave(leavePercent: Float) {}
}
