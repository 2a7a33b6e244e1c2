/*
 * Holds one contact entry read from JSON by Moshi and passes it between Android components as a
 * Parcelable; the Parcel constructor must read fields in the same order writeToParcel writes them.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ContactUs(
    @Json(name = "id") var id: Int,
    @Json(name = "avatar") var avatarUrl: Int,
    @Json(name = "title") var title: String,
    @Json(name = "description") var description: String
) : Parcelable {
    /**
     * Rebuilds the object from a parcel in the order id, avatarUrl, title, description; a null
     * string in the parcel throws here because of the !! checks.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(avatarUrl)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactUs> {
        override fun createFromParcel(parcel: Parcel): ContactUs {
            return ContactUs(parcel)
        }

        override fun newArray(size: Int): Array<ContactUs?> {
            return arrayOfNulls(size)
        }
    }
}
