package mu.sekolah.android.data.model

import com.squareup.moshi.Json

/**
 * A program as listed in searches and on the home screen. typeItem is not sent by the API: 0 is
 * a product card, other values are loading placeholders that lists add themselves.
 */
data class Product(
    @field:Json(name = "id") var id: Int? = null,
    @field:Json(name = "title") var title: String? = null,
    @field:Json(name = "avatar") var avatarUrl: String? = null,
    @field:Json(name = "creator") var creator: String? = null,
    @field:Json(name = "price") var price: String? = null,
    @field:Json(name = "price_normal") var priceNormal: String? = null,
    @field:Json(name = "rating") var rating: String? = null,
    @field:Json(name = "reviewers") var reviewers: Int? = null,
    @field:Json(name = "quota_max") var quotaMax: Int? = null,
    @field:Json(name = "quota_remaining") var quotaRemaining: Int? = null,
    @field:Json(name = "is_enrolled") var isEnrolled: Boolean? = null,
    @field:Json(name = "group") var group: String? = null,
    @field:Json(name = "total_addon") var totalAddon: Int? = null,
    @field:Json(name = "percentage_progress") var percentageProgress: Double? = null,
    var typeItem: Int = 0
)
