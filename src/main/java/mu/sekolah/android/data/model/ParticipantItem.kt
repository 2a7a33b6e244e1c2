/*
 * Moshi-mapped participant entry with username, avatar URL and user_id; extras is untyped,
 * nullable and defaults to null.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json
import java.util.Objects

data class ParticipantItem (
        @Json(name = "username")
        var useranem: String,
        @Json(name = "avatar_url")
        var avatarUrl: String,
        @Json(name = "extras")
        var extras: Any? = null,
        @Json(name = "user_id")
        var qiscusUserId: String
)
