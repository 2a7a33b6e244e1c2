package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * @see ChildData
 */
class ChildDataResult(
    override var status: Int,
    override var message: String,
    override var token: Token,
    @field:Json(name = "data")
    val data: ChildData? = null
) : BaseModel()
