/*
 * Pairs a list of Review objects from the "ratings" key with a single Review from "my_review", and
 * parcels both. Each Review is written inline through its own writeToParcel and read back through
 * Review.CREATOR, so the list layout is a presence flag, then a count, then that many Reviews back
 * to back.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ReviewData(
    @field:Json(name = "ratings") var ratings: List<Review>? = ArrayList(),
    @field:Json(name = "my_review") var myReview: Review? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The loop reads exactly size Reviews. An empty list is written as 1, 0 and reads back
            // as an empty list rather than null, while null ratings are written as a lone 0.
            var size = parcel.readInt()
            val list = ArrayList<Review>(size)
            while (size != 0) {
                list.add(Review.CREATOR.createFromParcel(parcel))
                size--
            }
            list
        } else {
            null
        },
        if (parcel.readInt() != 0) Review.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val ratings = ratings
        if (ratings != null) {
            parcel.writeInt(1)
            // The count must come before the items, so the reader knows how many Reviews to
            // consume before it reaches myReview's flag.
            parcel.writeInt(ratings.size)
            for (review in ratings) {
                review.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val myReview = myReview
        if (myReview != null) {
            parcel.writeInt(1)
            myReview.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewData> {
        override fun createFromParcel(parcel: Parcel): ReviewData {
            return ReviewData(parcel)
        }

        override fun newArray(size: Int): Array<ReviewData?> {
            return arrayOfNulls(size)
        }
    }
}
