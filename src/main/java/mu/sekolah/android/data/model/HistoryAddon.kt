package mu.sekolah.android.data.model

import android.os.Parcelable
import h0.n.a.k
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable with a default, so it builds with no arguments and readers must handle
 * null.
 */
@Parcelize
data class HistoryAddon(
    @field:k(name = "relation_id")
    var addonId: Int? = 0,

    @field:k(name = "add_on_details")
    var addonDetails: HistoryAddonDetails? = null,

    @field:k(name = "amount")
    var amount: String? = "0.0",

    @field:k(name = "is_stock")
    var isStockAvailable: Boolean? = true
): Parcelable
