/*
 * Glide bitmap target for the cover. When a bitmap arrives, the superclass puts it on the
 * ImageView first, and then binding.applyCover gets the same bitmap.
 */
package app.partner.project.search

import android.graphics.Bitmap
import android.widget.ImageView
import app.databinding.FragmentProjectPartnershipBinding
import app.extensions.applyCover
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

class CoverImageTarget(val binding: FragmentProjectPartnershipBinding, view: ImageView) : BitmapImageViewTarget(view) {
   override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
      // Calling super first keeps Glide's normal display of the bitmap before applyCover runs.
      super.onResourceReady(resource, transition)
      binding.applyCover(resource)
   }
}
