package app.chat.fragment.preference

import android.content.SharedPreferences

/**
 * The chat screens' settings, kept in the app's shared preferences.
 */
class ChatPreferences(val preferences: SharedPreferences)
