/*
 * Lets a listener receive player state changes as a flag and an integer.
 */
package app.attachment.viewer

interface PlayerCallback {
    fun onPlayerStateChange(whenReady: Boolean, playerState: Int)
}
