/*
 * Shared click listener that does nothing when a view is tapped.
 */
package app.chat.group

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
