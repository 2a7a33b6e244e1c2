/*
 * Paints the cover image background with the palette's dominant colour, passing white as the
 * default when the palette has no dominant swatch.
 */
package app.institution.products

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.databinding.FragmentInstitutionBinding
import app.extensions.rootContext as context

class PaletteColorCallback(
    private val binding: FragmentInstitutionBinding
) : Palette.PaletteAsyncListener {
    override fun onGenerated(palette: Palette?) {
        with(binding) {
            // If generation yields a null palette, nothing runs and the previous background stays.
            palette?.let {
                try {
                    appCompatImageView4.setBackgroundColor(
                        it.getDominantColor(
                            ContextCompat.getColor(
                                context,
                                android.R.color.white
                            )
                        )
                    )
                } catch (exception: Exception) {
                    // If reading the colour throws, the background falls back to white, the same
                    // value passed into getDominantColor.
                    appCompatImageView4.setBackgroundColor(
                        ContextCompat.getColor(context, android.R.color.white)
                    )
                }
            }
        }
    }
}
