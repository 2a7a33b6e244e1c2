package app.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding.BindingAdapters

/**
 * Shows fragment in the container, in place of what it held; not added to the back stack.
 */
fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment, tag: String?) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
}

/**
 * Shows fragment in the host activity's container; back returns to what it held.
 */
fun Fragment.replaceFragment(containerId: Int, fragment: Fragment, tag: String? = null) {
    requireActivity().supportFragmentManager.beginTransaction().replace(containerId, fragment, tag)
        .addToBackStack(tag).commit()
}

/**
 * Shows fragment in a container of this fragment's own view.
 */
fun Fragment.attachFragment(containerId: Int, fragment: Fragment) {
    childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}

/**
 * Adds fragment on top of the activity's container; back removes it.
 */
fun FragmentActivity.addFragment(containerId: Int, fragment: Fragment, tag: String? = null) {
    supportFragmentManager.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit()
}

fun Fragment.findChildFragment(id: Int): Fragment? = childFragmentManager.findFragmentById(id)

fun findFragmentById(fragment: Fragment, id: Int): Fragment? = fragment.findChildFragment(id)

/**
 * Injects the fragment's fields (see BindingAdapters.inject).
 */
fun bindFragment(fragment: Fragment) = BindingAdapters.inject(fragment)

/**
 * Shows the message in an alert with one OK button.
 */
fun Fragment.showErrorAlert(context: Context, message: String) = buildErrorDialog(context, message).show()
