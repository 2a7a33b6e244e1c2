/*
 * Carries one item's id, avatar, name and description, mapped from JSON keys by Moshi. It passes
 * between Android components as a Parcelable whose fields are written and read back by position.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Item detail
 */
data class ItemDetail(
    @field:Json(name = "item_id") var id: Int = 0,
    @field:Json(name = "item_avatar") var avatar: String = "",
    @field:Json(name = "item_name") var name: String = "",
    @field:Json(name = "item_description") var description: String = ""
) : Parcelable {
    /**
     * Reads in writeToParcel's order; the !! checks hold because the strings are non-nullable and
     * always written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild ItemDetail objects from parcels.
     */
    companion object CREATOR : Parcelable.Creator<ItemDetail> {
        override fun createFromParcel(parcel: Parcel): ItemDetail {
            return ItemDetail(parcel)
        }

        override fun newArray(size: Int): Array<ItemDetail?> {
            return arrayOfNulls(size)
        }
    }
}
