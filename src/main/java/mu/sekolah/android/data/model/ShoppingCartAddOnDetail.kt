/*
 * Carries one cart add-on's title, avatar and description, mapped from prefixed JSON keys and
 * passable between components as a Parcelable.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShoppingCartAddOnDetail(
    @Json(name = "addon_title")
    var title: String = "",
    @Json(name = "addon_avatar")
    var avatar: String = "",
    @Json(name = "addon_description")
    var description: String = ""
) : Parcelable
