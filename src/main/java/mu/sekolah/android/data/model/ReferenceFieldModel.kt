/*
 * Reference-field response: inherited status, message and token plus a FieldDataSelect list that
 * defaults to empty.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ReferenceFieldModel(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data") var data : List<FieldDataSelect>? = emptyList()
):BaseModel()
