package mu.sekolah.android.data.model

import android.os.Parcelable

import h0.n.a.k
import kotlinx.android.parcel.Parcelize

/**
 * Defaults make both arguments optional, though either may still hold null.
 */
@Parcelize
data class GroupParentQuestion(
    @k(name = "id")
    var id: Int? = 0,
    @k(name = "text")
    var text: String? = ""
) : Parcelable
