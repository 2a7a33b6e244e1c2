/*
 * Describes an upload response: the status, message and token inherited from BaseModel, plus a
 * payload read from the JSON key data.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

data class UploadImageModel (
    override var status: Int,
    override var message: String,
    override var token: Token,
    @Json(name = "data") val data: Data = Data()
) : BaseModel() {
    /**
     * The payload holds the file's original name and URL, each defaulting to an empty string.
     */
    @Parcelize
    data class Data(
        @Json(name = "original_name") val originalName: String = "",
        @Json(name = "url") val url: String = ""
    ) : Parcelable
}
