/*
 * Describes one portfolio entry within a competency. It maps snake_case JSON keys onto Kotlin
 * properties and exposes the raw content type string as a PortofolioContentType for callers that
 * branch on the kind of content. Entries reach the app inside the items list of CompetencyDetail.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import mu.sekolah.android.ui.portofolio.PortofolioContentType

/**
 * Parcelable so entries can travel inside a parcelled CompetencyDetail; resourceId uses the same
 * JSON key as CompetencyDetail.resourceId.
 */
@Parcelize
data class CompetencyPortofolio(
    @field:Json(name = "id")
    var id: Int? = 0,

    @field:Json(name = "porto_desc")
    var portoDesc: String? = "",

    @field:Json(name = "content_type")
    var contentType: String? = "",

    @field:Json(name = "content_url")
    var contentUrl: String? = "",

    @field:Json(name = "caption")
    var caption: String? = "",

    @field:Json(name = "created_at")
    var createdAt: String? = "",

    @field:Json(name = "created_by")
    var createdBy: String? = "",

    @field:Json(name = "resource_id")
    var resourceId: Int? = 0,

    @field:Json(name = "image")
    var image: String? = ""
) : Parcelable {
    // Resolved on every call from the raw content_type value; null maps to an empty value
    val contentTypeEnum: PortofolioContentType? get() = PortofolioContentType.fromValue(contentType ?: "")
}
