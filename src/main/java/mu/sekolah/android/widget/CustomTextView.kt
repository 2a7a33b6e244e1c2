/*
 * Text view that loads its typeface from the app's fonts assets: the first attribute of the
 * CustomTextView styleable picks it at inflation, setFontType swaps it by FontType, and
 * setTypeface with a style replaces any given face with the matching asset.
 */
package mu.sekolah.android.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import mu.sekolah.android.R

class CustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
            // Values other than 1 fall back to book, the same as 0.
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
        type?.apply {
            typeface = Typeface.createFromAsset(context.assets, "fonts/${this.value}")
        }
    }

    /**
     * The passed Typeface is ignored: style 1 (Typeface.BOLD) loads bold, and every other style,
     * including 2 and 3, loads book.
     */
    override fun setTypeface(tf: Typeface?, style: Int) {

        val font = when (style) {
            1 -> "gotham_bold.otf"
            else -> "gotham_book.TTF"
        }

        super.setTypeface(Typeface.createFromAsset(context.assets, "fonts/$font"))
    }

}
