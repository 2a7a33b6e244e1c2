/*
 * Holds a room's channel id, type, id, name, options and avatar URL, read by Moshi from snake_case
 * keys; every field is nullable but defaults to an empty string.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Room(
    @Json(name = "room_channel_id")
    var roomChannelId: String? = "",
    @Json(name = "room_type")
    var roomType: String? = "",
    @Json(name = "room_id")
    var roomId: String? = "",
    @Json(name = "room_name")
    var roomName: String? = "",
    @Json(name = "room_options")
    var roomOptions: String? = "",
    @Json(name = "room_avatar_url")
    var roomAvatar: String? = ""
)
