package common.extensions

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import app.databinding.MainScreenBinding
import app.institution.products.PaletteColorCallback

/**
 * Shows the bitmap as the institution image and paints the image's background from its palette.
 */
fun MainScreenBinding.applyDefaultColor(bitmap: Bitmap) {
    appCompatImageView4.setImageBitmap(bitmap)
    Palette.Builder(bitmap).generate(PaletteColorCallback(this))
}
