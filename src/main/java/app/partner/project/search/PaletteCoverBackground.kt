/*
 * Palette listener that paints the cover ImageView's background with the palette's dominant
 * colour. It falls back to white when the palette is null or the lookup throws.
 */
package app.partner.project.search

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.databinding.FragmentProjectPartnershipBinding
import app.extensions.rootContext

class PaletteCoverBackground(val binding: FragmentProjectPartnershipBinding) : Palette.PaletteAsyncListener {
   override fun onGenerated(palette: Palette?) {
      if (palette != null) {
         try {
            // Passing white as the default means a palette with no dominant swatch also yields
            // white.
            val color = palette.getDominantColor(ContextCompat.getColor(binding.rootContext, android.R.color.white))
            binding.ivCover.setBackgroundColor(color)
         } catch (e: Exception) {
            binding.ivCover.setBackgroundColor(ContextCompat.getColor(binding.rootContext, android.R.color.white))
         }
      } else {
         binding.ivCover.setBackgroundColor(ContextCompat.getColor(binding.rootContext, android.R.color.white))
      }
   }
}
