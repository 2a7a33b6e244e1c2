/*
 * Reacts to view-model responses for deep links, acting only on VERIFICATION_EMAIL. It reads the
 * activity's deepLinkUri, taking the type from the first path segment, the slug from the second
 * and the token from the "s" query parameter. It then calls onCancel, onResult or onConfirm on the
 * activity.
 */
package app.base

import android.net.Uri
import androidx.lifecycle.Observer
import app.util.getUserProfile
import mu.sekolah.android.util.DeeplinkType
import mu.sekolah.android.widget.ViewState

class DeepLinkObserver(private val activity: BaseDeeplinkActivity<*, *>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A non-null value that is not a ViewState.Response throws ClassCastException, while null
        // is ignored.
        val response: ViewState.Response? = value as ViewState.Response?
        response?.let {
            when (it) {
                ViewState.Response.VERIFICATION_EMAIL -> {
                    val deeplinkViewModel = activity.deepLinkViewModel
                    // deepLinkUri must already be set, or the !! throws.
                    val uri: Uri = activity.deepLinkUri!!
                    // A missing "s" parameter gives an empty token.
                    val token: String = uri.getQueryParameter("s") ?: ""
                    var slug = ""
                    // A missing profile id counts as 0 on both sides, so two missing profiles
                    // count as the same user.
                    val persistedUserId =
                        deeplinkViewModel.sharedPreferences.getUserProfile()?.id ?: 0
                    val currentUserId = deeplinkViewModel.userProfile?.id ?: 0
                    val isOtherUserId = persistedUserId != currentUserId
                    // With no path segments the type is HOME; for segments ["a", "b"], type comes
                    // from "a" and slug is "b".
                    val type: DeeplinkType = when {
                        uri.pathSegments.isNotEmpty() -> DeeplinkType.fromValue(uri.pathSegments[0])
                        else -> DeeplinkType.HOME
                    }
                    if (uri.pathSegments.size > 1) {
                        slug = uri.pathSegments[1]
                    }
                    when {
                        (isOtherUserId) -> {
                            // A different user stops the link before the type is considered.
                            activity.onCancel()
                        }
                        // only the deep link type PROGRAM is opened with its slug and token
                        else -> when (type.ordinal) {
                            // Comparing ordinals picks the same branch as comparing the enum
                            // values.
                            DeeplinkType.PROGRAM.ordinal -> activity.onResult(type.value, slug, token)
                            else -> activity.onConfirm()
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
