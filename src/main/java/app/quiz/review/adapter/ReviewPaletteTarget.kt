package app.quiz.review.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import app.databinding.ButtonImageBinding
import mu.sekolah.android.R

class ReviewPaletteTarget(val binding: ButtonImageBinding, view: ImageView): h0.f.a.o.g.b(view) {
    override fun b(resource: Bitmap, transition: h0.f.a.o.h.d<in Bitmap>?) {
        super.b(resource, transition)
        // Only the icon update and listener hookup are guarded; any exception there swaps the icon
        // to the placeholder square.
        try {
            binding.rightIcon.setImageBitmap(resource)
            u0.v.a.b.b_2(resource).a(ReviewPaletteListener(this))
        } catch (e: Exception) {
            binding.rightIcon.setImageResource(R.drawable.ic_placeholder_square)
        }
    }
}
