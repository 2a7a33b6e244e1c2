package mu.sekolah.android.data.model

import android.os.Parcelable
import h0.n.a.k
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates parceling from these constructor properties. Both default to empty strings.
 */
@Parcelize
data class FacilData(
    @field:k(name = "name")
    var name: String? = "",
    @field:k(name = "avatar")
    var avatar: String? = ""
) : Parcelable
