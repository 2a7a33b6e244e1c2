/*
 * Holds an event item decoded from JSON and makes it Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor must keep the same field order. typeItem is
 * @Transient, so JSON skips it but it is still parceled.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Event(
    @field:Json(name = "id") var id: Int? = 0,
    @field:Json(name = "avatar") var avatarUrl: String? = "",
    @field:Json(name = "title") var title: String? = "",
    @field:Json(name = "object_type") var objectType: String? = "",
    @field:Json(name = "object_id") var objectId: String? = "",
    @field:Json(name = "abstract") var abstract: String? = "",
    @field:Json(name = "description") var description: String? = "",
    @Transient var typeItem: Int = 0
) : Parcelable {
    // A leading flag tells whether the nullable id follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Any field added or reordered here needs the same change in the Parcel constructor, or every
     * later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mutable id is copied into a local so the null check can smart-cast; for example, id
        // 42 writes 1 then 42, while a null id writes only 0.
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(avatarUrl)
        parcel.writeString(title)
        parcel.writeString(objectType)
        parcel.writeString(objectId)
        parcel.writeString(abstract)
        parcel.writeString(description)
        // Parceling typeItem keeps a value set after decoding, since JSON never fills it.
        parcel.writeInt(typeItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks up to rebuild
     * an Event from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
