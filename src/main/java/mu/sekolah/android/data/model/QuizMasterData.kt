/*
 * A quiz's settings, passed between screens as a Parcelable. writeToParcel writes title and
 * instruction as strings, then the Int? settings, then the nested Content, then the remaining Int?
 * settings. CREATOR reads them back by position in exactly that order. Content is written as a
 * Parcelable of its own, so its fields follow its own write order inside this parcel.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A quiz's settings: 1 turns each flag on (skip questions, go back, show the timer and points).
 */
data class QuizMasterData(
    @field:Json(name = "title") var title: String? = null,
    @field:Json(name = "instruction") var instruction: String? = null,
    @field:Json(name = "total_question") var totalQuestion: Int? = null,
    @field:Json(name = "timer_in_seconds") var timerInSeconds: Int? = null,
    @field:Json(name = "is_show_timer") var isShowTimer: Int? = null,
    @field:Json(name = "is_show_point") var isShowPoint: Int? = null,
    @field:Json(name = "is_skip") var isSkip: Int? = null,
    @field:Json(name = "is_prev") var isPrev: Int? = null,
    @field:Json(name = "content") var content: Content? = null,
    @field:Json(name = "minimum_score") var minimumScore: Int? = null,
    @field:Json(name = "max_batch") var maxBatch: Int? = null,
    @field:Json(name = "is_retake") var isRetake: Int? = null,
    @field:Json(name = "batch_discussion") var batchDiscussion: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in createFromParcel. content sits ninth and must stay
     * ninth in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(instruction)
        dest.writeValue(totalQuestion)
        dest.writeValue(timerInSeconds)
        dest.writeValue(isShowTimer)
        dest.writeValue(isShowPoint)
        dest.writeValue(isSkip)
        dest.writeValue(isPrev)
        // writeParcelable records Content's class name before its fields, or a null marker when
        // content is null.
        dest.writeParcelable(content, flags)
        dest.writeValue(minimumScore)
        dest.writeValue(maxBatch)
        dest.writeValue(isRetake)
        dest.writeValue(batchDiscussion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizMasterData> = object : Parcelable.Creator<QuizMasterData> {
            override fun createFromParcel(parcel: Parcel): QuizMasterData {
                // This loader resolves the boxed Int values that readValue restores.
                val loader = QuizMasterData::class.java.classLoader
                // The ninth argument reads content back with Content's class loader, so
                // readParcelable can find Content.CREATOR. A null marker gives null.
                return QuizMasterData(
                    parcel.readString(), parcel.readString(), parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?, parcel.readParcelable(Content::class.java.classLoader),
                    parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?
                )
            }

            // The framework fills the null slots.
            override fun newArray(size: Int): Array<QuizMasterData?> = arrayOfNulls(size)
        }
    }
}
