package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * @property roomAvatar String?
 * @property roomId String?
 * @property roomName String?
 */
data class Question(
        /**
         * @property roomId String?
         */
        @Json(name = "room_id")
        var roomId: String? = "",

        /**
         * @property roomAvatar String?
         */
        @Json(name = "room_avatar_url")
        var roomAvatar: String? = "",

        /**
         * @property roomName String?
         */
        @Json(name = "room_name")
        var roomName: String? = ""
)
