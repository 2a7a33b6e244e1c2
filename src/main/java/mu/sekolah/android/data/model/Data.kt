/*
 * Pairs optional Results with a status; both are nullable, with defaults of null and 0.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Data(
    @Json(name = "results")
    var results: Results? = null,

    @Json(name = "status")
    var status: Int? = 0
)
