/*
 * Holds a price range from JSON, with the min_price value in id and max_price in label, and
 * parcels both as nullable Doubles.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Item range filter response
 */
data class ItemRangeFilter(
    @field:Json(name = "min_price") var id: Double? = 0.0,
    @field:Json(name = "max_price") var label: Double? = 0.0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The run branch fires only for a null id, since the let block ends in a write that
        // returns Unit, which is never null.
        id?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        label?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemRangeFilter> {
        override fun createFromParcel(parcel: Parcel): ItemRangeFilter {
            return ItemRangeFilter(parcel)
        }

        override fun newArray(size: Int): Array<ItemRangeFilter?> {
            return arrayOfNulls(size)
        }
    }

}
