/*
 * Handles a click on the chat screen by opening sign-in on the fragment with both flags false.
 */
package app.chat.fragment

import android.view.View
import mu.sekolah.android.ui.main.chat.ChatFragment

class ChatClickListener(val fragment: ChatFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.openSignIn(false, false)
    }
}
