/*
 * Add-on offer parsed by Moshi from addon_-prefixed keys, carrying price, quota, enrolment and
 * cart flags and its chapters. Every field is nullable, so readers must handle null even though
 * defaults exist.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddOn(
        @Json(name = "addon_id") var addOnId: Int? = 0,
        @Json(name = "addon_user_id") var addOnUserId: Int? = 0,
        @Json(name = "addon_title") var addOnTitle: String? = "",
        @Json(name = "addon_price") var addOnPrice: String? = "",
        @Json(name = "addon_description") var addOnDescription: String? = "",
        @Json(name = "addon_quota") var addOnQuota: Int? = 0,
        @Json(name = "addon_quota_remaining") var addOnQuotaRemaining: Int? = 0,
        @Json(name = "is_addon") var isAddOn: Boolean? = false,
        @Json(name = "enrolled") var isEnrolled: Boolean? = false,
        @Json(name = "is_on_cart") var isOnCart: Boolean? = false,
        @Json(name = "chapters") var chapters: List<Chapter>? = mutableListOf()
) : EmptyModel(), Parcelable
