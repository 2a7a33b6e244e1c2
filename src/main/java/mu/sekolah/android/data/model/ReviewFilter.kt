/*
 * Holds a filter option made of a title, a value string and an active state, and lets it travel in
 * a Parcel. Both strings are written as they are, and the Boolean is written as an int.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewFilter(
    var title : String,
    var value : String,
    var isActive : Boolean
) : Parcelable {
    /**
     * The !! throws if a null string is read. writeToParcel never writes one, because title and
     * value are non-null, and isActive comes back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewFilter> {
        override fun createFromParcel(parcel: Parcel): ReviewFilter {
            return ReviewFilter(parcel)
        }

        override fun newArray(size: Int): Array<ReviewFilter?> {
            return arrayOfNulls(size)
        }
    }
}
