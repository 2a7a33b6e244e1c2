package mu.sekolah.android.data.model.v2

import com.squareup.moshi.Json
import mu.sekolah.android.data.model.BaseModel
import mu.sekolah.android.data.model.CategoryFilter
import mu.sekolah.android.data.model.Token

/**
 * The purchase history (v3 screens): one page of invoices grouped as DataItem, each with its
 * programs (Item) and their activities (Details); Filter is the request the list is asked with.
 */
class History {

    data class Result(
        override var status: Int = 0,
        override var message: String = "",
        override var token: Token = Token(),
        @field:Json(name = "data") var data: MutableList<DataItem>? = null,
        @field:Json(name = "next_url") var nextUrl: String? = null,
        @field:Json(name = "filter") var filter: CategoryFilter? = null
    ) : BaseModel()

    /**
     * One invoice. typeItem is not sent: lists use 1 for their loading row. caption is filled in
     * by the app ("(+2 Program dan +1 Aktivitas Lainnya)").
     */
    data class DataItem(
        @field:Json(name = "id") var id: String? = null,
        @field:Json(name = "full_id") var fullId: String? = null,
        @field:Json(name = "status_label") var statusLabel: String? = null,
        @field:Json(name = "expired_at") var expiredAt: String? = null,
        @field:Json(name = "created_at") var createdAt: String? = null,
        @field:Json(name = "amount") var amount: String? = null,
        @field:Json(name = "is_referral") var isReferral: Boolean? = null,
        @field:Json(name = "is_voucher") var isVoucher: Boolean? = null,
        @field:Json(name = "items") var items: MutableList<Item>? = null,
        var caption: String = "",
        var typeItem: Int = 0
    )

    /**
     * A program of an invoice, with its activities.
     */
    data class Item(
        @field:Json(name = "details") var details: Details? = null,
        @field:Json(name = "items") var items: MutableList<Details>? = null
    )

    data class Details(
        @field:Json(name = "id") var id: Int? = null,
        @field:Json(name = "name") var name: String? = null,
        @field:Json(name = "avatar") var avatar: String? = null
    )

    /**
     * Dates are "yyyy-MM-dd"; sort is the field sorted by, newest or highest first.
     */
    data class Filter(
        var startDate: String = "",
        var endDate: String = "",
        var status: String = "",
        var sort: String? = null,
        var offset: Int = 0,
        var search: String = ""
    )
}
