/*
 * Holds a chapter decoded by Moshi from JSON keys and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads
 * them back in that same order, so any field change must be made to both. The nested Content list
 * is written as a count followed by each item's own parcel data.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Chapter(
        var serialNumber: Int? = 0,

        @field:Json(name = "program_id")
        var id: Int,

        @field:Json(name = "title")
        var title: String,

        @field:Json(name = "avatar")
        var avatarUrl: String,

        @field:Json(name = "description")
        var description: String,

        @field:Json(name = "resource_detail")
        var content: MutableList<Content>

) : EmptyModel(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chapter> = Creator()
    }

    class Creator : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            return parcel.run {
                // Reads fields in the exact order writeToParcel writes them. serialNumber comes as
                // a presence flag and then the value: 5 arrives as 1 then 5, and null as a single
                // 0.
                Chapter(
                        serialNumber = if (readInt() != 0) readInt() else null,
                        id = readInt(),
                        title = readString()!!,
                        avatarUrl = readString()!!,
                        description = readString()!!,
                        // Item count followed by each item's own parcel data
                        content = readInt().let { size ->
                            ArrayList<Content>(size).apply {
                                // Each Content reads its own fields from the same parcel, so the
                                // count read above must match the number of items written.
                                repeat(size) { add(Content.CREATOR.createFromParcel(parcel) as Content) }
                            }
                        }
                )
            }
        }

        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A nullable Int cannot be written directly, so a 1 flag goes before the value and a 0
            // marks null.
            serialNumber?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeInt(id)
            writeString(title)
            writeString(avatarUrl)
            writeString(description)
            // Writing the size first tells the reader how many Content entries to rebuild. An
            // empty list writes only 0.
            writeInt(content.size)
            for (item in content) {
                item.writeToParcel(parcel, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
