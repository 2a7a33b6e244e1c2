/*
 * Wraps a single room_id value from JSON, which stays null when no value is given.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class RoomId(
	@Json(name = "room_id")
	val roomId: String? = null
)
