package app.onboarding

import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SignInIntentListener(private val fragment: SignUpFragment) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        val signInIntent: Intent = fragment.googleSignInClient!!.signInIntent
        // Request code 101 must match the check in SignUpFragment.onActivityResult.
        fragment.startActivityForResult(signInIntent, 101)
    }
}
