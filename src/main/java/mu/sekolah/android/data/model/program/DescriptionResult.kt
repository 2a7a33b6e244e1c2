/*
 * A BaseModel response that holds one ProgramDescription from the JSON data key, not a list as the
 * year results do.
 */
package mu.sekolah.android.data.model.program

import com.squareup.moshi.Json
import mu.sekolah.android.data.model.BaseModel
import mu.sekolah.android.data.model.Token

data class DescriptionResult(override var status: Int,
                             override var message: String,
                             override var token: Token,
                             @Json(name = "data")
                             val data: ProgramDescription? = null): BaseModel()
