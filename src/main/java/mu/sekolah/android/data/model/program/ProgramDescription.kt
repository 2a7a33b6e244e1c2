/*
 * Holds one program record that Moshi maps from JSON through the @Json key names, and that can be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order, because the Parcel stores values with
 * no names. Each nullable number or boolean is preceded by a presence flag, and each list is
 * preceded by a flag and then its size. CREATOR is the entry point Android uses to rebuild an
 * instance, and it simply calls the private constructor. typeItem is marked @Transient, so Moshi
 * leaves it out of JSON, but it is still carried through the Parcel.
 */
package mu.sekolah.android.data.model.program

import mu.sekolah.android.util.creatorOf

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import mu.sekolah.android.data.model.GroupUser

/**
 * The order of these parameters is also the order in which the private constructor passes values
 * by position. Inserting or moving a parameter means changing both the constructor and
 * writeToParcel at the same place.
 */
data class ProgramDescription(
        @Json(name = "id") var id: Int,
        @Json(name = "user_id") var userId: Int,
        @Json(name = "is_free") var isFree: Boolean? = false,
        @Json(name = "enrolled") var isEnrolled: Boolean? = false,
        @Json(name = "can_access") var canAccess: Boolean? = false,
        @Json(name = "category_name") var category: String? = "",
        @Json(name = "type") var type: Int? = 0,
        @Json(name = "name") var title: String? = "",
        @Json(name = "slug") var slug: String? = "",
        @Json(name = "tag") var tag: List<ProductTag>? = arrayListOf(),
        @Json(name = "avatar") var avatar: String? = "",
        @Json(name = "abstract") var abstract: String? = "",
        @Json(name = "description") var description: String? = "",
        @Json(name = "price") var price: String? = "",
        @Json(name = "price_normal") var priceNormal: String? = "",
        @Json(name = "total_resource") var totalResource: Int? = 0,
        @Json(name = "completed_resource") var completedResource: Int? = 0,
        @Json(name = "percentage_progress") var percentageProgress: Double? = 0.0,
        @Json(name = "program_user_id") var programUserId: Int? = 0,
        @Json(name = "room_id") var roomId: String? = "",
        @Json(name = "final_score") var finalScore: Double? = 0.0,
        @Json(name = "subscription_lock") var isArchived: Boolean? = false,
        @Json(name = "timezone") var timeZone : String? = "GMT+0700",
        @Json(name = "details") var detail : List<ProgramDetail>? = arrayListOf(),
        @Json(name = "competencies") var goals : List<ProgramGoals>? = arrayListOf(),
        @Json(name = "facilitator_profile") var fasilitator : String? = "",
        @Json(name = "facilitator_avatar") var fasilitatorAvatar : String? = "",
        @Json(name = "updated_at") var updatedAt : String? = "",
        @Json(name = "max_quota") var quotaMax: Int? = 0,
        @Json(name = "current_quota") var quotaRemaining: Int? = 0,
        @Json(name = "pmo_id") var pmoID : String? = "",
        @Json(name = "activity_id") var activityId : Int? = 0,
        @Json(name = "is_rated") var isRated : Int? = 0,
        @Json(name = "scoring_date") var scoringDate : String? = "",
        @Json(name = "creator") var creator : String? = "ExampleAcademy",
        @Json(name = "participants") var participants : Int? = 0,
        @Json(name = "is_available_to_rate") var isAvailableToRate : Boolean? = false,
        @Json(name = "rating") var rating : String? = "",
        @Json(name = "reviewers") var reviewers : Int? = 0,
        @Json(name = "reviewers_one_star") var reviewersOneStar : Int? = 0,
        @Json(name = "reviewers_two_star") var reviewersTwoStar : Int? = 0,
        @Json(name = "reviewers_three_star") var reviewersThreeStar : Int? = 0,
        @Json(name = "reviewers_four_star") var reviewersFourStar : Int? = 0,
        @Json(name = "reviewers_five_star") var reviewersFiveStar : Int? = 0,
        @Json(name = "group") var group: List<GroupUser>? = null,
        @Json(name = "is_joined") var isJoined: Boolean? = false,
        @Transient var typeItem : Int = 0
) : Parcelable {

    // Kotlin evaluates arguments left to right, so each read below consumes the next value in the
    // order writeToParcel wrote it. For a nullable boolean, the flag is read first. For example,
    // isFree = true was written as 1, 1 and reads back as true, while null was written as a single
    // 0 and reads back as null without consuming a second int. Strings need no flag because
    // readString returns null for a string written as null.
    private constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            if (source.readInt() != 0) source.readInt() != 0 else null,
            if (source.readInt() != 0) source.readInt() != 0 else null,
            if (source.readInt() != 0) source.readInt() != 0 else null,
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) {
                // Size is read only after a flag of 1. An empty list was written as 1 then 0, so
                // it comes back as an empty list rather than null.
                val size = source.readInt()
                ArrayList<ProductTag>(size).apply {
                    // Each createFromParcel call reads one tag's own fields from the same parcel
                    // and leaves the cursor at the next item. A mismatch inside ProductTag's own
                    // read or write would shift every field after the tag list.
                    repeat(size) { add(ProductTag.CREATOR.createFromParcel(source) as ProductTag) }
                }
            } else null,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readDouble() else null,
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            if (source.readInt() != 0) source.readDouble() else null,
            if (source.readInt() != 0) source.readInt() != 0 else null,
            source.readString(),
            if (source.readInt() != 0) {
                val size = source.readInt()
                ArrayList<ProgramDetail>(size).apply {
                    // Details are rebuilt one by one through the creator that creatorOf returns
                    // for ProgramDetail. They must be read in the same count and order that
                    // writeToParcel wrote them.
                    repeat(size) { add(creatorOf(ProgramDetail::class.java).createFromParcel(source) as ProgramDetail) }
                }
            } else null,
            if (source.readInt() != 0) {
                val size = source.readInt()
                ArrayList<ProgramGoals>(size).apply {
                    // Goals follow details directly in the stream, so the details list must be
                    // fully consumed before this flag is read.
                    repeat(size) { add(creatorOf(ProgramGoals::class.java).createFromParcel(source) as ProgramGoals) }
                }
            } else null,
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() != 0 else null,
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) {
                // group is the last list. It is followed only by the isJoined flag and value and
                // then a plain int for typeItem, which has no flag because that field is
                // non-nullable.
                val size = source.readInt()
                ArrayList<GroupUser>(size).apply {
                    repeat(size) { add(creatorOf(GroupUser::class.java).createFromParcel(source) as GroupUser) }
                }
            } else null,
            if (source.readInt() != 0) source.readInt() != 0 else null,
            source.readInt()
    )

    // The flags argument is not passed to nested items. Each nested item is written with 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        dest.writeInt(id)
        // id and userId are non-nullable Ints, so they are written bare, matching the first two
        // plain readInt calls.
        dest.writeInt(userId)
        // The boolean is stored as an int after its presence flag. true gives 1, 1, false gives 1,
        // 0, and null gives a single 0.
        if(isFree != null) { dest.writeInt(1); dest.writeInt(if (isFree!!) 1 else 0) } else dest.writeInt(0)
        if(isEnrolled != null) { dest.writeInt(1); dest.writeInt(if (isEnrolled!!) 1 else 0) } else dest.writeInt(0)
        if(canAccess != null) { dest.writeInt(1); dest.writeInt(if (canAccess!!) 1 else 0) } else dest.writeInt(0)
        // writeString accepts null, so nullable strings are written without a presence flag.
        dest.writeString(category)
        if(type != null) { dest.writeInt(1); dest.writeInt(type!!) } else dest.writeInt(0)
        dest.writeString(title)
        dest.writeString(slug)
        // A list is written as the flag 1, then its size, then each element in order. A null list
        // is written as a single 0.
        if(tag != null) {
            dest.writeInt(1)
            dest.writeInt(tag!!.size)
            // Each tag writes its own fields straight into dest. The constructor reads them back
            // through ProductTag.CREATOR in the same position.
            for (item in tag!!) item.writeToParcel(dest, 0)
        } else dest.writeInt(0)
        dest.writeString(avatar)
        dest.writeString(abstract)
        dest.writeString(description)
        dest.writeString(price)
        dest.writeString(priceNormal)
        if(totalResource != null) { dest.writeInt(1); dest.writeInt(totalResource!!) } else dest.writeInt(0)
        if(completedResource != null) { dest.writeInt(1); dest.writeInt(completedResource!!) } else dest.writeInt(0)
        // Doubles use writeDouble after the flag, and the reader pairs this with readDouble.
        // Mixing in readInt here would misalign the rest of the stream.
        if(percentageProgress != null) {
            dest.writeInt(1)
            dest.writeDouble(percentageProgress!!)
        } else {
            dest.writeInt(0)
        }
        if(programUserId != null) { dest.writeInt(1); dest.writeInt(programUserId!!) } else dest.writeInt(0)
        dest.writeString(roomId)
        if(finalScore != null) {
            dest.writeInt(1)
            dest.writeDouble(finalScore!!)
        } else {
            dest.writeInt(0)
        }
        // The value is written under the isArchived field, but in JSON it comes from the
        // subscription_lock key. Its position in the Parcel is fixed by this line, not by the JSON
        // name.
        if(isArchived != null) { dest.writeInt(1); dest.writeInt(if (isArchived!!) 1 else 0) } else dest.writeInt(0)
        dest.writeString(timeZone)
        // The details list is written between timeZone and goals. The constructor expects exactly
        // that position.
        if(detail != null) {
            dest.writeInt(1)
            dest.writeInt(detail!!.size)
            for (item in detail!!) item.writeToParcel(dest, 0)
        } else dest.writeInt(0)
        if(goals != null) {
            dest.writeInt(1)
            dest.writeInt(goals!!.size)
            for (item in goals!!) item.writeToParcel(dest, 0)
        } else dest.writeInt(0)
        dest.writeString(fasilitator)
        dest.writeString(fasilitatorAvatar)
        dest.writeString(updatedAt)
        // quotaMax and quotaRemaining are written back to back, matching the two flagged readInt
        // calls after updatedAt.
        if(quotaMax != null) { dest.writeInt(1); dest.writeInt(quotaMax!!) } else dest.writeInt(0)
        if(quotaRemaining != null) { dest.writeInt(1); dest.writeInt(quotaRemaining!!) } else dest.writeInt(0)
        dest.writeString(pmoID)
        if(activityId != null) { dest.writeInt(1); dest.writeInt(activityId!!) } else dest.writeInt(0)
        // isRated is an Int here, not a Boolean, so it is written as a raw int after its flag
        // rather than converted to 1 or 0.
        if(isRated != null) { dest.writeInt(1); dest.writeInt(isRated!!) } else dest.writeInt(0)
        dest.writeString(scoringDate)
        dest.writeString(creator)
        if(participants != null) { dest.writeInt(1); dest.writeInt(participants!!) } else dest.writeInt(0)
        if(isAvailableToRate != null) { dest.writeInt(1); dest.writeInt(if (isAvailableToRate!!) 1 else 0) } else dest.writeInt(0)
        dest.writeString(rating)
        // The overall reviewer count and the five per-star counts are written in order from one to
        // five stars. Reordering them would silently swap counts on read.
        if(reviewers != null) { dest.writeInt(1); dest.writeInt(reviewers!!) } else dest.writeInt(0)
        if(reviewersOneStar != null) { dest.writeInt(1); dest.writeInt(reviewersOneStar!!) } else dest.writeInt(0)
        if(reviewersTwoStar != null) { dest.writeInt(1); dest.writeInt(reviewersTwoStar!!) } else dest.writeInt(0)
        if(reviewersThreeStar != null) { dest.writeInt(1); dest.writeInt(reviewersThreeStar!!) } else dest.writeInt(0)
        if(reviewersFourStar != null) { dest.writeInt(1); dest.writeInt(reviewersFourStar!!) } else dest.writeInt(0)
        if(reviewersFiveStar != null) { dest.writeInt(1); dest.writeInt(reviewersFiveStar!!) } else dest.writeInt(0)
        // group items write themselves in sequence, and the reader rebuilds them using the size
        // written just before them.
        if(group != null) {
            dest.writeInt(1)
            dest.writeInt(group!!.size)
            for (item in group!!) item.writeToParcel(dest, 0)
        } else dest.writeInt(0)
        if(isJoined != null) { dest.writeInt(1); dest.writeInt(if (isJoined!!) 1 else 0) } else dest.writeInt(0)
        // typeItem is always written last and without a flag, matching the final plain readInt in
        // the constructor.
        dest.writeInt(typeItem)
    }

    // Returning 0 reports that the parcelled contents include no special objects such as file
    // descriptors.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramDescription> = object : Parcelable.Creator<ProgramDescription> {
            override fun createFromParcel(source: Parcel): ProgramDescription = ProgramDescription(source)
            // The array is sized by the caller and filled with nulls. Android fills in the
            // elements later.
            override fun newArray(size: Int): Array<ProgramDescription?> = arrayOfNulls(size)
        }
    }
}
