/*
 * Holds one child's profile, which Moshi reads from JSON under snake_case keys and which can be
 * passed between Android components as a Parcelable. writeToParcel writes the id and then five
 * strings in a fixed order, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ChildData(

    @field:Json(name = "id")
    var id:Int = 0,
    @field:Json(name = "name")
    var name:String = "",
    @field:Json(name = "email")
    var email:String = "",
    @field:Json(name = "avatar")
    var avatar:String = "",
    @field:Json(name = "relation_status")
    var isConfirmed:String="",
    @field:Json(name = "profession_name")
    var profession:String=""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildData> = object : Parcelable.Creator<ChildData> {
            override fun createFromParcel(parcel: Parcel): ChildData {
                // Reads the values in the order writeToParcel wrote them, and !! throws if any
                // string comes back null.
                return ChildData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ChildData?> {
                // Gives an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        // Zero means no special contents, such as file descriptors, are flagged.
        return 0
    }

    /**
     * flags is ignored; any added field needs a matching read at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(id)
            writeString(name)
            writeString(email)
            writeString(avatar)
            writeString(isConfirmed)
            writeString(profession)

        }

    }
}
