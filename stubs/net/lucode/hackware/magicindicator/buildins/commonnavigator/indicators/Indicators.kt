// Stand-in for MagicIndicator, which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

abstract class ShapeIndicator(context: Context) : View(context), IPagerIndicator {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var position = 0
    private var offset = 0f
    private var titles: ViewGroup? = null
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    override fun onPositionDataProvide(titles: ViewGroup) { this.titles = titles }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    protected abstract fun span(title: View): Pair<Float, Float>

    protected abstract fun drawShape(canvas: Canvas, left: Float, right: Float)

    override fun onDraw(canvas: Canvas) {
        val a = titles?.getChildAt(position) ?: return
        val (al, ar) = span(a)
        val (bl, br) = span(titles!!.getChildAt(position + 1) ?: a)
        drawShape(canvas, al + (bl - al) * startInterpolator.getInterpolation(offset), ar + (br - ar) * endInterpolator.getInterpolation(offset))
    }
}

class LinePagerIndicator(context: Context) : ShapeIndicator(context) {
    var mode = 0
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f
    /**
     * Only the first color is used here; the library blends the list by page position.
     */
    fun setColors(vararg colors: Int) { paint.color = colors[0] }

    /**
     * Any mode other than MODE_EXACTLY spans the whole title here; the library's MODE_WRAP_CONTENT
     * spans only the text.
     */
    override fun span(title: View) = if (mode == MODE_EXACTLY) ((title.left + title.right) / 2f).let { it - lineWidth / 2 to it + lineWidth / 2 }
        else title.left.toFloat() to title.right.toFloat()

    override fun drawShape(canvas: Canvas, left: Float, right: Float) {
        canvas.drawRoundRect(RectF(left, height - lineHeight, right, height.toFloat()), roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_EXACTLY = 2
    }
}

class WrapPagerIndicator(context: Context) : ShapeIndicator(context) {
    var fillColor = 0

    override fun span(title: View) = title.left + paddingLeft.toFloat() to title.right - paddingRight.toFloat()

    override fun drawShape(canvas: Canvas, left: Float, right: Float) {
        paint.color = fillColor
        val r = RectF(left, paddingTop.toFloat(), right, height - paddingBottom.toFloat())
        canvas.drawRoundRect(r, r.height() / 2, r.height() / 2, paint)
    }
}
