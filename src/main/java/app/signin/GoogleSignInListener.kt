package app.signin

import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import mu.sekolah.android.util.Constant

/**
 * Handles completion of a Void task by launching the Google sign-in intent, if the fragment is
 * still in a state to start activities.
 */
class GoogleSignInListener(private val holder: SignInFragment.FragmentHolder) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        var intent: Intent? = null
        if (holder.fragment.googleSignInClient != null) intent = holder.fragment.googleSignInClient!!.signInIntent
        // Request code GOOGLE_AUTH_REQUEST_CODE must match the value onActivityResult checks before it reads the
        // sign-in result.
        if (holder.fragment.isAdded) holder.fragment.startActivityForResult(intent, Constant.GOOGLE_AUTH_REQUEST_CODE)
    }

}
