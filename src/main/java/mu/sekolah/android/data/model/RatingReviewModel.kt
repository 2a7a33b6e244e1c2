/*
 * Holds an overall rating string and six nullable reviewer counts (the total and one per star
 * level), and lets the model pass through an Android Parcel. writeToParcel writes the rating, then
 * for each count a 1 or 0 presence flag, followed by the value only when the flag is 1. CREATOR
 * reads the fields back in exactly that order, so any field added, removed or reordered must be
 * changed on both sides.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RatingReviewModel(
    var rating: String? = "",
    var reviewers: Int? = 0,
    var reviewersOneStar: Int? = 0,
    var reviewersTwoStar: Int? = 0,
    var reviewersThreeStar: Int? = 0,
    var reviewersFourStar: Int? = 0,
    var reviewersFiveStar: Int? = 0
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored, so the output is the same whatever the caller passes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rating)
        // Each nullable count is written as a presence flag followed by the value
        val reviewers = this.reviewers
        // For example, reviewers = 12 writes 1 and then 12, while null writes only 0, so the
        // reader does not expect a value after it.
        if (reviewers != null) {
            parcel.writeInt(1)
            parcel.writeInt(reviewers)
        } else {
            parcel.writeInt(0)
        }
        val reviewersOneStar = this.reviewersOneStar
        if (reviewersOneStar != null) {
            parcel.writeInt(1)
            parcel.writeInt(reviewersOneStar)
        } else {
            parcel.writeInt(0)
        }
        val reviewersTwoStar = this.reviewersTwoStar
        if (reviewersTwoStar != null) {
            parcel.writeInt(1)
            parcel.writeInt(reviewersTwoStar)
        } else {
            parcel.writeInt(0)
        }
        val reviewersThreeStar = this.reviewersThreeStar
        if (reviewersThreeStar != null) {
            parcel.writeInt(1)
            parcel.writeInt(reviewersThreeStar)
        } else {
            parcel.writeInt(0)
        }
        val reviewersFourStar = this.reviewersFourStar
        if (reviewersFourStar != null) {
            parcel.writeInt(1)
            parcel.writeInt(reviewersFourStar)
        } else {
            parcel.writeInt(0)
        }
        val reviewersFiveStar = this.reviewersFiveStar
        if (reviewersFiveStar != null) {
            parcel.writeInt(1)
            parcel.writeInt(reviewersFiveStar)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingReviewModel> = object : Parcelable.Creator<RatingReviewModel> {
            override fun createFromParcel(parcel: Parcel): RatingReviewModel {
                // Each argument is read in write order: first the string, then each flag. A
                // nonzero flag reads the following int, and a zero flag makes the field null
                // rather than its default of 0.
                return RatingReviewModel(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<RatingReviewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
