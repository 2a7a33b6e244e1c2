/*
 * Glide target that shows the loaded avatar bitmap in its image view and then gives the same
 * bitmap to applyDefaultColor on the fragment binding.
 */
package app.institution.products

import android.graphics.Bitmap
import android.widget.ImageView
import app.databinding.FragmentInstitutionBinding
import common.extensions.applyDefaultColor
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

class ProductImageTarget(
    private val binding: FragmentInstitutionBinding,
    imageView: ImageView,
) : BitmapImageViewTarget(imageView) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // super runs first, so the bitmap is displayed before any colouring.
        super.onResourceReady(resource, transition)
        binding.applyDefaultColor(resource)
    }
}
