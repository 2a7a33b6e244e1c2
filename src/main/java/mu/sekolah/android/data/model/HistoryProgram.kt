/*
 * Describes the program bought in a history item, filled from JSON and passed in a Parcel. A
 * presence flag goes before the id, and the four strings follow in a fixed order. HistoryItems
 * writes this layout inline with no length of its own. Any change here shifts every field
 * HistoryItems reads after it.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HistoryProgram(

        @Json(name = "item_id")
        var id: Int? = 0,
        @Json(name = "item_name")
        var name: String? = "",
        @Json(name = "item_avatar")
        var avatar: String? = "",
        @Json(name = "item_creator")
        var creator: String? = "",
        @Json(name = "item_description")
        var description: String? = ""

) : Parcelable {

    /**
     * Constructor for unmarshalling parcel in object
     * Param:      parcel
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * inherit from Parcelable
     * write on parcel the following data
     * Param:       parcel, flag
     * Return:      -
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 then the id when the id is present, or only 0 when it is null; the constructor
        // restores the 0 as null.
        this.id?.let { integer -> parcel.writeInt(1); parcel.writeInt(integer)} ?: parcel.writeInt(0)
        // Name, avatar, creator and description must stay in this order to match the constructor's
        // four readString calls.
        parcel.writeString(this.name)
        parcel.writeString(this.avatar)
        parcel.writeString(this.creator)
        parcel.writeString(this.description)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * HistoryItems calls this creator directly to read its nested item details.
     */
    companion object CREATOR : Parcelable.Creator<HistoryProgram> {
        override fun createFromParcel(parcel: Parcel): HistoryProgram {
            return HistoryProgram(parcel)
        }

        override fun newArray(size: Int): Array<HistoryProgram?> {
            return arrayOfNulls(size)
        }
    }

 }
