/*
 * Moshi response envelope wrapping one CompetencyDetail under the JSON data key, alongside
 * BaseModel's status, message and token.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * competencyDetail defaults to null, so callers must handle a response without data.
 */
data class CompetencyResultDetail(
        override var status: Int = 0,
        override var message: String = "",
        override var token: Token,

        @Json(name = "data")
        var competencyDetail: CompetencyDetail? = null
): BaseModel()
