package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/*
* timestamp = time of the comment
* message = contains the comment string
* type = type of the comment
* payload = extra data of the comment
* */


data class Comment(

    @field:Json(name = "timestamp")
    var timeStamp: String? = "",
    @field:Json(name = "message")
    var message: String? = "",
    @field:Json(name = "type")
    var type: String? = "",
    @field:Json(name = "payload")
    var payload: Payload? = null
)
