/*
 * Sends analytics events to both a Facebook AppEventsLogger and Firebase Analytics, passing the
 * same Bundle to each and tagging every event with source "android". The login, sign-up and
 * shortcut events read the stored user profile from the given preferences at call time. When no
 * profile is stored, they fall back to a default UserProfile instead of failing. setUserProperties
 * copies the same profile fields into Firebase user properties only.
 */
package app.analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mu.sekolah.android.data.model.userprofile.UserProfile
import app.util.getUserProfile
import app.util.isLoggedIn

class AnalyticsTracker(
    val context: Context,
    private val preferences: SharedPreferences

) {
    /**
     * Created once per tracker. Every log method below sends through both this logger and
     * firebaseAnalytics.
     */
    val facebookLogger: AppEventsLogger = AppEventsLogger.newLogger(context)
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logLogin(loginMethod : String) {
        val bundle = Bundle()
        // If no profile is stored, a default UserProfile is used, so user_id then holds that
        // instance's id as a string.
        val userProfileDto = preferences.getUserProfile() ?: UserProfile()
        // The pattern gives a 24-hour timestamp down to seconds, formatted with the Indonesian
        // locale in the device's default time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("id"))
        val date = Date()
        val dateString: String = dateFormat.format(date)
        bundle.putString("user_id", userProfileDto.id.toString())
        bundle.putString("time", dateString) // Current time
        bundle.putString("user_login_method", loginMethod)
        bundle.putString("source", "android")
        facebookLogger.logEvent("login", bundle)
        firebaseAnalytics.logEvent("login", bundle)
    }

    /**
     * A named event with no parameters but the source, to both loggers.
     */
    fun logEvent(name: String) {
        val bundle = Bundle()
        bundle.putString("source", "android")
        facebookLogger.logEvent(name, bundle)
        firebaseAnalytics.logEvent(name, bundle)
    }

    fun logSignUp(registrationMethod : String){
        val bundle = Bundle()
        val userProfileDto = preferences.getUserProfile() ?: UserProfile()
        bundle.putString("user_id", userProfileDto.id.toString())
        bundle.putString("user_profession", userProfileDto.profession_name)
        bundle.putString("user_year_level", userProfileDto.year_level_name)
        bundle.putString("user_registration_method", registrationMethod)
        bundle.putString("source", "android")
        facebookLogger.logEvent("sign_up", bundle)
        firebaseAnalytics.logEvent("sign_up", bundle)
    }
    fun logShortcutClick(shortcutTitle : String){
        val bundle = Bundle()
        val userProfileDto = preferences.getUserProfile() ?: UserProfile()

        // When logged out, only the shortcut title and source are sent; the profile fields are
        // added only for a logged-in user.
        if(preferences.isLoggedIn()){
            bundle.putString("user_profession", userProfileDto.profession_name)
            bundle.putString("user_year_level", userProfileDto.year_level_name)
            bundle.putString("user_is_admin",userProfileDto.is_admin.toString())
            bundle.putString("user_is_parent", userProfileDto.isParent.toString())
        }
        bundle.putString("shortcut_title",shortcutTitle)
        bundle.putString("source", "android")
        facebookLogger.logEvent("shortcut_click", bundle)
        firebaseAnalytics.logEvent("shortcut_click", bundle)
    }
    /**
     * Firebase only; the Facebook logger gets no user properties. The values reflect whatever
     * profile is stored at the moment of the call.
     */
    fun setUserProperties(){
        val userProfileDto = preferences.getUserProfile() ?: UserProfile()
        firebaseAnalytics.setUserProperty("user_id", userProfileDto.id.toString())
        firebaseAnalytics.setUserProperty("user_profession", userProfileDto.profession_name)
        firebaseAnalytics.setUserProperty("user_year_level", userProfileDto.year_level_name)
        firebaseAnalytics.setUserProperty("user_is_admin", userProfileDto.is_admin.toString())
        firebaseAnalytics.setUserProperty("user_is_parent", userProfileDto.isParent.toString())
    }
}
