/*
 * Pairs a numeric status with Participant entries read from the "results" key.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class GetSessionModel(
    @Json(name = "")
    var status: Int,
    @Json(name = "results")
    var results: List<Participant>
)
