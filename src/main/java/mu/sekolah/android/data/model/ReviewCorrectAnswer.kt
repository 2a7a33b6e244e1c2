/*
 * Carries two nullable Int values from the JSON keys will_disable_retake and show_btn, and lets
 * them be parcelled. writeToParcel writes a presence int before each value, and the Parcel
 * constructor reads them back in the same order, retake value first.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ReviewCorrectAnswer(
    @field:Json(name = "will_disable_retake") var isWillDisableRetake : Int? = 0,
    @field:Json(name = "show_btn") var isShowAnswersButton : Int? = 0
) : Parcelable {
    /**
     * If the retake value is null, the parcel holds 0 and then the button entry. If it is 1, the
     * parcel holds 1, 1. The reads must follow this layout, or the button value shifts.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * The value in this order is what lets the constructor pair each flag with its value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val isWillDisableRetake = isWillDisableRetake
        if (isWillDisableRetake != null) {
            parcel.writeInt(1)
            parcel.writeInt(isWillDisableRetake)
        } else {
            parcel.writeInt(0)
        }
        val isShowAnswersButton = isShowAnswersButton
        if (isShowAnswersButton != null) {
            parcel.writeInt(1)
            parcel.writeInt(isShowAnswersButton)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewCorrectAnswer> {
        override fun createFromParcel(parcel: Parcel): ReviewCorrectAnswer {
            return ReviewCorrectAnswer(parcel)
        }

        override fun newArray(size: Int): Array<ReviewCorrectAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
