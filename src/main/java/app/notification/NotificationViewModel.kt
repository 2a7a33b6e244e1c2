/*
 * Holds the state that both notification tabs share and fetches pages of notifications from the
 * API. loadNotifications clears the list for the requested filter and subscribes a
 * ViewStateObserver to getNotification, which runs on the io scheduler and delivers on the main
 * thread. On success each item is sorted into programNotifications or infoNotifications by its
 * lowercased objectType. The page model is then posted, followed by the NOTIF_PROGRAM or
 * NOTIF_INFO tag on responseState.
 */
package app.notification

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.Notification
import mu.sekolah.android.data.model.NotificationListModel
import mu.sekolah.android.widget.ViewState

class NotificationViewModel(
    val sharedPreferences: SharedPreferences,
    val repository: ApiRepository
) : BaseViewModel() {

    /**
     * The adapters live in the activity-scoped view model, so they outlive any one fragment view.
     */
    var infoAdapter: NotificationAdapter = NotificationAdapter()
    var programAdapter: NotificationAdapter = NotificationAdapter()

    var programNotifications: ArrayList<Notification>? = arrayListOf()
    var infoNotifications: ArrayList<Notification>? = arrayListOf()

    val notificationListLiveData = MutableLiveData<NotificationListModel>()
    var responseState = MutableLiveData<ViewState.Response>()

    fun loadNotifications(
        notifications: String,
        pageNumber: Int,
        pageSize: Int,
        response: ViewState.Response
    ) {
        // Only the filter "program" clears programNotifications; any other filter string clears
        // infoNotifications.
        if (notifications == "program") {
            programNotifications?.clear()
        } else {
            infoNotifications?.clear()
        }

        object : ViewStateObserver<NotificationListModel>(disposables, stateLiveData, response) {
            override fun showMessage(message: String?) {
                // Counter observers pass true here, while page loads pass false.
                showError(message, false)
            }

            override fun handleSuccess(model: NotificationListModel, response: ViewState.Response) {
                // Split the fetched page into program and info notifications
                for (index in 0 until model.notificationList.size) {
                    // Items are sorted by their own objectType, not by the filter. A null
                    // objectType ends up in infoNotifications.
                    val objectType = model.notificationList[index].objectType?.toLowerCase()

                    if (objectType == "program") {
                        programNotifications?.add(model.notificationList[index])
                    } else {
                        infoNotifications?.add(model.notificationList[index])
                    }
                }

                // The model is posted before the tag, so observers reacting to responseState can
                // read totalPage for this page.
                notificationListLiveData.value = model

                if (notifications == "program") {
                    responseState.value = ViewState.Response.NOTIF_PROGRAM
                } else {
                    responseState.value = ViewState.Response.NOTIF_INFO
                }
            }

        }.let {
            val token = repository.preferences.getString("userToken", "")
            // Subscribing on io and observing on the main thread lets handleSuccess assign
            // LiveData.value, which must happen on the main thread.
            repository.api.getNotification(
                token!!,
                pageNumber,
                pageSize,
                notifications
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it)
        }
    }
}
