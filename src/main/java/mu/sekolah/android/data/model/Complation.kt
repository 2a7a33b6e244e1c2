/*
 * Complation is a progress record that Moshi fills from JSON and that @Parcelize lets Android pass
 * between components as a Parcelable.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The JSON name key maps to title, and price stays a String. completedResource, totalResource and
 * percentageProgress are read independently and nothing here derives one from another, so 3 of 4
 * resources with 0.0 percent is a valid state.
 */
@Parcelize
data class Complation(
    @Json(name = "id")
    var id: Int = 0,

    @Json(name = "program_user_id")
    var programUserId: Int = 0,

    @Json(name = "name")
    var title: String = "",

    @Json(name = "avatar")
    var avatarUrl: String = "",

    @Json(name = "abstract")
    var abstract: String = "",

    @Json(name = "description")
    var description: String = "",

    @Json(name = "price")
    var price: String = "",

    @Json(name = "type")
    var type: Int = 0,

    @Json(name = "total_resource")
    var totalResource: Int = 0,

    @Json(name = "completed_resource")
    var completedResource: Int = 0,

    @Json(name = "percentage_progress")
    var percentageProgress: Double = 0.0,

    // Not part of the JSON payload; still written to the parcel
    @Transient
    var typeItem: Int = 0
): Parcelable
