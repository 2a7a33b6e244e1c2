/*
 * Moshi maps an item of id, title, description and url, storing the JSON image key in iconUrl.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, letting instances pass through an Intent or Bundle.
 */
@Parcelize
data class TickerInfo(
    @field:Json(name = "id") var id: Int? = null,
    @field:Json(name = "title") var title: String? = "",
    @field:Json(name = "description") var description: String? = "",
    @field:Json(name = "url") var url: String? = "",
    @field:Json(name = "image") var iconUrl: String? = ""
) : Parcelable
