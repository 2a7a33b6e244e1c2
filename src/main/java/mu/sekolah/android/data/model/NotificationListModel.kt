package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * Extended Notification List from main BaseModel
 */
data class NotificationListModel(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "total_page") var totalPage: Int,
    @field:Json(name = "data") val notificationList: List<Notification>
) : BaseModel()
