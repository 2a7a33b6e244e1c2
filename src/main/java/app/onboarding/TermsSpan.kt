/*
 * A clickable text span that opens the terms and conditions in WebViewActivity, passing a toolbar
 * title and a URL in a Bundle.
 */
package app.onboarding

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import app.util.getAppConfig
import mu.sekolah.android.R
import mu.sekolah.android.ui.welcome.WebViewActivity

class TermsSpan(private val fragment: SignUpFragment) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        // Throws if the fragment's submitter is null; urlSyarat from the app config is used, with
        // a fixed fallback when it is null.
        fragment.submitter!!.apply {
            val bundle = Bundle()
            bundle.putString("toolbar_title", owner.getString(R.string.tnc))
            bundle.putString(
                "web_url",
                owner.sharedPreferences.getAppConfig().urlSyarat ?: "https://www.edu-portal.example/apps-syarat-ketentuan/"
            )
            owner.openScreen(WebViewActivity::class.java, bundle)
        }
    }
}
