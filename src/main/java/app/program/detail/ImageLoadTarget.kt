/*
 * Glide target that handles a loaded bitmap in three steps. It lets the base class put the bitmap
 * in the target view, also places it in the detail screen's header image, and starts an
 * asynchronous Palette pass whose listener colours the header background. Any exception in these
 * steps, such as a binding that is not a CourseDetailBinding, shows a toast instead.
 */
package app.program.detail

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.palette.graphics.Palette
import app.binding.BindingAdapters
import app.databinding.CourseDetailBinding
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

class ImageLoadTarget constructor(
    val fragment: ProgramFragment, view: ImageView
) : BitmapImageViewTarget(view) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        super.onResourceReady(bitmap, transition)
        try {
            (fragment.viewDataBinding as CourseDetailBinding).imageHeader.setImageBitmap(bitmap)
            Palette.Builder(bitmap).generate(PaletteBackgroundListener(this))
        } catch (e: Exception) {
            BindingAdapters.makeToast(fragment, fragment.requireContext(), "Gagal memuat gambar").show()
        }
    }
}
