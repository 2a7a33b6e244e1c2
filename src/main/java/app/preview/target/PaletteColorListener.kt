package app.preview.target

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

/**
 * The image background defaults to white when there is no palette or reading the colour throws.
 */
class PaletteColorListener(private val holder: PreviewPaletteTarget) : Palette.PaletteAsyncListener {

    override fun onGenerated(palette: Palette?) {
        if (palette != null) {
            // When imageView is null and a palette exists, the background is left unchanged.
            if (holder.imageView != null) {
                try {
                    val defaultColor = ContextCompat.getColor(holder.dataBinding.root.context, android.R.color.white)
                    // White is passed as the default colour.
                    val defaultOrPrimaryColor = palette.a(defaultColor)

                    holder.dataBinding.imageView.setBackgroundColor(defaultOrPrimaryColor)
                } catch (e: Exception) {
                    holder.dataBinding.imageView.setBackgroundColor(ContextCompat.getColor(holder.dataBinding.root.context, android.R.color.white))
                }
            }
        } else {
            holder.dataBinding.imageView.setBackgroundColor(ContextCompat.getColor(holder.dataBinding.root.context, android.R.color.white))
        }
    }
}
