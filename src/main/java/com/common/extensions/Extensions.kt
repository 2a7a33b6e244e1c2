package com.common.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.ui.FormatUtils
import mu.sekolah.android.util.Constant

/**
 * A server time (yyyy-MM-ddTHH:mm:ssZ) as local date and time with its zone, e.g.
 * "05-03-2021, 14:30 WIB".
 */
fun formatDate(date: String): String =
    FormatUtils.formatDateTime(date, Constant.DateTimeType.SHORT, true)

/**
 * A frame holding the given child fragment, with a top margin in dp. The frame has its own
 * generated id, and the fragment is added to it once the frame is in this fragment's views.
 */
fun Fragment.createFragmentView(fragment: Fragment, marginTop: Int): View {
    val frame = FrameLayout(requireContext())
    frame.id = View.generateViewId()
    frame.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        topMargin = (marginTop * resources.displayMetrics.density).toInt()
    }
    childFragmentManager.beginTransaction().add(frame.id, fragment).commit()
    return frame
}
