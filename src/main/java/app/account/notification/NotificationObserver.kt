package app.account.notification

import androidx.lifecycle.Observer
import app.util.saveInt
import mu.sekolah.android.widget.ViewState

class NotificationObserver<T>(private val fragment: HomeFragment) : Observer<T> {

    override fun onChanged(data: T) {
        (data as ViewState.Response?)?.run {
            // This matches by the enum ordinal of COUNTERNOTIF, so reordering ViewState.Response constants changes
            // which response triggers it.
            when (ordinal) {
                ViewState.Response.COUNTERNOTIF.ordinal -> {
                    fragment.sharedPreferences.saveInt("count_notif", fragment.viewModel.count)
                    HomeFragment.updateCountBadgesFromMain(fragment)
                }
            }
        }
    }

}
