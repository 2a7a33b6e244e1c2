/*
 * Carries a related person's name, email and avatar, parsed from JSON, and writes them to and
 * reads them from a Parcel so they can be passed between Android components.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RelationData(
    @field:Json(name = "name") var name: String = "",
    @field:Json(name = "email") var email: String = "",
    @field:Json(name = "avatar") var avatar: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.email)
        parcel.writeString(this.avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelationData> {
        override fun createFromParcel(parcel: Parcel): RelationData {
            // Reads the three strings back in the order writeToParcel wrote them, and the !!
            // throws if any string read comes back null.
            return RelationData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RelationData?> {
            return arrayOfNulls(size)
        }
    }

}
