/*
 * A BaseModel response whose JSON data array fills yearlevel with YearLevel entries.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class YearLevelResult(
        override var status: Int,
         override var message: String,
         override var token: Token,
         @Json(name = "data")
        val yearlevel: List<YearLevel>) : BaseModel()
