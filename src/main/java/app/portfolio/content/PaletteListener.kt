/*
 * Receives the palette generated asynchronously from the header bitmap and paints the fragment's
 * iconInfo background with its vibrant color. It falls back to white when there is no palette or
 * when coloring throws.
 */
package app.portfolio.content

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.databinding.FragmentPortofolioContentBinding

/**
 * Palette generator, so icon are matching it's background
 */
class PaletteListener(private val target: PortofolioImageTarget) : Palette.PaletteAsyncListener {
  override fun onGenerated(palette: Palette?) {
    // A non-null palette whose target view is null leaves the background untouched.
    if (palette != null) {
      val imageView = target!!.view
      if (imageView != null) {
        try {
          // Assumes the fragment's binding is FragmentPortofolioContentBinding. A mismatch throws and falls
          // through to the white fallback.
          val viewBinding = target!!.fragment!!.mViewDataBinding as FragmentPortofolioContentBinding
          // getVibrantColor returns the white default when the palette has no vibrant swatch.
          val headerPaletteColor = palette.getVibrantColor(ContextCompat.getColor(target!!.fragment!!.context!!, android.R.color.white))

          viewBinding.iconInfo.setBackgroundColor(headerPaletteColor)
        } catch (e: Exception) {
          val viewBinding = target!!.fragment!!.mViewDataBinding as FragmentPortofolioContentBinding
          viewBinding.iconInfo.setBackgroundColor(ContextCompat.getColor(target!!.fragment!!.context!!, android.R.color.white))
        }
      }
    } else {
      // A null palette gets the same white background as the failure path.
      val viewBinding = target!!.fragment!!.mViewDataBinding as FragmentPortofolioContentBinding
      viewBinding.iconInfo.setBackgroundColor(ContextCompat.getColor(target!!.fragment!!.context!!, android.R.color.white))
    }
  }
}
