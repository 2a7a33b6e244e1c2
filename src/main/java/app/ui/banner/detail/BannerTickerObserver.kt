/*
 * Ignores the value it receives and passes the view model's current ticker to the fragment's
 * dialog, if one exists.
 */
package app.ui.banner.detail

import androidx.lifecycle.Observer
import mu.sekolah.android.ui.banner.BannerFragment

internal class BannerTickerObserver(private val fragment: BannerFragment) : Observer<Any?> {
  override fun onChanged(o: Any?) {
    fragment.baseDialog?.onTickerChanged(fragment.viewModel.ticker.value)
  }
}
