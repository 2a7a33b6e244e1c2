/*
 * Carries a user-to-group link (id, user_id, group_id and a nullable status) across Android
 * Parcels. writeToParcel and createFromParcel must handle the four fields in the same order (id,
 * user_id, group_id, status), or values land in the wrong fields.
 */
package mu.sekolah.android.data.model.userprofile

import android.os.Parcel
import android.os.Parcelable

data class UserGroup(
    var id : Int? = 0,
    var user_id : Int? = 0,
    var group_id : Int? = 0,
    var status: Boolean? = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserGroup> {
        // Each value is preceded by a presence flag: 0 means null, anything else means a value follows
        override fun createFromParcel(source: Parcel): UserGroup {
            // Argument order here must match the write order in writeToParcel.
            return UserGroup(
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<UserGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id!!)
        } else dest.writeInt(0)

        if (user_id != null) {
            dest.writeInt(1)
            dest.writeInt(user_id!!)
        } else dest.writeInt(0)

        if (group_id != null) {
            dest.writeInt(1)
            dest.writeInt(group_id!!)
        } else dest.writeInt(0)

        if (status != null) {
            dest.writeInt(1)
            // The Boolean is stored as an Int: status = false writes 1 then 0 and reads back as
            // false, while null writes a single 0.
            dest.writeInt(if (status!!) 1 else 0)
        } else dest.writeInt(0)
    }
}
