/*
 * Parcelable record for one specialization entry, linked to a user by user_id.
 */
package mu.sekolah.android.data.model.userprofile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Specialization(
        var id: Int? = 0,
        var user_id: Int? = 0,
        var specialization: String? = ""
) : Parcelable
