/*
 * Moshi response envelope that adds a list of Competency items and the JSON next-url string to the
 * status, message and token required by BaseModel.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * Both added fields are nullable with non-null defaults, so a missing key yields an empty string
 * or list while an explicit JSON null stays null.
 */
data class CompetencyResult(
        override var status: Int = 0,
        override var message: String = "",
        override var token: Token,

        @Json(name = "next-url")
        var nextUrl: String? = "",

        @Json(name = "data")
        var competency: MutableList<Competency>? = mutableListOf()
): BaseModel()
