/*
 * Launches the Google sign-in screen once a task completes, whether it succeeded or failed, since
 * the task result is never checked.
 */
package app.onboarding

import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import mu.sekolah.android.util.Constant

class SignInIntentListener(private val fragment: SignUpFragment) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // googleSignInClient must already be built, as onActivityCreated does, or the !! throws.
        val signInIntent: Intent = fragment.googleSignInClient!!.signInIntent
        // Request code GOOGLE_AUTH_REQUEST_CODE must match the check in SignUpFragment.onActivityResult.
        fragment.startActivityForResult(signInIntent, Constant.GOOGLE_AUTH_REQUEST_CODE)
    }
}
