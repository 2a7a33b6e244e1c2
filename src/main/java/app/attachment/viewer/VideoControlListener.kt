/*
 * Handles clicks on the player's back button (action 0) and fullscreen button (action 1). Both
 * actions cast fragment to VideoPlayerFragment and first leave fullscreen if it is on. Otherwise
 * back passes the press to the activity, and fullscreen forces landscape, shows the exit icon and
 * sets isFullscreen. Any other action code throws.
 */
package app.attachment.viewer

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.view.View
import android.widget.ImageButton

import androidx.core.content.ContextCompat

import mu.sekolah.android.R

/**
 * fragment is typed Any, so passing anything but a VideoPlayerFragment fails the cast with a
 * ClassCastException only at click time.
 */
internal class VideoControlListener(private val action: Int, private val fragment: Any) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                if ((fragment as VideoPlayerFragment).isFullscreen) {
                    fragment.exitFullscreen()
                } else {
                    fragment.requireActivity().onBackPressed()
                }
            }
            1 -> {
                if ((fragment as VideoPlayerFragment).isFullscreen) {
                    fragment.exitFullscreen()
                } else {
                    fragment.requireActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                    val button =
                        fragment.mViewDataBinding.videoView.findViewById<ImageButton>(R.id.btn_fullscreen)
                    button.setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_fullscreen_exit
                        )
                    )
                    fragment.isFullscreen = true
                }
            }
            else -> throw KotlinNullPointerException()
        }
    }
}
