package mu.sekolah.android.data.model

import android.os.Parcelable
import h0.n.a.k
import kotlinx.android.parcel.Parcelize

/**
 * The title may be null or empty; callers must handle both.
 */
@Parcelize
data class HistoryAddonDetails(
    @field:k(name = "addon_title")
    var addonTitle: String? = ""
): Parcelable
