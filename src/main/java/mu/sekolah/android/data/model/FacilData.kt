/*
 * Holds a name and avatar string read from JSON; Parcelize generates the Parcel code for both.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FacilData(
    @field:Json(name = "name")
    var name: String? = "",
    @field:Json(name = "avatar")
    var avatar: String? = ""
) : Parcelable
