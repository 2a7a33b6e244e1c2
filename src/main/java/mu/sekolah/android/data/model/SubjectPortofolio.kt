/*
 * Holds one portfolio entry parsed from JSON, parcelable on its own or inside SubjectDetail's
 * items list. The parcel order is id (flag and value), six strings from portoDesc to createdBy,
 * resourceId (flag and value), then image. contentTypeEnum turns the raw contentType string into a
 * PortofolioContentType and is never written to the parcel.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import mu.sekolah.android.ui.portofolio.PortofolioContentType

data class SubjectPortofolio(
    @field:Json(name = "id") var id: Int? = 0,
    @field:Json(name = "porto_desc") var portoDesc: String? = "",
    @field:Json(name = "content_type") var contentType: String? = "",
    @field:Json(name = "content_url") var contentUrl: String? = "",
    @field:Json(name = "caption") var caption: String? = "",
    @field:Json(name = "created_at") var createdAt: String? = "",
    @field:Json(name = "created_by") var createdBy: String? = "",
    @field:Json(name = "resource_id") var resourceId: Int? = 0,
    @field:Json(name = "image") var image: String? = ""
) : Parcelable {
    /**
     * Recomputed on every read, so it follows later changes to contentType. A null contentType is
     * passed to fromValue as an empty string, and the result can be null.
     */
    val contentTypeEnum: PortofolioContentType?
        get() = PortofolioContentType.fromValue(contentType.orEmpty())

    companion object CREATOR : Parcelable.Creator<SubjectPortofolio> {
        override fun createFromParcel(parcel: Parcel): SubjectPortofolio {
            // A leading flag of 0 marks a null integer
            return SubjectPortofolio(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SubjectPortofolio?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Local copy so the null check smart-casts; the same pattern is used for resourceId below.
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(portoDesc)
        parcel.writeString(contentType)
        parcel.writeString(contentUrl)
        parcel.writeString(caption)
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        val resourceId = this.resourceId
        if (resourceId != null) {
            parcel.writeInt(1)
            parcel.writeInt(resourceId)
        } else {
            parcel.writeInt(0)
        }
        // image is written last, so it must stay the last argument read in createFromParcel.
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }
}
