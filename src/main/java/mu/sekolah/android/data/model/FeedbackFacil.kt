package mu.sekolah.android.data.model

import android.os.Parcelable
import h0.n.a.k
import kotlinx.android.parcel.Parcelize

/**
 * reviewer is itself Parcelable, so it is parceled along with this object.
 */
@Parcelize
data class FeedbackFacil(
    @field:k(name = "reviewed_feedback")
    var feedback: String? = "",
    @field:k(name = "reviewer")
    var reviewer: FacilData? = null
) : Parcelable
