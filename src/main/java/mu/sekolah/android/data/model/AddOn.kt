package mu.sekolah.android.data.model

import android.os.Parcelable

import h0.n.a.k

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddOn(
        @k(name = "addon_id") var addOnId: Int? = 0,
        @k(name = "addon_user_id") var addOnUserId: Int? = 0,
        @k(name = "addon_title") var addOnTitle: String? = "",
        @k(name = "addon_price") var addOnPrice: String? = "",
        @k(name = "addon_description") var addOnDescription: String? = "",
        @k(name = "addon_quota") var addOnQuota: Int? = 0,
        @k(name = "addon_quota_remaining") var addOnQuotaRemaining: Int? = 0,
        @k(name = "is_addon") var isAddOn: Boolean? = false,
        @k(name = "enrolled") var isEnrolled: Boolean? = false,
        @k(name = "is_on_cart") var isOnCart: Boolean? = false,
        @k(name = "chapters") var chapters: List<Chapter>? = mutableListOf()
) : EmptyModel(), Parcelable
