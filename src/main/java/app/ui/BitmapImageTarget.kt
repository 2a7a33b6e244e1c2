package app.ui

import android.graphics.Bitmap
import android.widget.ImageView
import h0.f.a.o.g.g_2
import h0.f.a.o.h.d

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER", "DEPRECATION")
class BitmapImageTarget(private val imageView: ImageView) : g_2<Bitmap>() {
    /**
     * The transition argument is ignored, so the bitmap appears at once without animation.
     */
    override fun b(resource: Bitmap, transition: d?) {
        imageView.setImageBitmap(resource)
    }

}
