/*
 * An empty view model for EventDetailFragment; all of its behavior comes from BaseViewModel.
 */
package mu.sekolah.android.ui.event.detail2

import app.base.viewmodel.BaseViewModel

class EventDetailViewModel : BaseViewModel()
