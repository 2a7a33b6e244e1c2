/*
 * Draws an image with its four corners cut to a rounded rectangle by erasing everything outside a
 * rounded-rect path after the image is drawn. onSizeChanged and setCornerRadius rebuild that path
 * from the view size, and onDraw paints it with a clearing paint on a software layer.
 */
package mu.sekolah.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import mu.sekolah.android.R

class RoundRectImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var cornerPath: Path? = null
    private val maskPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cornerRadius = 10


    init {
        // The software layer gives the view an offscreen bitmap with an alpha channel, so the
        // CLEAR mode below erases pixels to transparent.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        maskPaint.color = this.context.resources.getColor(R.color.colorLightGray)
        cornerRadius = this.context.resources.getDimension(R.dimen.smaller_margin_between_content).toInt()
    }


    fun buildCornerPath(w: Int, h: Int) {
        cornerPath = Path().apply {
            addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
            // Inverse fill makes the path cover only the area outside the rounded rectangle, which
            // is the four corners.
            fillType = Path.FillType.INVERSE_WINDING
        }
    }

    override fun onDraw(canvas: Canvas) {
        // An opaque canvas has no alpha channel, so draw into a layer for the CLEAR mask to cut the corners.
        if (canvas.isOpaque) {
            canvas.saveLayerAlpha(0f, 0f, width.toFloat(), height.toFloat(), 0xFF, Canvas.ALL_SAVE_FLAG)
        }
        super.onDraw(canvas)
        // The path is null until the first size change, so no corners are cut before layout. It is
        // drawn after super so that it erases over the image.
        cornerPath?.also { canvas.drawPath(it, maskPaint) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == oldw && h == oldh) return
        buildCornerPath(w, h)
    }

    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = cornerRadius
        buildCornerPath(width, height)
        invalidate()
    }
}
