package mu.sekolah.android.data.model

import h0.n.a.k

/*
* timestamp = time of the comment
* message = contains the comment string
* type = type of the comment
* payload = extra data of the comment
* */


data class Comment(

    @field:k(name = "timestamp")
    var timeStamp: String? = "",
    @field:k(name = "message")
    var message: String? = "",
    @field:k(name = "type")
    var type: String? = "",
    @field:k(name = "payload")
    var payload: Payload? = null
)
