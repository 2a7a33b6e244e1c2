/*
 * Wraps the profession list read from the data key alongside BaseModel's status, message and
 * token.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ProfessionResult (
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data") val professions: List<Profession>
)
    : BaseModel()
