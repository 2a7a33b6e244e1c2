/*
 * A child entry in a user profile that can be passed between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must agree on the field order: an int presence
 * flag, the id only when it is present, then five strings.
 */
package mu.sekolah.android.data.model.userprofile

import android.os.Parcel
import android.os.Parcelable

data class Child(
    var child_user_id: Int? = 0,
    var child_name: String? = "",
    var child_email: String? = "",
    var child_phone: String? = "",
    var child_avatar: String? = "",
    var child_year_level: String? = ""
) : Parcelable {
    companion object {
        /**
         * This exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Child> = object : Parcelable.Creator<Child> {
            override fun createFromParcel(source: Parcel): Child = Child(source)
            override fun newArray(size: Int): Array<Child?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the flag first. A nonzero flag means an id int follows; otherwise the id stays null
     * and no extra int is consumed, which keeps the five string reads aligned.
     */
    private constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readInt() else null,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Returning 0 means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, followed by the id only when it is set
        val userId = child_user_id
        if (userId != null) {
            dest.writeInt(1)
            dest.writeInt(userId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(child_name)
        dest.writeString(child_email)
        dest.writeString(child_phone)
        dest.writeString(child_avatar)
        dest.writeString(child_year_level)
    }
}
