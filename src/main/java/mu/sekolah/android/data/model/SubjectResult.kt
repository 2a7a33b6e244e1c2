/*
 * Moshi maps a response carrying a next-url string and a data list of subjects.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class SubjectResult(
    override var status: Int = 0,
    override var message: String = "",
    override var token: Token,
    @field:Json(name = "next-url") var nextUrl: String? = "",
    @field:Json(name = "data") var subject: MutableList<Subject>? = mutableListOf()
) : BaseModel()
