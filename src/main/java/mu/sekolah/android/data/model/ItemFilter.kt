/*
 * Describes one filter option from a JSON response, whose nullable fields Moshi fills by key, plus
 * an isSelected flag that Moshi skips as transient but that still travels through parcels. Each
 * nullable Int is parceled as a presence flag followed by the value only when present. The Parcel
 * constructor must read in exactly the writeToParcel order.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Item Filter response
 */
data class ItemFilter(
    @field:Json(name = "id") var id: String? = "",
    @field:Json(name = "label") var label: String? = "",
    @field:Json(name = "doc_count") var docCount: Int? = 0,
    @field:Json(name = "name") var name: String? = "",
    @field:Json(name = "count") var count: Int? = 0,
    @field:Json(name = "key") var key: String? = "",
    @field:Transient var isSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        label = parcel.readString(),
        docCount = if (parcel.readInt() != 0) parcel.readInt() else null,
        name = parcel.readString(),
        count = if (parcel.readInt() != 0) parcel.readInt() else null,
        key = parcel.readString(),
        isSelected = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        if (docCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(docCount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(key)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemFilter> {
        override fun createFromParcel(parcel: Parcel): ItemFilter {
            return ItemFilter(parcel)
        }

        override fun newArray(size: Int): Array<ItemFilter?> {
            return arrayOfNulls(size)
        }
    }

}
