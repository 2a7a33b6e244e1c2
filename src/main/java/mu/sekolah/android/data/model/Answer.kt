/*
 * Represents one answer option decoded from JSON, plus an isSelected flag for the user's choice.
 * The flag is marked transient so Moshi leaves it out, but Parcel transfer keeps it. writeToParcel
 * and CREATOR must write and read the same sequence of values. Equality, hashing and text output
 * cover all five properties.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Answer (
    @field:Json(name = "id")
    var id: Int? = 0,

    @field:Json(name = "answer_text")
    var answerText: String? = "",

    @field:Json(name = "is_true")
    var isTrue: Int? = 0,

    @field:Json(name = "position")
    var position: Int? = 0,

    @Transient
    // chosen answer by user
    var isSelected: Boolean = false) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id = 5 writes 1 then 5, while id = null writes only 0; the reader must consume this
     * same layout in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable values are written as a presence flag followed by the value
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }

        // Text is written without a presence flag, since writeString accepts null and readString
        // returns it again.
        parcel.writeString(answerText)
        if (isTrue != null) {
            parcel.writeInt(1)
            parcel.writeInt(isTrue!!)
        } else {
            parcel.writeInt(0)
        }

        if (position != null) {
            parcel.writeInt(1)
            parcel.writeInt(position!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Answer) return false
        val answer = other as? Answer

        return id == answer?.id
            && answerText == answer?.answerText
            && isTrue == answer?.isTrue
            && position == answer?.position
            && isSelected == answer?.isSelected
    }

    /**
     * Example with id = 2, the rest null and isSelected true: 62 after id and text, 1922 after
     * isTrue, 59582 after position, then 59582 × 31 + 1 = 1847043. Because isSelected is part of
     * both the hash and equality, toggling it changes both.
     */
    override fun hashCode(): Int {
        var result: Int? = (id?.hashCode() ?: 0) * 31
        result = result?.plus(answerText?.hashCode() ?: 0)
        result = result?.times(31)?.plus(isTrue?.hashCode() ?: 0)
        result = result?.times(31)?.plus(position?.hashCode() ?: 0)
        result = result?.times(31)?.plus(if (isSelected) 1 else 0)
        return result ?: 0
    }

    override fun toString(): String {
        val strBuilder = StringBuilder()
        strBuilder.append("Answer(id=")
        strBuilder.append(id)
        strBuilder.append(", answerText=")
        strBuilder.append(answerText)
        strBuilder.append(", isTrue=")
        strBuilder.append(isTrue)
        strBuilder.append(", position=")
        strBuilder.append(position)
        strBuilder.append(", isSelected=")
        strBuilder.append(isSelected)
        strBuilder.append(")")

        return strBuilder.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
            // Kotlin evaluates arguments left to right, so each read pairs with the write made in
            // the same position; a flag of 0 becomes null.
            override fun createFromParcel(parcel: Parcel): Answer = Answer(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
        }
    }

}
