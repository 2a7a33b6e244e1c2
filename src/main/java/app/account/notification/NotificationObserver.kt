package app.account.notification

import androidx.lifecycle.Observer
import app.util.saveInt
import mu.sekolah.android.widget.ViewState

class NotificationObserver<T>(private val fragment: HomeFragment) : Observer<T> {

    override fun onChanged(data: T) {
        (data as ViewState.Response?)?.run {
            // This matches by enum ordinal 135, so reordering ViewState.Response constants changes
            // which response triggers it.
            when (ordinal) {
                135 -> {
                    fragment.sharedPreferences.saveInt("count_notif", fragment.viewModel.count)
                    HomeFragment.updateCountBadgesFromMain(fragment)
                }
            }
        }
    }

}
