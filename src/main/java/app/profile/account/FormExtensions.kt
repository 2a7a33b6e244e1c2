package app.profile.account

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import app.util.getUserProfile
import mu.sekolah.android.data.model.userprofile.UserProfile
import mu.sekolah.android.widget.CustomTextInputLayout

/**
 * The signed-in user's stored profile, or null when none is stored.
 */
fun SharedPreferences.getAuth(): UserProfile? = getUserProfile()

fun MutableList<CustomTextInputLayout>.addMultiple(layouts: List<CustomTextInputLayout>) {
    addAll(layouts)
}

/**
 * The visible input layouts of the form that holds this one (its parent, searched in depth).
 */
fun CustomTextInputLayout.findAllTextInputLayout(): List<CustomTextInputLayout> {
    val layouts = mutableListOf<CustomTextInputLayout>()
    fun collect(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is CustomTextInputLayout) layouts.add(view)
        else if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(parent as? View ?: this)
    return layouts
}

fun View.showOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
