package app.quiz

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

class PaletteColorListener(private val target: QuizImageTarget) : Palette.PaletteAsyncListener {
    override fun onGenerated(palette: Palette?) {
        // White is the fallback when there is no palette or reading its color throws. With a
        // palette but a null target.view, the background is left unchanged.
        if (palette != null) {
            if (target.view != null) {
                try {
                    target.fragment.viewDataBinding.ivImage.setBackgroundColor(
                        palette.getDominantColor(ContextCompat.getColor(target.fragment.requireContext(), android.R.color.white))
                    )
                } catch (e: Exception) {
                    target.fragment.viewDataBinding.ivImage.setBackgroundColor(
                        ContextCompat.getColor(target.fragment.requireContext(), android.R.color.white)
                    )
                }
            }
        } else {
            target.fragment.viewDataBinding.ivImage.setBackgroundColor(
                ContextCompat.getColor(target.fragment.requireContext(), android.R.color.white)
            )
        }
    }
}
