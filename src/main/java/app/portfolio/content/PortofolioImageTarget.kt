/*
 * Glide target for the header bitmap: it shows the bitmap in the wrapped ImageView and in the
 * fragment's iconInfo. It then starts asynchronous palette generation, whose PaletteListener
 * colors the iconInfo background.
 */
package app.portfolio.content

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.palette.graphics.Palette
import app.databinding.FragmentPortofolioContentBinding
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import mu.sekolah.android.R

/**
 * Shows the bitmap loaded by Glide in the header icon and colors its background from the bitmap's palette
 */
class PortofolioImageTarget(val fragment: PortofolioContentFragment, image: ImageView) :
  BitmapImageViewTarget(image) {

  override fun onResourceReady(
    resource: Bitmap,
    transition: Transition<in Bitmap>?) {
    super.onResourceReady(resource, transition)

    // If the binding cast or the palette start throws, iconInfo shows the square placeholder
    // instead.
    try {
      val viewBinding = fragment.mViewDataBinding as FragmentPortofolioContentBinding
      viewBinding.iconInfo.setImageBitmap(resource)

      val p = Palette.from(resource)
      p.generate(PaletteListener(this))
    } catch (e: Exception) {
      val viewBinding = fragment.mViewDataBinding as FragmentPortofolioContentBinding
      viewBinding.iconInfo.setImageResource(R.drawable.ic_placeholder_square)
    }
  }
}
