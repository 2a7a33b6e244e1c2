/*
 * Glide target that shows a loaded bitmap in a ScalableImageView and then starts asynchronous
 * palette generation, whose listener tints the view's background. If setting the image or starting
 * generation throws, a square placeholder drawable is shown instead.
 */
package app.pin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.palette.graphics.Palette
import g.a.a.b.image.ImageSource
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import mu.sekolah.android.R
import mu.sekolah.android.widget.scaleimageview.ScalableImageView

class ScalableImageTarget(val imageView: ScalableImageView,
                          val placeholderView: View?,
                          val context: Context) : SimpleTarget<Bitmap>() {
    /**
     * Clearing the load does nothing here, so the view keeps whatever image it last showed.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            imageView.setImage(ImageSource(resource, false))
            // Passing this target lets the listener reach imageView, placeholderView and context.
            Palette.from(resource).generate(PaletteBackgroundListener(this))
        } catch (e: Exception) {
            imageView.setImage(ImageSource(R.drawable.ic_placeholder_square))
        }
    }
}
