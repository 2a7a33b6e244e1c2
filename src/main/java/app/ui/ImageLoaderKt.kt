/*
 * Loads a URL into an ImageView with Glide, showing the same drawable while loading and on
 * failure; loadUrl always uses the square placeholder.
 */
package app.ui

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R

fun loadWithPlaceholder(context: Context, url: String, @DrawableRes placeHolderResID: Int, imageView: ImageView) {
    val requestBuilder = Glide.with(context).asDrawable()
    requestBuilder.load(url)
    requestBuilder.apply(RequestOptions.placeholderOf(placeHolderResID)
            .error(placeHolderResID))
        .into(imageView)

}

fun loadUrl(context: Context, url: String, imageView: ImageView) {
    loadWithPlaceholder(context, url, R.drawable.ic_placeholder_square, imageView)
}
