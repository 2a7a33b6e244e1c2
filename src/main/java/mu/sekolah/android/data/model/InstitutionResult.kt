package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * Carries a single-institution response with the BaseModel status, message and token; data
 * defaults to null when not supplied.
 */
data class InstitutionResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data")
    val data: Institution? = null
) : BaseModel() {
    override fun toString(): String {
        return "InstitutionResult(status=$status, message=$message, token=$token, data=$data)"
    }
}
