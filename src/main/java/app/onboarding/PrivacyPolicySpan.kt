/*
 * A clickable text span that opens the privacy policy in WebViewActivity, passing a toolbar title
 * and a URL in a Bundle.
 */
package app.onboarding

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import app.util.getAppConfig
import mu.sekolah.android.R
import mu.sekolah.android.ui.welcome.WebViewActivity

class PrivacyPolicySpan(private val fragment: SignUpFragment) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        // Throws if the fragment's submitter is null; the URL comes from the app config, with a
        // fixed fallback when urlPrivacy is null.
        fragment.submitter!!.apply {
            val bundle = Bundle()
            bundle.putString("toolbar_title", owner.getString(R.string.privacy_policy))
            bundle.putString(
                "web_url",
                owner.sharedPreferences.getAppConfig().urlPrivacy ?: "https://info.edu-portal.example/apps-kebijakan-privasi/"
            )
            owner.openScreen(WebViewActivity::class.java, bundle)
        }
    }
}
