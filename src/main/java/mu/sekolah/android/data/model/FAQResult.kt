/*
 * Wraps the FAQ entries that Moshi reads from the JSON data key, and parcels them as a typed list
 * that goes through FAQItem's own parcel methods.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FAQResult(
    @field:Json(name = "data")
    var data: List<FAQItem>?
) : Parcelable {
    /**
     * FAQItem's CREATOR rebuilds each element; a list written as null by writeTypedList comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(FAQItem)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FAQResult> {
        override fun createFromParcel(parcel: Parcel): FAQResult {
            return FAQResult(parcel)
        }

        override fun newArray(size: Int): Array<FAQResult?> {
            return arrayOfNulls(size)
        }
    }

}
