/*
 * Callback that reports a toggled state as a single boolean flag.
 */
package app.ui.callbacks

interface ToggleListener {
    fun onToggled(isVisible: Boolean)
}
