/*
 * Result of setting up the chat user when the screen resumes. Success opens the room's realtime
 * feed through markChatOpenedFrom. Failure is recorded in Crashlytics, shown as a message, and
 * closes the activity.
 */
package app.chat.group

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.qiscus.sdk.chat.core.data.model.QiscusAccount

import app.binding.BindingAdapters

import com.qiscus.sdk.chat.core.QiscusCore

import mu.sekolah.android.R

class LoginCallback(private val chatFragment: BaseChatFragment<*>) :
    QiscusCore.SetUserListener {

    override fun onSuccess(qiscusAccount: QiscusAccount) {
        chatFragment.markChatOpenedFrom()
    }

    override fun onError(throwable: Throwable?) {
        // A null error is recorded as a new Throwable.
        FirebaseCrashlytics.getInstance().recordException(throwable ?: Throwable())
        BindingAdapters.createMessage(
            chatFragment,
            chatFragment.context!!,
            chatFragment.getString(R.string.error_qiscus_login) + "Resume Login Chat Room Detail"
        ).show()
        chatFragment.requireActivity().finish()
    }
}
