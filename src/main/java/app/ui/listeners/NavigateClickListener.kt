package app.ui.listeners

import android.view.View

/**
 * Generic [View.OnClickListener] that executes a lambda action on click.
 *
 * @param action The action to be executed on click.
 */
class NavigateClickListener(
    private val action: () -> Unit
): View.OnClickListener {

    /**
     * Only runs the given action, ignoring which view was clicked.
     */
    override fun onClick(v: View?) {
        action()
    }
}
