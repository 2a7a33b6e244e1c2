/*
 * Callback that reports a visibility change as a single boolean value.
 */
package app.ui.callbacks

interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
