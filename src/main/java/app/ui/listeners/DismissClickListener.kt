package app.ui.listeners

import android.view.View

/**
 * Simple [View.OnClickListener] that invokes a provided lambda on click.
 *
 * @param action The action to perform when the view is clicked.
 */
class DismissClickListener(
    private val action: () -> Unit
): View.OnClickListener {

    /**
     * Ignores the clicked view; every click runs the same action.
     */
    override fun onClick(v: View?) {
        action()
    }
}
