package mu.sekolah.android.ui.searchfilter

import app.base.viewmodel.BaseViewModel
import mu.sekolah.android.ui.searchfilter.view.FilterView

/**
 * Shared by the sort dialog and the filter sections through the host activity; the filter dialog
 * keeps its own. Sections create it without a view.
 */
class FilterViewModel(val filterView: FilterView?) : BaseViewModel()
