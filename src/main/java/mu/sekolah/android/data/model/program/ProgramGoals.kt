/*
 * Parcelable key/value pair in which JSON "key" becomes title and "value" becomes tag.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProgramGoals(
    @field:Json(name = "key")
    var title: String? = "",
    @field:Json(name = "value")
    var tag: String? = ""
) : Parcelable
