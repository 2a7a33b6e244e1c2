/*
 * Parcelable group reference whose JSON "group_name" key fills the property named title; neither
 * field is nullable.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupUser(
    @Json(name = "group_id")
    var groupId: Int = 0,
    @Json(name = "group_name")
    var title: String = ""
) : Parcelable
