package app.quiz.review.adapter

import android.widget.ImageView

class ReviewPaletteListener(private val target: ReviewPaletteTarget) : u0.v.a.b.d {
    override fun a(palette: u0.v.a.b?) {
        val vibrant = palette
        // A null palette or a failing color lookup leaves the icon on white; a null target.g
        // leaves the background unchanged.
        if (vibrant != null) {
            val imageContainer = target.g as ImageView?
            if (imageContainer != null) {
                try {
                    target.binding.rightIcon.setBackgroundColor(vibrant.a(u0.i.f.a.b(target.binding.root.context, android.R.color.white)))
                } catch (e: Exception) {
                    target.binding.rightIcon.setBackgroundColor(u0.i.f.a.b(target.binding.root.context, android.R.color.white))

                }
            }
        } else {
            target.binding.rightIcon.setBackgroundColor(u0.i.f.a.b(target.binding.root.context, android.R.color.white))
        }
    }
}
