/*
 * Receives play-request and playback-state changes relayed by ProgressiveVideoPlayerFragment.
 */
package app.attachment.viewer

interface PlaybackListener {
    fun onPlaybackStateChanged(playWhenReady: Boolean, playbackState: Int)
}
