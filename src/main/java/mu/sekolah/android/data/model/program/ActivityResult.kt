/*
 * A BaseModel response that holds one ProgramActivity, read from the JSON data key.
 */
package mu.sekolah.android.data.model.program

import com.squareup.moshi.Json
import mu.sekolah.android.data.model.BaseModel
import mu.sekolah.android.data.model.Token

data class ActivityResult (override var status: Int,
                           override var message: String,
                           override var token: Token,
                           @Json(name = "data")
                             val data: ProgramActivity? = null) : BaseModel()
