/*
 * Wraps a report API response: the BaseModel status, message and token, plus an optional
 * ProgramReport under "data".
 */
package mu.sekolah.android.data.model.program

import mu.sekolah.android.data.model.BaseModel
import mu.sekolah.android.data.model.Token
import com.squareup.moshi.Json

data class ReportResult(
        override var status: Int,
        override var message: String,
        override var token: Token,
        @Json(name = "data") val data: ProgramReport? = null
): BaseModel()
