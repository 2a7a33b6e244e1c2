/*
 * One chat subject from JSON. priceNormal and price stay strings, exactly as received, and are not
 * parsed into numbers.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class ChatSubjectModel(
    @field:Json(name = "id")
    var id: Int,

    @field:Json(name = "name")
    var name: String,

    @field:Json(name = "avatar")
    var avatar: String,

    @field:Json(name = "price_normal")
    var priceNormal: String,

    @field:Json(name = "price")
    var price: String
)
