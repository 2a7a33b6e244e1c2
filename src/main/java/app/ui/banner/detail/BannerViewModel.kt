/*
 * Holds the banner list and ticker that BannerSubscriber fills and the banner fragment observes,
 * along with the repository.
 */
package app.ui.banner.detail

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.Banner
import mu.sekolah.android.data.model.TickerInfo

class BannerViewModel(val repository: ApiRepository) : BaseViewModel() {
  val banners = MutableLiveData<List<Banner>>()
  var ticker = MutableLiveData<TickerInfo>()
}
