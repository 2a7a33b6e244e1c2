/*
 * Sets the background of a PreviewPaletteTarget's rightIcon from a generated palette's dominant
 * color. White is used when the palette is null or an exception is thrown. If the palette exists
 * but the target's view is null, nothing changes.
 */
package app.preview.target

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

class PaletteColorListener(private val holder: PreviewPaletteTarget) : Palette.PaletteAsyncListener {

    override fun onGenerated(palette: Palette?) {
        if (palette != null) {
            // When the target's view is null and a palette exists, the background is left unchanged.
            if (holder.view != null) {
                try {
                    val defaultColor = ContextCompat.getColor(holder.binding.root.context, android.R.color.white)
                    // Returns white, the default passed in, when the palette has no dominant
                    // swatch.
                    val defaultOrPrimaryColor = palette.getDominantColor(defaultColor)

                    holder.binding.rightIcon.setBackgroundColor(defaultOrPrimaryColor)
                } catch (e: Exception) {
                    // Any exception while reading or applying the color falls back to white.
                    holder.binding.rightIcon.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, android.R.color.white))
                }
            }
        } else {
            // The null-palette case skips the view check and sets white directly.
            holder.binding.rightIcon.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, android.R.color.white))
        }
    }
}
