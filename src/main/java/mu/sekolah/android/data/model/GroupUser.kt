package mu.sekolah.android.data.model

import android.os.Parcelable

import h0.n.a.k
import kotlinx.android.parcel.Parcelize

/**
 * The property is named title but annotated group_name; renaming title leaves that name unchanged.
 */
@Parcelize
data class GroupUser(
    @k(name = "group_id")
    var groupId: Int = 0,
    @k(name = "group_name")
    var title: String = ""
) : Parcelable
