/*
 * Holds one review read from JSON, with Moshi mapping snake_case keys onto the fields, and carries
 * it between Android components as a Parcelable. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them: reviewer id, rating, comment, createdAt, user, then
 * typeItem. typeItem is @Transient, so Moshi's reflective adapters skip it, but it is still
 * parcelled.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import mu.sekolah.android.data.model.userprofile.UserProfile

data class Review(
    @field:Json(name = "user_id") var reviewers: Int? = 0,
    @field:Json(name = "rating") var rating: Int? = 0,
    @field:Json(name = "comment") var comment: String? = "",
    @field:Json(name = "created_at") var createdAt: String? = "",
    @field:Json(name = "user") var user: UserProfile? = null,
    @Transient var typeItem: Int = 0

) : Parcelable {
    /**
     * A null rating takes up one int (0) and a rating of 4 takes up two ints (1, 4), so each flag
     * read decides whether a value read follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) UserProfile.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by 1 when present and 0 when null
        val reviewers = reviewers
        if (reviewers != null) {
            parcel.writeInt(1)
            parcel.writeInt(reviewers)
        } else {
            parcel.writeInt(0)
        }
        val rating = rating
        if (rating != null) {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(comment)
        parcel.writeString(createdAt)
        val user = user
        if (user != null) {
            parcel.writeInt(1)
            // The user is written inline with its own writeToParcel, so no class name is stored,
            // and the constructor must rebuild it with UserProfile.CREATOR.
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // typeItem is not nullable, so it is written with no flag and must stay last to match the
        // last read.
        parcel.writeInt(typeItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Review instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(parcel)
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }
}
