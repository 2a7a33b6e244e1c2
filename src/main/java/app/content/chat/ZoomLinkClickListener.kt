/*
 * Opens a Zoom link in Chrome on click, after recording progress. If checkPhoneSystemFeature
 * passes, the slug_url_custom_zoom string is filled with the content url, the live stream
 * password, a fixed "0", the user's name and the apiKey, appended to Host.getWebBaseUrl(), and
 * sent as an ACTION_VIEW intent. Otherwise a dialog says the feature is unavailable.
 */
package app.content.chat

import android.content.Intent
import android.net.Uri
import android.view.View
import mu.sekolah.android.R
import mu.sekolah.android.util.Host
import app.pin.Dialogs
import app.util.getUserProfile

class ZoomLinkClickListener(private val fragment: ContentIntroFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.updateProgress("")
        if (fragment.checkPhoneSystemFeature()) {
            try {
                // Null values become empty strings and a null or empty apiKey becomes "0", so the
                // format call always receives five string arguments.
                val format = fragment.getString(R.string.slug_url_custom_zoom, (fragment.viewModel as ContentViewModel).content?.url
                        ?: "",
                        (fragment.viewModel as ContentViewModel).content?.passLiveStream
                                ?: "",
                        "0",
                        fragment.sharedPreferences.getUserProfile()?.name ?: "",
                        if ((fragment.viewModel as ContentViewModel).content?.apiKey.isNullOrEmpty())
                                "0"
                        else
                            (fragment.viewModel as ContentViewModel).content?.apiKey ?: ""

                )
                val uri = Uri.parse(Host.getWebBaseUrl() + format)
                // the Zoom link is opened in Chrome
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Setting the package limits the intent to Chrome. If no activity can be started,
                // the exception is caught below and the click ends with nothing shown.
                intent.setPackage("com.android.chrome")
                fragment.requireContext().startActivity(intent)
            } catch (ignored: Exception) {
            }
        } else {
            Dialogs.showConfirmDialog(
                    context = fragment.requireContext(),
                    title = fragment.getString(R.string.feature_unavailable),
                    message = fragment.getString(R.string.use_browser_for_zoom),
                    positiveButton = fragment.getString(R.string.close),
                    negativeButton = fragment.getString(R.string.empty_string),
                    image = R.drawable.ic_out_off_time,
                    listener = DialogDismissListener()
            ).show()
        }
    }

}
