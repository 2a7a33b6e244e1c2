/*
 * Palette callback that paints the target binding's rightIcon background with the generated
 * palette's dominant color, falling back to white.
 */
package app.quiz.review.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

class ReviewPaletteListener(private val target: ReviewPaletteTarget) : Palette.PaletteAsyncListener {
    override fun onGenerated(palette: Palette?) {
        val vibrant = palette
        // A null palette or a failing color lookup leaves the icon on white; a null target.view
        // leaves the background unchanged.
        if (vibrant != null) {
            // The view is only checked for presence; the color goes to binding.rightIcon, not to
            // this view.
            val imageContainer = target.view as ImageView?
            if (imageContainer != null) {
                try {
                    // getDominantColor returns the white default when the palette has no dominant
                    // swatch.
                    target.binding.rightIcon.setBackgroundColor(vibrant.getDominantColor(ContextCompat.getColor(target.binding.root.context, android.R.color.white)))
                } catch (e: Exception) {
                    target.binding.rightIcon.setBackgroundColor(ContextCompat.getColor(target.binding.root.context, android.R.color.white))

                }
            }
        } else {
            target.binding.rightIcon.setBackgroundColor(ContextCompat.getColor(target.binding.root.context, android.R.color.white))
        }
    }
}
