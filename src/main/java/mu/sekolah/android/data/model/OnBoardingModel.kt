/*
 * Carries one onboarding page's values and parcels them as an int and two strings, which the
 * secondary constructor reads back in the same order.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingModel(
    var avatarUrl: Int,
    var title: String,
    var content: String

) : Parcelable {
    /**
     * The !! asserts that both strings are non-null, so a parcel holding null there throws instead
     * of building the model.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(avatarUrl)
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingModel> {
        override fun createFromParcel(parcel: Parcel): OnBoardingModel {
            return OnBoardingModel(parcel)
        }

        override fun newArray(size: Int): Array<OnBoardingModel?> {
            return arrayOfNulls(size)
        }
    }

}
