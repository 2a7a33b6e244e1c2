/*
 * Reacts to join error messages. T must be String, because the value is cast to a nullable String,
 * and null is ignored. "Not found", matched exactly including case, sends the user to home
 * navigation. Other messages show as a snackbar or, for a full room, open the full-room dialog.
 */
package app.program.detail

import androidx.lifecycle.Observer
import app.binding.BindingAdapters
import app.databinding.CourseDetailBinding
import mu.sekolah.android.util.Constant

class JoinErrorObserver<T>(
    val fragment: ProgramFragment
): Observer<T> {

    override fun onChanged(message: T) {
        val msg = message as String?
        if (msg != null) {
            if (msg.equals("Not found", false)) {
                fragment.openMainNavigation(fragment.requireContext(), Constant.NavigationType.HOME)
            } else {
                // This check comes first, so during an activity report even a full-room message
                // shows only as an unprefixed snackbar.
                if ((this.fragment.viewModel as ProgramDetailViewModel).isActivityReport == true) {
                    BindingAdapters.showSnackbar((this.fragment.viewDataBinding as CourseDetailBinding).root, msg)
                    return
                }
                if (msg.contains("participants room participants can't more than", false)) {
                    fragment.showFullRoomDialog(msg)
                } else {
                    BindingAdapters.showSnackbar((this.fragment.viewDataBinding as CourseDetailBinding).root, "Error Join: $msg")
                }
            }
        }
    }
}
