/*
 * Glide bitmap target that shows the loaded image in the binding's rightIcon as well as in the
 * target view, then starts asynchronous palette generation handed to PaletteColorListener.
 */
package app.preview.target

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import app.databinding.ButtonImageBinding
import mu.sekolah.android.R

class PreviewPaletteTarget(val binding: ButtonImageBinding, view: ImageView): BitmapImageViewTarget(view) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        super.onResourceReady(resource, transition)
        try {
            binding.rightIcon.setImageBitmap(resource)
            Palette.Builder(resource).generate(PaletteColorListener(this))
        } catch (e: Exception) {
            // Any exception while setting the bitmap or starting palette generation falls back to
            // the square placeholder.
            binding.rightIcon.setImageResource(R.drawable.ic_placeholder_square)
        }
    }
}
