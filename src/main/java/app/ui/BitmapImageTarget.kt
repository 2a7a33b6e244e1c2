/*
 * Glide target that puts each loaded bitmap straight into the given ImageView and ignores any
 * transition Glide supplies.
 */
package app.ui

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER", "DEPRECATION")
class BitmapImageTarget(private val imageView: ImageView) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
    }

}
