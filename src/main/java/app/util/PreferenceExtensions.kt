package app.util

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import mu.sekolah.android.data.model.AppConfig
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.data.model.userprofile.UserProfile
import org.json.JSONObject

/**
 * Keys of the signed-in session. The profile is kept as the raw response body ("data" holds the
 * profile), the token as the value the API expects in its Authorization header.
 */
const val KEY_USER_PROFILE = "userProfile"
const val KEY_USER_TOKEN = "userToken"
const val KEY_USER_LOGIN = "isUserLogin"
const val KEY_APP_CONFIG = "feature_comment"
const val KEY_MUTED_ROOMS = "muted_rooms"

fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()

fun SharedPreferences.putInt(key: String, value: Int) = edit().putInt(key, value).apply()

fun SharedPreferences.putString(key: String, value: String?) = edit().putString(key, value).apply()

fun SharedPreferences.saveBoolean(key: String, value: Boolean) = putBoolean(key, value)

fun SharedPreferences.saveInt(key: String, value: Int) = putInt(key, value)

fun SharedPreferences.putValue(key: String, value: Int) = putInt(key, value)

fun SharedPreferences.isLoggedIn(): Boolean = getBoolean(KEY_USER_LOGIN, false)

val SharedPreferences.hasLogin: Boolean get() = isLoggedIn()

fun isSignedIn(preferences: SharedPreferences): Boolean = preferences.isLoggedIn()

/**
 * Saves the profile response body. A body that carries a "token" object ({"token", "token_type"})
 * also replaces the stored Authorization value, e.g. "Bearer abc".
 */
fun SharedPreferences.saveUserProfile(json: String?) {
    val editor = edit().putString(KEY_USER_PROFILE, json)
    val token = json?.let { JSONObject(it).optJSONObject("token") }
    if (token != null && token.optString("token").isNotEmpty()) {
        editor.putString(KEY_USER_TOKEN, "${token.optString("token_type")} ${token.optString("token")}".trim())
    }
    editor.apply()
}

/**
 * Saves the profile and marks the user as signed in.
 */
fun saveLogin(preferences: SharedPreferences, json: String?) {
    preferences.saveUserProfile(json)
    preferences.putBoolean(KEY_USER_LOGIN, true)
}

/**
 * The stored profile, or null when none is stored.
 */
fun SharedPreferences.getUserProfile(): UserProfile? {
    val json = getString(KEY_USER_PROFILE, null)
    return if (json.isNullOrEmpty()) null else Profile(json).baseUserProfile
}

val SharedPreferences.userProfile: UserProfile? @JvmName("userProfileOf") get() = getUserProfile()

/**
 * Changes one field of the stored profile's "data" object.
 */
fun SharedPreferences.updateProfileField(name: String, value: String?) {
    val json = getString(KEY_USER_PROFILE, null)
    if (json.isNullOrEmpty()) return
    val root = JSONObject(json)
    root.optJSONObject("data")?.put(name, value)
    edit().putString(KEY_USER_PROFILE, root.toString()).apply()
}

/**
 * Saves a fetched profile (the profile response body) as the stored profile.
 */
fun SharedPreferences.saveAvatar(profile: String?) = saveUserProfile(profile)

/**
 * Saves the e-mail that an answer body names ("data": {"email"}) as the stored profile's e-mail.
 */
fun SharedPreferences.saveUserEmail(body: String?) {
    JSONObject(body ?: return).optJSONObject("data")?.optString("email")?.takeIf { it.isNotEmpty() }?.let { updateProfileField("email", it) }
}

/**
 * Signs the user out: profile, token and the signed-in flag are removed.
 */
fun SharedPreferences.clearSession() =
    edit().remove(KEY_USER_PROFILE).remove(KEY_USER_TOKEN).remove(KEY_USER_LOGIN).apply()

/**
 * The app configuration cached by AppConfigConsumer, or the defaults when none is cached.
 */
fun SharedPreferences.getAppConfig(): AppConfig {
    val json = getString(KEY_APP_CONFIG, null)
    val config = if (json.isNullOrEmpty()) null else Moshi.Builder().build().adapter(AppConfig::class.java).fromJson(json)
    return config ?: AppConfig()
}

fun SharedPreferences.getSharedPieAgePreferences(): AppConfig = getAppConfig()

fun SharedPreferences.getMutedRoomIds(): List<String> = getStringSet(KEY_MUTED_ROOMS, null)?.toList() ?: listOf()

fun SharedPreferences.setMutedRoom(roomId: String, muted: Boolean) {
    val ids = HashSet(getMutedRoomIds())
    if (muted) ids.add(roomId) else ids.remove(roomId)
    edit().putStringSet(KEY_MUTED_ROOMS, ids).apply()
}

fun SharedPreferences.getConfig(): AppConfig = getAppConfig()

fun SharedPreferences.getUser(): AppConfig = getAppConfig()

fun SharedPreferences.setBooleanPref(key: String, value: Boolean) = putBoolean(key, value)

fun SharedPreferences.setIntPref(key: String, value: Int) = putInt(key, value)

/**
 * The stored profile with its typed parts; an empty Profile when none is stored.
 */
fun SharedPreferences.toProfile(): Profile = Profile(getString(KEY_USER_PROFILE, null) ?: "")

fun SharedPreferences.getProfile(): Profile = toProfile()

/**
 * Whether the onboarding checks (email, profile, institution) apply: only to a signed-in user.
 */
fun SharedPreferences.isOnboardingRequired(): Boolean = isLoggedIn()
