/*
 * Moshi maps a response whose data key holds a single subject detail, defaulting to null.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class SubjectResultDetail(
    override var status: Int = 0,
    override var message: String = "",
    override var token: Token,
    @field:Json(name = "data") var subjectDetail: SubjectDetail? = null
) : BaseModel()
