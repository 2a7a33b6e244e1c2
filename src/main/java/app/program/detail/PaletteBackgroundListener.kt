/*
 * Colours the detail header's background with the dominant colour of the palette made for the
 * loaded image. White is the fallback when no palette arrives, when reading the colour throws, or
 * when setting it throws. If the target's view is null, nothing changes.
 */
package app.program.detail

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.databinding.CourseDetailBinding

class PaletteBackgroundListener constructor(
    private val holder: ImageLoadTarget
) : Palette.PaletteAsyncListener {

    override fun onGenerated(palette: Palette?) {
        if (palette != null) {
            val image = holder.view
            if (image != null) {
                val paletteColor =
                    try {
                        // The white resource is the value returned when the palette has no
                        // dominant swatch.
                        palette.getDominantColor(ContextCompat.getColor(holder.fragment.requireContext(), android.R.color.white))
                    } catch (e: Exception) {
                        // Reading the resource needs an attached fragment. If that throws, the
                        // plain white constant is used.
                        android.graphics.Color.WHITE
                    }
                try {
                    (holder.fragment.viewDataBinding as CourseDetailBinding).imageHeader
                        .setBackgroundColor(paletteColor)
                } catch (e: Exception) {
                    (holder.fragment.viewDataBinding as CourseDetailBinding).imageHeader
                        .setBackgroundColor(ContextCompat.getColor(holder.fragment.requireContext(), android.R.color.white))
                }
            }
        } else {
            (holder.fragment.viewDataBinding as CourseDetailBinding).imageHeader
                .setBackgroundColor(ContextCompat.getColor(holder.fragment.requireContext(), android.R.color.white))
        }
    }
}
