package mu.sekolah.android.ui.main.chat.qiscussdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.progress.api.ProgressVisibility

/**
 * Ring that fills clockwise from the top as an upload or download goes from 0 to 100 percent.
 */
class QiscusCircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ProgressVisibility {

    var progress: Int = 0
        private set

    private val strokeWidth = 3 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@QiscusCircleProgress.strokeWidth
        color = Color.LTGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@QiscusCircleProgress.strokeWidth
        color = Color.WHITE
    }
    private val bounds = RectF()

    // Values outside 0..100 are clamped.
    override fun setProgress(p: Int) {
        progress = p.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawOval(bounds, trackPaint)
        canvas.drawArc(bounds, -90f, 360f * progress / 100, false, progressPaint)
    }
}
