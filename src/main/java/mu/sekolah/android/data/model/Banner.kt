/*
 * Holds one banner entry that Moshi fills from JSON, mapping keys such as object_type and avatar
 * to properties, and copies it into an Android Parcel and back so it can pass between components.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Banner(@Json(name = "id") var id: Int,
                  @Json(name = "avatar") var avatarUrl: String? = "",
                  @Json(name = "title") var title: String? = "",
                  @Json(name = "description") var description: String? = "",
                  @Json(name = "abstract") var `abstract`: String? = "",
                  @Json(name = "object_type") var objectType: String? = "",
                  @Json(name = "object_id") var objectId: Int? = 0,
                  @Json(name = "url") var url: String? =null) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them; moving a read or write on one side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A non-zero marker precedes a present objectId
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(avatarUrl)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(`abstract`)
        parcel.writeString(objectType)
        // Copied into a local val so the null check smart-casts it, since a mutable property
        // cannot be. For example, objectId 42 writes 1 then 42, and null writes only 0.
        val objectId = this.objectId
        if (objectId != null) {
            parcel.writeInt(1)
            parcel.writeInt(objectId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for Android to find it when rebuilding a Banner from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(parcel)
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }


}
