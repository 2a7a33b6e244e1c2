/*
 * Callback reporting loading and completion state for a process id, plus messages.
 */
package app.ui.callbacks

interface MessageStateListener {

    fun onStateChanged(loading: Boolean, complete: Boolean, processId: String)

    fun onMessage(message: String)
}
