/*
 * Holds one resource of a subject, as read by Moshi from JSON, and lets it travel between Android
 * components by flattening it into a Parcel. writeToParcel and createFromParcel must use the same
 * field order: title, resourceId, desc, avatar, subjectId, then items. Each nullable Int and the
 * list is preceded by a 1/0 presence flag. List elements are written and read by
 * SubjectPortofolio, so its parcel layout sits inside this one.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SubjectDetail(
    @field:Json(name = "resource_title") var title: String? = "",
    @field:Json(name = "resource_id") var resourceId: Int? = 0,
    @field:Json(name = "resource_desc") var desc: String? = "",
    @field:Json(name = "resource_avatar") var avatar: String? = "",
    @field:Json(name = "subject_id") var subjectId: Int? = 0,
    @field:Json(name = "items") var items: List<SubjectPortofolio>? = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubjectDetail> {
        override fun createFromParcel(parcel: Parcel): SubjectDetail {
            val title = parcel.readString()
            // A leading flag of 0 marks a null value
            val resourceId = if (parcel.readInt() != 0) parcel.readInt() else null
            val desc = parcel.readString()
            val avatar = parcel.readString()
            val subjectId = if (parcel.readInt() != 0) parcel.readInt() else null
            // A present list is laid out as flag, size, then one record per element. For two items
            // that is 1, 2, record, record.
            val items: ArrayList<SubjectPortofolio>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                items = ArrayList(count)
                // Counts down from the stored size, so elements come back in the order they were
                // written.
                while (count != 0) {
                    items.add(SubjectPortofolio.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                items = null
            }
            return SubjectDetail(
                title,
                resourceId,
                desc,
                avatar,
                subjectId,
                items
            )
        }

        /**
         * Used by the platform to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SubjectDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The flags argument is not used here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Copied into a local because a smart cast to Int is not allowed on a mutable property.
        val resourceId = this.resourceId
        if (resourceId != null) {
            parcel.writeInt(1)
            parcel.writeInt(resourceId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(desc)
        parcel.writeString(avatar)
        val subjectId = this.subjectId
        if (subjectId != null) {
            parcel.writeInt(1)
            parcel.writeInt(subjectId)
        } else {
            parcel.writeInt(0)
        }
        val items = this.items
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                // Each element uses SubjectPortofolio's layout, which createFromParcel above reads
                // back with its CREATOR.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
