package app.institution.products

import app.databinding.MainScreenBinding
import common.extensions.context

class PaletteColorCallback(
    private val binding: MainScreenBinding
) : u0.v.a.b.d {
    /**
     * A null palette leaves the background unchanged.
     */
    override fun a(palette: u0.v.a.b?) {
        with(binding) {
            palette?.let {
                try {
                    appCompatImageView4.setBackgroundColor(
                        it.a(
                            u0.i.f.a.b(
                                context,
                                android.R.color.white
                            )
                        )
                    )
                } catch (exception: Exception) {
                    // If reading the colour throws, the background falls back to white, the same
                    // value passed into it.a.
                    appCompatImageView4.setBackgroundColor(
                        u0.i.f.a.b(context, android.R.color.white)
                    )
                }
            }
        }
    }
}
