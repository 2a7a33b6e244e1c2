/*
 * Response wrapper that overrides BaseModel's status, message and token and adds an optional data
 * payload.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ListQuestionResults(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data")
    var data: Data? = null
) : BaseModel(){

}
