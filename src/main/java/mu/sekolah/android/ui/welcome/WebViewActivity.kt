/*
 * Hosts a WebViewFragment fed with the launching intent's extras and shows the window progress
 * bar. Back presses from an invoice page go to the main history screen.
 */
package mu.sekolah.android.ui.welcome

import android.os.Bundle
import android.view.Window
import androidx.fragment.app.Fragment
import app.base.BaseActivityWithToolbar
import app.webview.WebViewFragment
import mu.sekolah.android.util.Constant

class WebViewActivity : BaseActivityWithToolbar() {
    private var webViewType: String? = ""
    override fun getContentFragment(): Fragment {
        val fragment = WebViewFragment()
        fragment.arguments = intent.extras
        if (fragment.arguments!=null){
            if (fragment.arguments!!.containsKey("extras_webview_type"))webViewType = fragment.arguments!!.getString("extras_webview_type")
        }
        return fragment
    }

    override fun onBackPressed() {
        // Only the exact type "INVOICE" changes back behaviour; any other value, including null or
        // the initial value, takes the default path.
        if (webViewType== "INVOICE") navigateToMain(this, Constant.NavigationType.HISTORY)
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features can only be requested before content is set, so this call comes before
        // super.onCreate.
        window.requestFeature(Window.FEATURE_PROGRESS)
        super.onCreate(savedInstanceState)
        window.setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON)
    }

}
