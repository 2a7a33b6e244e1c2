/*
 * Holds one notification as mapped from JSON by Moshi, and implements Parcelable by hand so it can
 * be passed between Android components. writeToParcel and CREATOR.createFromParcel work as a pair:
 * the reader takes values in exactly the sequence the writer puts them down, which is also the
 * constructor's parameter order, so adding, removing or reordering a field means changing all
 * three together.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Notification(
    @field:Json(name = "id") var id: Int? = 0,
    @field:Json(name = "type_name") var typeName: String? = "",
    @field:Json(name = "type") var type: Int? = 0,
    @field:Json(name = "object_type") var objectType: String? = "",

    @field:Json(name = "object_id") var objectId: Int? = 0,
    @field:Json(name = "title") var title: String? = null,
    @field:Json(name = "message") var message: String? = null,
    @field:Json(name = "avatar") var avatar: String? = null,
    @field:Json(name = "body") var body: String? = null,
    @field:Json(name = "status") var status: Boolean? = false,
    @field:Json(name = "user_id") var userId: Int? = null,
    @field:Json(name = "created_at") var createdAt: String? = null,
    @field:Json(name = "sent_at") var sentAt: String? = null,
    @field:Json(name = "expired_at") var expiredAt: String? = null,
    @field:Json(name = "link") var link: String? = null,
    @field:Json(name = "button_link_name") var buttonLinkName: String? = null,
    @field:Json(name = "has_read") var hasRead: Boolean? = null,

    @Transient var typeItem: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        id?.apply { parcel.writeInt(1); parcel.writeInt(this) } ?: parcel.writeInt(0)
        // Strings need no presence flag because writeString accepts null and readString gives it
        // back.
        parcel.writeString(typeName)
        // For example, type = 5 writes 1 then 5, while type = null writes only 0, which the reader
        // turns back into null without a second read.
        type?.apply { parcel.writeInt(1); parcel.writeInt(this) } ?: parcel.writeInt(0)
        parcel.writeString(objectType)
        objectId?.apply { parcel.writeInt(1); parcel.writeInt(this) } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(avatar)
        parcel.writeString(body)
        // Booleans also use two ints: true becomes 1,1, false becomes 1,0 and null a lone 0, and
        // the reader turns the second int back with != 0.
        status?.apply { parcel.writeInt(1); parcel.writeInt(if (this) 1 else 0) } ?: parcel.writeInt(0)
        userId?.apply { parcel.writeInt(1); parcel.writeInt(this) } ?: parcel.writeInt(0)
        parcel.writeString(createdAt)
        parcel.writeString(sentAt)
        parcel.writeString(expiredAt)
        parcel.writeString(link)
        parcel.writeString(buttonLinkName)
        hasRead?.apply { parcel.writeInt(1); parcel.writeInt(if (this) 1 else 0) } ?: parcel.writeInt(0)
        // @Transient keeps typeItem out of JSON, but it still travels in the parcel; since it is
        // non-null, it is written without a flag and read last with a plain readInt.
        parcel.writeInt(typeItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Notification> {
            override fun createFromParcel(parcel: Parcel): Notification {
                // Arguments are positional, so one extra or missing read here shifts every later
                // value onto the wrong field.
                return Notification(
                    parcel.run { if (readInt() != 0) readInt() else null }, parcel.readString(), parcel.run { if (readInt() != 0) readInt() else null }, parcel.readString(),
                    parcel.run { if (readInt() != 0) readInt() else null }, parcel.readString(), parcel.readString(), parcel.readString() ,parcel.readString(),
                    parcel.run { if (readInt() != 0) readInt() != 0 else null },
                    parcel.run { if (readInt() != 0) readInt() else null }, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.run { if (readInt() != 0) readInt() != 0 else null },
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }
        }
    }

}
