/*
 * Draws the view's drawable clipped to a circle, with an optional filled background circle and a
 * stroked border ring. loadBitmap turns the drawable into a bitmap. updateBounds derives a centred
 * square from the view size and padding, and updateShaderMatrix fits the bitmap into that square.
 * onDraw paints the bitmap through a BitmapShader, which it rebuilds only when shaderDirty is set.
 * The size, padding, border and image setters each recompute what they affect and then call
 * invalidate. While the circular transformation is on, touches count only inside the border
 * circle, and on Lollipop and later the view's outline is a matching circle.
 */
package mu.sekolah.android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.common.base.Styleables
import kotlin.math.pow

class CircleImageView : AppCompatImageView {
    companion object {
        private val DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
        private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    }
    
    /**
     * Square the image circle is drawn in; it equals borderRect, or sits inset from it when the
     * border is not overlaid.
     */
    private val imageRect = RectF()
    private val borderRect = RectF()
    private val shaderMatrix = Matrix()
    private val imagePaint = Paint()
    private val borderPaint = Paint()
    private val circleBackgroundPaint = Paint()
    private var bitmap: Bitmap? = null
    /**
     * Canvas over the bitmap, kept only for mutable bitmaps, so that onDraw can repaint an
     * invalidated drawable into the bitmap in place.
     */
    private var bitmapCanvas: Canvas? = null
    private var imageRadius: Float = 0.0f
    private var borderRadius: Float = 0.0f
    private var borderWidth: Int = 0
    private var circleBackgroundColor: Int = 0
    private var borderColor: Int = Color.BLACK
    private var imageAlpha = 255
    private var colorFilter: ColorFilter? = null
    /**
     * False until the constructor has read its attributes; before then, loadBitmap and the colour
     * filter and alpha setters only store values and leave the paint untouched.
     */
    private var ready: Boolean = false
    /**
     * Set whenever the shader matrix changes, telling onDraw to build a new BitmapShader.
     */
    private var shaderDirty: Boolean = false
    /**
     * Set by invalidateDrawable, so the next onDraw repaints the drawable into bitmapCanvas.
     */
    private var drawableDirty: Boolean = false
    private var borderOverlay: Boolean = false
    private var disableCircularTransformation: Boolean = false
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        context.obtainStyledAttributes(attrs, Styleables.CircleImageView, 0, 0).also { a ->
            // indices: 0 border color, 1 border overlay, 2 border width, 3 circle background color
            borderWidth = a.getDimensionPixelSize(2, 0)
            borderColor = a.getColor(0, Color.BLACK)
            borderOverlay = a.getBoolean(1, false)
            circleBackgroundColor = a.getColor(3, Color.TRANSPARENT)
            a.recycle()
        }
        
        // ready is set before loadBitmap so that this call also computes the shader matrix for
        // whatever drawable the superclass holds now.
        ready = true
        loadBitmap()
        
        // The overridden setScaleType below only validates and never forwards, so the superclass
        // setter is called directly to apply CENTER_CROP.
        super.setScaleType(DEFAULT_SCALE_TYPE)
        
