/*
 * One sort option read from JSON and passable between components as a Parcelable.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * isSelected is marked transient, so it stays out of JSON and starts false.
 */
@Parcelize
data class SortDataFilter(
    @Json(name = "key")
    var key: String? = "",
    @Json(name = "label")
    var label: String? = "",
    @Json(name = "name")
    var name : String? = "",
    @Transient
    var isSelected: Boolean = false
) : Parcelable
