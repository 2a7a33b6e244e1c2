package app.quiz

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.palette.graphics.Palette
import h0.f.a.o.g.b
import mu.sekolah.android.R

class QuizImageTarget(val fragment: QuizFragment, view: ImageView) : b(view) {
    /**
     * The bitmap is set directly and then the palette is generated asynchronously. Any failure
     * while doing so shows the square placeholder instead.
     */
    override fun b(resource: Bitmap, glideAnimation: h0.f.a.o.h.d<in Bitmap>?) {
        super.b(resource, glideAnimation)
        try {
            fragment.viewDataBinding.ivImage.setImageBitmap(resource)
            Palette.Builder(resource).generate(PaletteColorListener(this))
        } catch (e: Exception) {
            fragment.viewDataBinding.ivImage.setImageResource(
                R.drawable.ic_placeholder_square
            )
        }
    }
}
