/*
 * Holds the repository and the latest notification count, which stays 0 until CounterNotifCallback
 * sets it.
 */
package app.account.notification

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository

class NotificationViewModel(
    val repository: ApiRepository
) : BaseViewModel() {

    var count = 0
}
