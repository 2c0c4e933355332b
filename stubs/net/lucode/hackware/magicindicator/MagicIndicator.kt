// Stand-in for MagicIndicator, which no registry serves.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

class MagicIndicator(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var navigator: IPagerNavigator? = null
        set(value) {
            // Unlike the library, this never calls onAttachToMagicIndicator; it only swaps the
            // child view.
            field = value
            removeAllViews()
            if (value is View) addView(value)
        }

    fun onPageSelected(position: Int) = navigator?.onPageSelected(position)

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)

    fun onPageScrollStateChanged(state: Int) = navigator?.onPageScrollStateChanged(state)
}
