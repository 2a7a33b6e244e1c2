/*
 * Button that loads its typeface from the app's fonts assets: at inflation, the first attribute of
 * the CustomButtonCompat styleable picks the file, and setFontType can swap it later.
 */
package mu.sekolah.android.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import mu.sekolah.android.R

class CustomButtonCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButtonCompat)
            // A value of 0, or no value, selects book and 1 selects bold; any other value falls
            // back to book, so 2 gives gotham_book.TTF.
            val font = when (typedArray.getInt(0, 0)) {
                0 -> "gotham_book.TTF"
                1 -> "gotham_bold.otf"
                else -> "gotham_book.TTF"
            }
            typeface = Typeface.createFromAsset(context.assets, "fonts/$font")
            typedArray.recycle()
        }
    }

    fun setFontType(type: FontType?) {
        // A null type leaves the current typeface untouched.
        type?.apply {
            typeface = Typeface.createFromAsset(context.assets, "fonts/${this.value}")
        }
    }

}
