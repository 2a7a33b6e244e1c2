/*
 * Achievement list response; its "data" array becomes productList, alongside the BaseModel status,
 * message and token.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class AchievementResult(
    override var status: Int,
    override var message: String,
    override var token: Token,

    @Json(name = "data") val productList: List<Achievement>
) : BaseModel()
