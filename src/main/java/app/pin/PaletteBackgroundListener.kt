/*
 * Sets the target image view's background from a generated palette. With no palette the background
 * is white. With a palette it is the dominant colour, or white when there is none. If reading the
 * colour throws, the background falls back to white.
 */
package app.pin

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

class PaletteBackgroundListener(val target: ScalableImageTarget) : Palette.PaletteAsyncListener {
    override fun onGenerated(palette: Palette?) {
        when (palette) {
            null -> target.imageView.setBackgroundColor(
                    ContextCompat.getColor(target.context, android.R.color.white))

            else -> {
                // When a palette is present but the target has no placeholder view, the background
                // is left unchanged.
                when (target.placeholderView) {
                    null -> return
                    else -> {
                        try {
                            val dominant = palette.getDominantColor(
                                    ContextCompat.getColor(target.context, android.R.color.white))
                            target.imageView.setBackgroundColor(dominant)
                        } catch (e: Exception) {
                            target.imageView.setBackgroundColor(
                                    ContextCompat.getColor(target.context, android.R.color.white))
                        }
                    }
                }
            }
        }
    }
}
