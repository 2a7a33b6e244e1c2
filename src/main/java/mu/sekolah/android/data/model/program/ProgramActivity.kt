/*
 * Holds a user's activity in a program, mapped by Moshi from JSON keys and passed between Android
 * components as a Parcelable.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import mu.sekolah.android.data.model.AddOn

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
@Parcelize
data class ProgramActivity(
    @field:Json(name = "program_user_id")
    var programUserId: Int = 0,

    @field:Json(name = "linier")
    var isLinear: Boolean? = false,

    @field:Json(name = "chapter_list")
    var addOn: List<AddOn>? = ArrayList(),

    @field:Json(name = "scoring_date")
    var scoringDate: String? = ""
) : Parcelable
