package common.extensions

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import app.databinding.FragmentInstitutionBinding
import app.institution.products.PaletteColorCallback

/**
 * Shows the bitmap as the institution image and paints the image's background from its palette.
 */
fun FragmentInstitutionBinding.applyDefaultColor(bitmap: Bitmap) {
    appCompatImageView4.setImageBitmap(bitmap)
    Palette.Builder(bitmap).generate(PaletteColorCallback(this))
}
