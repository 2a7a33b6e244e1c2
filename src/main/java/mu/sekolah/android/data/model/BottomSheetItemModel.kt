/*
 * Carries one item for a bottom sheet list and copies it through an Android Parcel. Every field
 * has a non-null default, so it can also be built with no arguments.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetItemModel(var id: Int = 0,
                                var title: String = "",
                                var description: String = "",
                                var avatar: String = "",
                                var isComplete: Boolean = false,
                                var value: String = "") : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. Each !! assumes the string is present, which
     * holds because writeToParcel writes only non-null String properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(avatar)
        // Stored as an int: true becomes 1, false becomes 0, and the constructor reads any
        // non-zero value back as true.
        parcel.writeInt(if (isComplete) 1 else 0)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetItemModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetItemModel {
            return BottomSheetItemModel(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
