package app.ui.listeners

import android.view.View

/**
 * Simple [View.OnClickListener] that invokes a provided lambda on click.
 *
 * @param action The action to execute when the view is clicked.
 */
class InvokeClickListener(
    private val action: () -> Unit
): View.OnClickListener {

    /**
     * Ignores the clicked view; the action takes no arguments.
     */
    override fun onClick(v: View?) {
        action()
    }
}
