/*
 * Shows a Glide-loaded bitmap in the quiz image view, then builds a palette from it so
 * PaletteColorListener can set the image background. If either step throws, a square placeholder
 * is shown instead.
 */
package app.quiz

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import mu.sekolah.android.R

class QuizImageTarget(val fragment: QuizFragment, view: ImageView) : BitmapImageViewTarget(view) {
    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        super.onResourceReady(resource, glideAnimation)
        try {
            fragment.viewDataBinding.ivImage.setImageBitmap(resource)
            // generate returns at once, and the listener runs later when the palette is ready.
            Palette.Builder(resource).generate(PaletteColorListener(this))
        } catch (e: Exception) {
            fragment.viewDataBinding.ivImage.setImageResource(
                R.drawable.ic_placeholder_square
            )
        }
    }
}
