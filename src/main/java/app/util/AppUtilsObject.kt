/*
 * Gathers static helpers for Java and Kotlin callers, most of which forward to this package's
 * extension functions; the rest build a dialog, read a file name and convert API times. Both time
 * helpers use the API_DATE layout. toLocalDate reads its input as UTC, while timeAgo reads its
 * input in the device zone, so an API time gives the right age in timeAgo only after it has passed
 * through toLocalDate.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import com.google.android.material.textfield.TextInputEditText
import mu.sekolah.android.data.model.userprofile.UserProfile
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The app helpers that callers use as AppUtils.name(...), from Kotlin and Java.
 */
object AppUtils {

    /**
     * The Z is a quoted literal, not a zone pattern, so parsing ignores it and the zone comes from
     * each formatter's own timeZone setting.
     */
    private const val API_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    @JvmStatic
    fun setBackgroundColor(color: Int, window: Window) = setWindowBackgroundColor(color, window)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun showSnackbar(view: View, message: String) = view.showSnackbar(message)

    @JvmStatic
    fun showMessage(view: View, message: String) = view.showSnackbar(message)

    @JvmStatic
    fun showToast(fragment: Fragment?, context: Context, message: String) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /**
     * A dialog with the message and an OK button that closes it; the caller shows it.
     */
    @JvmStatic
    fun showInfoDialog(fragment: Fragment?, activity: Activity, message: String): Dialog =
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).create()

    @JvmStatic
    fun getUserProfile(preferences: SharedPreferences): UserProfile? = preferences.getUserProfile()

    @JvmStatic
    fun isLoggedIn(preferences: SharedPreferences): Boolean = preferences.isLoggedIn()

    @JvmStatic
    fun hasProfile(preferences: SharedPreferences): Boolean = preferences.getUserProfile() != null

    @JvmStatic
    fun saveUserEmail(preferences: SharedPreferences, email: String?) = preferences.saveUserEmail(email)

    @JvmStatic
    fun replaceFragment(host: Fragment, containerId: Int, fragment: Fragment, tag: String?) =
        host.replaceFragment(containerId, fragment, tag)

    @JvmStatic
    fun getTextAsString(field: TextInputEditText, message: String): String = app.util.getTextAsString(field, message)

    @JvmStatic
    fun <T : ViewDataBinding> inflateBinding(view: ViewGroup, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(LayoutInflater.from(view.context), layoutId, parent, attachToParent)

    /**
     * The display name of the content the uri points to, or its last path segment.
     */
    @JvmStatic
    fun getFileName(context: Context?, uri: Uri?): String? {
        if (uri == null) return null
        // Only content uris are queried; a null context, or a file or other scheme, falls through
        // to the last path segment.
        if (context != null && uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use {
                val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // An empty cursor or a missing DISPLAY_NAME column also falls through; use closes
                // the cursor on every path, including this return.
                if (index >= 0 && it.moveToFirst()) return it.getString(index)
            }
        }
        return uri.lastPathSegment
    }

    /**
     * An API time (UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'") in the device's time zone, same layout.
     */
    @JvmStatic
    fun toLocalDate(date: String): String {
        // This formatter is set to UTC, which makes it read the input as UTC time.
        val utc = SimpleDateFormat(API_DATE, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The output formatter keeps the device zone and the literal Z, so 10:00:00Z on a UTC+7
        // device becomes 17:00:00Z. Unreadable input throws ParseException from parse.
        return SimpleDateFormat(API_DATE, Locale.US).format(utc.parse(date)!!)
    }

    /**
     * How long ago a local time in the API layout was, in Indonesian, e.g. "5 menit yang lalu".
     */
    @JvmStatic
    fun timeAgo(date: String): String? {
        // parse(String) throws ParseException on text it cannot read.
        val then = SimpleDateFormat(API_DATE, Locale.US).parse(date) ?: return null
        // A time in the future gives negative seconds and falls into "Baru saja".
        val seconds = (System.currentTimeMillis() - then.time) / 1000
        // Months count as 30 days (2592000 s) and years as 365 days (31536000 s), and integer
        // division rounds down, e.g. 5399 s gives "1 jam yang lalu" and 7200 s gives "2 jam yang
        // lalu".
        return when {
            seconds < 60 -> "Baru saja"
            seconds < 3600 -> "${seconds / 60} menit yang lalu"
            seconds < 86400 -> "${seconds / 3600} jam yang lalu"
            seconds < 2592000 -> "${seconds / 86400} hari yang lalu"
            seconds < 31536000 -> "${seconds / 2592000} bulan yang lalu"
            else -> "${seconds / 31536000} tahun yang lalu"
        }
    }
}

/**
 * The same conversion written as a call on the string, e.g. apiTime.toLocalDate().
 */
fun String.toLocalDate(): String = AppUtils.toLocalDate(this)
