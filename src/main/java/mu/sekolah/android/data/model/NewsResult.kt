package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * The news list of the home screen.
 */
data class NewsResult(
    override var status: Int = 0,
    override var message: String = "",
    override var token: Token = Token(),
    @field:Json(name = "data") var data: List<Banner>? = null
) : BaseModel()
