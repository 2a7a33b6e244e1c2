package app.institution.products

import android.graphics.Bitmap
import android.widget.ImageView
import app.databinding.MainScreenBinding
import common.extensions.applyDefaultColor

class ProductImageTarget(
    private val binding: MainScreenBinding,
    imageView: ImageView,
) : h0.f.a.o.g.b(imageView) {

    /**
     * Keeps the base class handling, then passes the loaded bitmap to applyDefaultColor.
     */
    override fun b(resource: Bitmap, transition: h0.f.a.o.h.d<in Bitmap>?) {
        super.b(resource, transition)
        binding.applyDefaultColor(resource)
    }
}
