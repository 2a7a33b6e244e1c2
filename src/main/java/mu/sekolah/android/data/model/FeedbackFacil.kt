/*
 * Holds one reviewed feedback text with its reviewer details, read from JSON and parcelled through
 * Parcelize.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedbackFacil(
    @field:Json(name = "reviewed_feedback")
    var feedback: String? = "",
    @field:Json(name = "reviewer")
    var reviewer: FacilData? = null
) : Parcelable