        imagePaint.apply {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
            alpha = imageAlpha
            colorFilter = this@CircleImageView.colorFilter
        }
        borderPaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = borderColor
            strokeWidth = borderWidth.toFloat()
        }
        circleBackgroundPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = circleBackgroundColor
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            outlineProvider = CircleOutlineProvider()
    }
    
    /**
     * A BitmapDrawable gives its own bitmap, a ColorDrawable is painted into a 2x2 bitmap, and any
     * other drawable is painted at its intrinsic size. A null drawable yields null. A failure,
     * such as an intrinsic size of zero or less (which createBitmap rejects), is printed and also
     * yields null. With no bitmap the shader is cleared, so only the background and the border get
     * drawn.
     */
    private fun loadBitmap() {
        bitmap = drawable?.let { drawable ->
            when (drawable) {
                is BitmapDrawable -> drawable.bitmap
                else -> try {
                    val bitmap =
                            if (drawable is ColorDrawable)
                                // A tiny bitmap is enough for a solid colour, because the shader
                                // scales it up to fill the circle.
                                Bitmap.createBitmap(2, 2, BITMAP_CONFIG)
                            else
                                Bitmap.createBitmap(
                                        drawable.intrinsicWidth, drawable.intrinsicHeight, BITMAP_CONFIG)
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bitmap
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        // Without a canvas, an immutable bitmap is never repainted when its drawable invalidates.
        bitmapCanvas = if (bitmap != null && bitmap!!.isMutable) Canvas(bitmap!!) else null
        if (!ready) return
        if (bitmap != null) updateShaderMatrix()
        else imagePaint.shader = null
    }
    
    /**
     * Fits the largest square inside the padded area and centres it. For a 120x100 view with no
     * padding the side is 100, left is 10 and top is 0. The border radius subtracts the stroke
     * width because a stroke is centred on its path: a 4 px border gives (100 - 4) / 2 = 48, which
     * keeps the ring inside the square.
     */
    private fun updateBounds() {
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        
        val sideLength = Math.min(availableWidth, availableHeight)
        
        val left = paddingLeft + (availableWidth - sideLength) / 2f
        val top = paddingTop + (availableHeight - sideLength) / 2f
        
        borderRect.set(RectF(left, top, left + sideLength, top + sideLength))
        borderRadius =
                Math.min(
                        (borderRect.height() - borderWidth) / 2.0f,
                        (borderRect.width() - borderWidth) / 2.0f)
        
        imageRect.set(borderRect)
        // Without overlay, the image shrinks by borderWidth - 1 on each side, leaving one pixel of
        // overlap under the ring. With a width of 4 the image side becomes 94 and imageRadius
        // becomes 47.
        if (!borderOverlay && borderWidth > 0)
            imageRect.apply {
                inset((borderWidth - 1).toFloat(), (borderWidth - 1).toFloat())
            }
        imageRadius =
                Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f)
        updateShaderMatrix()
    }
    
    /**
     * Scales the bitmap uniformly so it covers imageRect and centres the overflow, like
     * CENTER_CROP. The cross-multiplied test compares aspect ratios without dividing. For a
     * 200x100 bitmap in a 100x100 rect, 200*100 > 100*100, so scale = 100/100 = 1 and dx = (100 -
     * 200) * 0.5 = -50, which centres the bitmap horizontally. The offsets get 0.5 added and are
     * truncated to whole pixels, then shifted to imageRect's corner.
     */
    private fun updateShaderMatrix() {
        if (bitmap == null) return
        
        var scale: Float
        var dx = 0f
        var dy = 0f
        
        with(shaderMatrix) {
            set(null)
            val bitmapHeight = bitmap!!.height
            val bitmapWidth = bitmap!!.width
            
            if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
                scale = imageRect.height() / bitmapHeight.toFloat()
                dx = (imageRect.width() - bitmapWidth * scale) * 0.5f
            } else {
                scale = imageRect.width() / bitmapWidth.toFloat()
                dy = (imageRect.height() - bitmapHeight * scale) * 0.5f
            }
            
            setScale(scale, scale)
            postTranslate((dx + 0.5f).toInt() + imageRect.left, (dy + 0.5f).toInt() + imageRect.top)
        }
        
        // The shader itself is rebuilt in onDraw, so several changes made before a frame cost only
        // one new shader.
        shaderDirty = true
    }
    
    fun getBorderColor(): Int {
        return borderColor
    }
    
    fun getBorderWidth(): Int {
        return borderWidth
    }
    
    fun getCircleBackgroundColor(): Int {
        return circleBackgroundColor
    }
    
    override fun getColorFilter(): ColorFilter? {
        return colorFilter
    }
    
    override fun getImageAlpha(): Int {
        return imageAlpha
    }
    
    /**
     * Instead of redrawing the drawable directly, this marks the bitmap copy as stale for onDraw.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        drawableDirty = true
        invalidate()
    }
    
    @SuppressLint("CanvasSize")
    override fun onDraw(canvas: Canvas) {
        // When the transformation is disabled, the plain ImageView drawing is used, with no
        // circle, background or border.
        if (disableCircularTransformation) {
            super.onDraw(canvas)
            return
        }
        // Layers go bottom to top: background fill, then the image, then the border ring, so the
        // ring covers the image edge.
        if (circleBackgroundColor != Color.TRANSPARENT)
            canvas.drawCircle(
                    imageRect.centerX(), imageRect.centerY(), imageRadius, circleBackgroundPaint)
        if (bitmap != null) {
            // The drawable is repainted over the bitmap at the bitmap's own size; this only
            // happens for mutable bitmaps.
            if (drawableDirty && bitmapCanvas != null) {
                drawableDirty = false
                drawable.apply {
                    setBounds(0, 0, bitmapCanvas!!.width, bitmapCanvas!!.height)
                    draw(bitmapCanvas!!)
                }
            }
            if (shaderDirty) {
                shaderDirty = false
                val shader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                shader.setLocalMatrix(shaderMatrix)
                imagePaint.shader = shader
            }
            canvas.drawCircle(
                    imageRect.centerX(), imageRect.centerY(), imageRadius, imagePaint)
        }
        if (borderWidth > 0)
            canvas.drawCircle(
                    borderRect.centerX(), borderRect.centerY(), borderRadius, borderPaint)
    }
    
    /**
     * Bounds depend on the view size, so they are recomputed on every size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
        invalidate()
    }
    
    /**
     * Only false is accepted, and it is ignored; true throws.
     */
    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        if (adjustViewBounds) throw IllegalArgumentException("adjustViewBounds not supported.")
    }
    
    /**
     * Any scale type other than CENTER_CROP throws; CENTER_CROP itself is accepted and ignored,
     * since the shader matrix already crops.
     */
    override fun setScaleType(scaleType: ImageView.ScaleType) {
        if (scaleType != DEFAULT_SCALE_TYPE)
            throw IllegalArgumentException(
                    String.format("ScaleType %s not supported.", scaleType)
            )
    }
    
    fun setBorderColor(borderColor: Int) {
        // Each setter returns early when the value is unchanged, which avoids a redundant
        // recompute and redraw.
        if (borderColor == this.borderColor) return
        
        this.borderColor = borderColor
        borderPaint.color = this.borderColor
        invalidate()
    }
    
    fun setBorderOverlay(borderOverlay: Boolean) {
        if (borderOverlay == this.borderOverlay) return
        
        // Overlay changes whether imageRect is inset, so the bounds and the shader matrix are
        // recomputed.
        this.borderOverlay = borderOverlay
        updateBounds()
        invalidate()
    }
    
    fun setBorderWidth(borderWidth: Int) {
        if (borderWidth == this.borderWidth) return
        
        this.borderWidth = borderWidth
        // The width affects both the stroke and the radius and inset computed in updateBounds.
        borderPaint.strokeWidth = this.borderWidth.toFloat()
        updateBounds()
        invalidate()
    }
    
    fun setCircleBackgroundColor(circleBackgroundColor: Int) {
        if (circleBackgroundColor == this.circleBackgroundColor) return
        
        this.circleBackgroundColor = circleBackgroundColor
        circleBackgroundPaint.color = this.circleBackgroundColor
        invalidate()
    }
    
    fun setCircleBackgroundColorResource(circleBackgroundRes: Int) {
        setCircleBackgroundColor(context.resources.getColor(circleBackgroundRes))
    }
    
    override fun setColorFilter(cf: ColorFilter) {
        // Filters are compared by identity, so an equal but distinct filter instance is still
        // applied.
        if (cf === colorFilter) return
        
        colorFilter = cf
        // Before ready the filter is only stored; the constructor later copies it into imagePaint.
        if (ready) {
            imagePaint.colorFilter = colorFilter
            invalidate()
        }
    }
    
    fun setDisableCircularTransformation(disableCircularTransformation: Boolean) {
        if (disableCircularTransformation == this.disableCircularTransformation) return
        
        this.disableCircularTransformation = disableCircularTransformation
        // Disabling drops the bitmap and shader so onDraw falls back to the superclass;
        // re-enabling rebuilds both from the current drawable.
        if (disableCircularTransformation) {
            bitmap = null
            bitmapCanvas = null
            imagePaint.shader = null
        } else {
            loadBitmap()
        }
        invalidate()
    }
    
    override fun setImageAlpha(alpha: Int) {
        // Only the low 8 bits are kept, so 255 stays 255 while 300 becomes 44.
        val alphaVal = alpha and 255
        if (alphaVal == imageAlpha) return
        
        imageAlpha = alphaVal
        if (ready) {
            imagePaint.alpha = imageAlpha
            invalidate()
        }
    }
    
    /**
     * Each image setter lets the superclass replace the drawable first, then converts the new
     * drawable with loadBitmap.
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        loadBitmap()
        invalidate()
    }
    
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        loadBitmap()
        invalidate()
    }
    
    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        loadBitmap()
        invalidate()
    }
    
    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        loadBitmap()
        invalidate()
    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (disableCircularTransformation) return super.onTouchEvent(event)
        
        val touchedX = event.x
        val touchedY = event.y
        
        // Before layout, borderRect is empty and every touch passes. After layout, a touch counts
        // only if its squared distance from the centre is at most the squared border radius.
        // Touches in the view's corners therefore return false without reaching
        // super.onTouchEvent.
        val distanceSquared = if (borderRect.isEmpty) true
        else ((touchedX.toDouble() - borderRect.centerX()).pow(2.0) + (touchedY.toDouble() - borderRect.centerY())
                .pow(2.0) <= borderRadius.toDouble().pow(2.0))
        
        if (distanceSquared && super.onTouchEvent(event)) {
            return true
        }
        return false
    }
    
    /**
     * Padding moves the centred square, so the bounds follow every padding change.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        updateBounds()
        invalidate()
    }
    
    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        updateBounds()
        invalidate()
    }
    
    /**
     * Gives the view a circular outline: borderRect is rounded out to whole pixels and given a
     * corner radius of half its width. With the transformation disabled, it falls back to the
     * background's outline.
     */
    inner class CircleOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            if (disableCircularTransformation) {
                BACKGROUND.getOutline(view, outline)
            } else {
                val bounds = Rect()
                borderRect.roundOut(bounds)
                outline.setRoundRect(bounds, bounds.width() / 2.0f)
            }
        }
    }
}
