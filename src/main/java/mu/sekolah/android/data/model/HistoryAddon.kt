/*
 * Describes one add-on in a history record, decoded from JSON and Parcelable so it can travel
 * between Android components.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryAddon(
    @field:Json(name = "relation_id")
    var addonId: Int? = 0,

    @field:Json(name = "add_on_details")
    var addonDetails: HistoryAddonDetails? = null,

    @field:Json(name = "amount")
    var amount: String? = "0.0",

    @field:Json(name = "is_stock")
    var isStockAvailable: Boolean? = true
): Parcelable
