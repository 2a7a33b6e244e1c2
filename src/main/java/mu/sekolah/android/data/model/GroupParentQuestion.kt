/*
 * Parcelable id and text pair; @Parcelize generates the code that writes it to a Parcel.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupParentQuestion(
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "text")
    var text: String? = ""
) : Parcelable
