/*
 * Wraps one page of an institution list response: status, message and token override BaseModel,
 * while next-url and the data array carry the page itself.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class InstitutionListResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "next-url")
    val nextUrl: String,
    @Json(name = "data")
    val institutions: List<Institutions>
) : BaseModel() {
    override fun toString(): String {
        return "InstitutionListResult(status=$status, message=$message, token=$token, nextUrl=$nextUrl, institutions=$institutions)"
    }
}
