/*
 * Carries an add-on title read from addon_title, nested inside HistoryAddon.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryAddonDetails(
    @field:Json(name = "addon_title")
    var addonTitle: String? = ""
): Parcelable
