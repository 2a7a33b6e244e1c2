package app.chat.group

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.qiscus.sdk.chat.core.data.model.QiscusAccount

import common.util.Extensions

import h0.k.b.a.a.j.d

import mu.sekolah.android.R

class LoginCallback(private val chatFragment: BaseChatFragment<*>) :
    d {

    override fun a(qiscusAccount: QiscusAccount) {
        chatFragment.markChatOpenedFrom()
    }

    override fun onError(throwable: Throwable?) {
        // Crashlytics is given an empty Throwable when the error is null, because a null cannot be
        // recorded.
        FirebaseCrashlytics.getInstance().recordException(throwable ?: Throwable())
        Extensions.createMessage(
            chatFragment,
            chatFragment.context!!,
            chatFragment.getString(R.string.error_qiscus_login) + "Resume Login Chat Room Detail"
        ).show()
        // A failed login ends the whole activity, not only this fragment.
        chatFragment.requireActivity().finish()
    }
}
