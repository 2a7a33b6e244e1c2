package com.common.extension

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import mu.sekolah.android.R
import java.util.Locale

/**
 * The icon of a payment method, found by its slug name the way the method list finds it: the last
 * slug_name entry that the slug contains picks the methods_icons entry. Null when none matches.
 */
fun Fragment.getPaymentIcon(slugName: String): Drawable? {
    val names = resources.getStringArray(R.array.slug_name)
    val icons = resources.obtainTypedArray(R.array.methods_icons)
    val slug = slugName.lowercase(Locale.ROOT)
    val index = names.indexOfLast { slug.contains(it) }
    val icon = if (index >= 0) icons.getDrawable(index) else null
    icons.recycle()
    return icon
}

/**
 * Adds fragment as a child of this fragment without a container and returns its view, for the
 * caller to place.
 */
fun Fragment.attachFragment(fragment: Fragment): View {
    childFragmentManager.beginTransaction().add(fragment, null).commitNow()
    return fragment.requireView()
}
