/*
 * Holds a tag parsed by Moshi that can travel in a parcel. The nullable id goes in behind an int
 * flag, and the strings follow in fixed order.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductTag(
        @Json(name = "id") var id: Int? = 0,
        @Json(name = "tag") var tag: String? = "",
        @Json(name = "title") var title: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A parcel int cannot hold null, so id 5 is written as 1 then 5, while a null id is
        // written as 0 alone.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(tag)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductTag> {
        override fun createFromParcel(parcel: Parcel): ProductTag {
            return ProductTag(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductTag?> {
            return arrayOfNulls(size)
        }
    }
}
