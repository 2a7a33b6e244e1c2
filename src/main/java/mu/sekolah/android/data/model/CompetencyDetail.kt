/*
 * Holds one competency resource read from JSON through Moshi field names, together with its
 * portfolio entries, and can be passed between Android components as a Parcelable.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Each field is a nullable var that defaults to an empty string, zero or an empty list, so readers
 * must still handle null.
 */
@Parcelize
data class CompetencyDetail(
    @field:Json(name = "resource_title")
    var title: String? = "",

    @field:Json(name = "resource_id")
    var resourceId: Int? = 0,

    @field:Json(name = "resource_desc")
    var desc: String? = "",

    @field:Json(name = "resource_avatar")
    var avatar: String? = "",

    @field:Json(name = "competency_id")
    var competencyId: Int? = 0,

    @field:Json(name = "items")
    var items: List<CompetencyPortofolio>? = ArrayList()
) : Parcelable
