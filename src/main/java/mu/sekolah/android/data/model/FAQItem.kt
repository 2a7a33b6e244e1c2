/*
 * Holds one FAQ entry's title and description and writes both to a Parcel and reads them back in
 * the same order.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FAQItem (
    var title: String,
    var description: String
) : Parcelable{
    /**
     * Reads title, then description, to match writeToParcel; a null string in the parcel throws
     * here because of the !! checks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FAQItem> {
        override fun createFromParcel(parcel: Parcel): FAQItem {
            return FAQItem(parcel)
        }

        override fun newArray(size: Int): Array<FAQItem?> {
            return arrayOfNulls(size)
        }
    }
}
