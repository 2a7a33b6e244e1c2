/*
 * A single chapter activity, read from JSON by Moshi and passed between Android components as a
 * Parcelable. writeToParcel writes every constructor field in declaration order, and CREATOR
 * rebuilds the object by reading them back in that same order, by position. Nullable numbers and
 * flags go through writeValue and readValue, and strings through writeString and readString, so a
 * null field comes back as null. Only id is written as a plain int. The write list and the read
 * list must change together, or every later field shifts.
 */
package mu.sekolah.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One activity (resource) of a chapter: what it is (type, a ContentType value), where it lives
 * (url), the user's progress on it and the period in which it is open.
 */
data class Content(
    @field:Json(name = "id") var id: Int = 0,
    @field:Json(name = "serial_number") var serialNumber: Int? = null,
    @field:Json(name = "title") var title: String? = null,
    @field:Json(name = "label") var label: String? = null,
    @field:Json(name = "icon") var icon: String? = null,
    @field:Json(name = "description") var description: String? = null,
    @field:Json(name = "type") var type: String? = null,
    @field:Json(name = "url") var url: String? = null,
    @field:Json(name = "is_complete") var isComplete: Boolean? = null,
    @field:Json(name = "is_archived") var isArchived: Boolean? = null,
    @field:Json(name = "is_from_addon") var isFromAddOn: Boolean? = null,
    @field:Json(name = "weight_percentage") var weightPercentage: Int? = null,
    @field:Json(name = "last_state") var lastState: String? = null,
    @field:Json(name = "show_pra_aktivitas") var showPraAktivitas: Int? = null,
    @field:Json(name = "pra_aktivitas") var praAktivitas: String? = null,
    @field:Json(name = "is_valid_period") var isValidPeriod: Int? = null,
    @field:Json(name = "period_start") var periodStart: String? = null,
    @field:Json(name = "period_end") var periodEnd: String? = null,
    @field:Json(name = "url_convert") var urlConvert: String? = null,
    @field:Json(name = "show_comment") var showComment: Int? = null,
    @field:Json(name = "enable_feedback_facil") var enableFeedbackFacil: Boolean? = null,
    @field:Json(name = "enable_progress_bar") var enableProgressBar: Boolean? = null,
    @field:Json(name = "pass_live_stream") var passLiveStream: String? = null,
    @field:Json(name = "api_key") var apiKey: String? = null,
    @field:Json(name = "duration") var duration: Int? = null
) : Parcelable {

    /**
     * The ContentType of a type value; unknown values give ContentType.DEFAULT.
     */
    fun getChapterType(type: String?): ContentType = ContentType.getEnum(type ?: "")

    // No file descriptors are written, so no flags are reported.
    override fun describeContents(): Int = 0

    // Each line here pairs with a read at the same position in createFromParcel. A new field must
    // be added at the same spot in both.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is non-null, so it is a bare int, read back with readInt rather than readValue.
        dest.writeInt(id)
        // writeValue tags the value with its type, so a null Int? is restored as null instead of
        // 0.
        dest.writeValue(serialNumber)
        // writeString stores null itself, so a missing title is restored as null.
        dest.writeString(title)
        dest.writeString(label)
        dest.writeString(icon)
        dest.writeString(description)
        dest.writeString(type)
        dest.writeString(url)
        dest.writeValue(isComplete)
        dest.writeValue(isArchived)
        dest.writeValue(isFromAddOn)
        dest.writeValue(weightPercentage)
        dest.writeString(lastState)
        dest.writeValue(showPraAktivitas)
        dest.writeString(praAktivitas)
        dest.writeValue(isValidPeriod)
        dest.writeString(periodStart)
        dest.writeString(periodEnd)
        dest.writeString(urlConvert)
        dest.writeValue(showComment)
        dest.writeValue(enableFeedbackFacil)
        dest.writeValue(enableProgressBar)
        dest.writeString(passLiveStream)
        dest.writeString(apiKey)
        // duration is the last value, so it must stay the last read.
        dest.writeValue(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                // readValue needs a loader to resolve the tagged type. Here every tagged type is a
                // boxed Int or Boolean.
                val loader = Content::class.java.classLoader
                // The arguments are filled by read order. For example, the ninth read, a Boolean?,
                // becomes isComplete, just as isComplete was the ninth value written.
                return Content(
                    parcel.readInt(), parcel.readValue(loader) as Int?, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readValue(loader) as Boolean?, parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?, parcel.readValue(loader) as Int?, parcel.readString(),
                    parcel.readValue(loader) as Int?, parcel.readString(), parcel.readValue(loader) as Int?,
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Boolean?, parcel.readValue(loader) as Boolean?, parcel.readString(),
                    parcel.readString(), parcel.readValue(loader) as Int?
                )
            }

            // Parcelable arrays start as nulls for the framework to fill.
            override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
        }
    }
}
