package app.ui.banner.detail

import androidx.lifecycle.Observer
import mu.sekolah.android.data.model.Banner
import mu.sekolah.android.ui.banner.BannerFragment

/**
 * Fills the banner pager once a non-empty list arrives, then stops observing the list.
 */
internal class BannerListObserver(private val fragment: BannerFragment) : Observer<Any?> {
  override fun onChanged(o: Any?) {
    val banners: List<Banner>? = o as List<Banner>?
    if (banners != null && !banners.isEmpty()) {
      fragment.setupBannerPager(banners)
      // Detaches after the first non-empty list, so later emissions never rebuild the pager; null
      // or empty lists keep it observing.
      fragment.viewModel.banners.removeObservers(fragment)
    }
  }
}
