/*
 * Moshi envelope for a list of Complation items and a next-url string. Unlike CompetencyResult,
 * these fields are non-null with no defaults, so a missing key fails parsing.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ComplationResult(
    override var status: Int,
    override var message: String,
    override var token: Token,

    @Json(name = "next-url")
    val nextUrl: String,

    @Json(name = "data")
    val data: MutableList<Complation>
): BaseModel()
