/*
 * Holds the repository that DialogConfirmListener uses to submit a banner's question.
 */
package app.ui.banner.detail

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository

class BannerDetailViewModel(val repository: ApiRepository) : BaseViewModel()
