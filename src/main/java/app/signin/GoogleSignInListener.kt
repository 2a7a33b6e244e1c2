package app.signin

import android.content.Intent

/**
 * Handles completion of a Void task by launching the Google sign-in intent, if the fragment is
 * still in a state to start activities.
 */
class GoogleSignInListener<TResult>(private val holder: SignInFragment.FragmentHolder) : h0.j.a.f.m.c<Void> {
    override fun a(task: h0.j.a.f.m.g<Void>) {
        var intent: Intent? = null
        if (holder.fragment.googleSignInClient != null) intent = holder.fragment.googleSignInClient!!.c()
        // Request code 101 must match the value onActivityResult checks before it reads the
        // sign-in result.
        if (holder.fragment.B1()) holder.fragment.startActivityForResult(intent, 101)
    }

}
