/*
 * A parent entry in a user profile that can be passed between Android components as a Parcelable.
 * It uses the same layout as the child record. The writer emits a 1 or 0 flag, then the id when it
 * is non-null, then the name, email, phone, avatar and year level strings, and the constructor
 * reads them back in exactly that sequence.
 */
package mu.sekolah.android.data.model.userprofile

import android.os.Parcel
import android.os.Parcelable

data class Parent(
    var parent_user_id: Int? = 0,
    var parent_name: String? = "",
    var parent_email: String? = "",
    var parent_phone: String? = "",
    var parent_avatar: String? = "",
    var parent_year_level: String? = ""
) : Parcelable {
    companion object {
        /**
         * Android finds the creator through this static field when it rebuilds a Parent from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Parent> = object : Parcelable.Creator<Parent> {
            override fun createFromParcel(source: Parcel): Parent = Parent(source)
            override fun newArray(size: Int): Array<Parent?> = arrayOfNulls(size)
        }
    }

    /**
     * For example, a null parent_user_id is written as the single int 0, so this constructor skips
     * the second readInt and restores null instead of the default 0.
     */
    private constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readInt() else null,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, followed by the id only when it is set
        val userId = parent_user_id
        if (userId != null) {
            dest.writeInt(1)
            dest.writeInt(userId)
        } else {
            dest.writeInt(0)
        }
        // The strings may be null, and writeString and readString carry null across, so their
        // order here must match the constructor's reads.
        dest.writeString(parent_name)
        dest.writeString(parent_email)
        dest.writeString(parent_phone)
        dest.writeString(parent_avatar)
        dest.writeString(parent_year_level)
    }
}
