/*
 * Moshi maps a response whose data key lists entries of id, title and icon.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class SubjectStudyClassModel(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data") var data: List<Data>? = listOf()
) : BaseModel() {
    /**
     * Each entry's fields are nullable, so JSON nulls can be stored as they arrive.
     */
    data class Data(
        @field:Json(name = "id") var id: Int? = 0,
        @field:Json(name = "title") var title: String? = "",
        @field:Json(name = "icon") var icon: String? = ""
    )
}
