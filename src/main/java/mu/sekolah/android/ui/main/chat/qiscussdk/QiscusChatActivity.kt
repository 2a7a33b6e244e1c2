/*
 * Hosts a chat screen whose fragment depends on the QiscusChatRoom passed in the extras under
 * "qiscus_payload". With no payload it shows a personal chat with empty arguments; a group or
 * channel room gets GroupChannelChatFragment and any other room PersonalChatFragment, each given
 * the full extras. The room found is kept in chatRoom. Up and back navigation follow one rule:
 * when launched with "is_from_notifications", they open the main screen at the TANYAMU section and
 * finish, instead of the default behaviour.
 */
package mu.sekolah.android.ui.main.chat.qiscussdk

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import app.base.BaseActivityNoToolbar
import app.chat.group.GroupChatFragment
import app.chat.group.GroupChannelChatFragment
import app.chat.group.PersonalChatFragment
import mu.sekolah.android.util.Constant

class QiscusChatActivity : BaseActivityNoToolbar() {
    var chatRoom: QiscusChatRoom? = null

    override fun onSupportNavigateUp(): Boolean {
        val extras = intent.extras
        // Only the presence of the key matters, not its value; missing extras fall back to default
        // up handling.
        if (extras == null || !intent.hasExtra("is_from_notifications")) {
            return super.onSupportNavigateUp()
        }
        navigateToMain(this, Constant.NavigationType.TANYAMU)
        finish()
        // Returning true reports the up navigation as handled.
        return true
    }

    override fun getContentFragment(): Fragment {
        val extras = intent.extras
        // Missing extras are treated the same as a missing payload.
        if (!(extras?.containsKey("qiscus_payload") ?: false)) {
            val personalChatFragment = PersonalChatFragment()
            personalChatFragment.arguments = Bundle()
            return personalChatFragment
        }
        // The !! throws if the key is present but maps to null.
        val qiscusChatRoom = extras?.getParcelable<QiscusChatRoom>("qiscus_payload")!!
        // Stored before branching because the channel check below reads the room back through this
        // field.
        this.chatRoom = qiscusChatRoom
        val fragment: Fragment
        // Groups get GroupChannelChatFragment, non-group channels GroupChatFragment, everything else
        // PersonalChatFragment; each receives the full extras.
        if (qiscusChatRoom.isGroup) {
            fragment = GroupChannelChatFragment().apply { arguments = extras }
        } else {
            // This field was set just above, so it is non-null here; the null check only satisfies
            // its nullable type.
            val qiscusChatRoom2 = this.chatRoom
            if (qiscusChatRoom2 == null || !qiscusChatRoom2.isChannel) {
                val personalChatFragment2 = PersonalChatFragment()
                personalChatFragment2.arguments = extras
                return personalChatFragment2
            }
            // A channel is shown by the fullest group chat screen; GroupChatFragment only lays it out.
            fragment = GroupChannelChatFragment().apply { arguments = extras }
        }
        return fragment
    }

    override fun onBackPressed() {
        // Same notification rule as onSupportNavigateUp, so back and up lead to the same screen.
        if (intent.extras == null || !intent.hasExtra("is_from_notifications")) {
            super.onBackPressed()
        } else {
            navigateToMain(this, Constant.NavigationType.TANYAMU)
            finish()
        }
    }
}
