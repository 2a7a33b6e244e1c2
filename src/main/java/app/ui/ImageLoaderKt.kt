package app.ui

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import h0.f.a.o.e
import mu.sekolah.android.R

/**
 * The same drawable ID goes to both option calls.
 */
fun loadWithPlaceholder(context: Context, url: String, @DrawableRes placeHolderResID: Int, imageView: ImageView) {
    val requestBuilder = h0.f.a.b.d(context).m()
    requestBuilder.K = url
    requestBuilder.N = true
    requestBuilder.a(e.t(placeHolderResID)
            .j(placeHolderResID))
        .x(imageView)

}

/**
 * Always uses the square placeholder. Call loadWithPlaceholder for any other shape.
 */
fun loadUrl(context: Context, url: String, imageView: ImageView) {
    loadWithPlaceholder(context, url, R.drawable.ic_placeholder_square, imageView)
}
