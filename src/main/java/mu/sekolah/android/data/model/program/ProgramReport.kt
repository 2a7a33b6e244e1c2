/*
 * Carries a program's report and certificate data parsed by Moshi from JSON: a view flag, web view
 * strings, a scoring date, the main Report and a list of add-on Reports.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The show flags are Int values, unlike the nullable Boolean canViewCertificate, so callers must
 * compare them as numbers.
 */
@Parcelize
data class ProgramReport(
    @field:Json(name = "can_view_certificate")
    var canViewCertificate: Boolean? = false,

    @field:Json(name = "webview_report")
    var webViewReport: String? = "",

    @field:Json(name = "webview_certificate")
    var webViewCertificate: String? = "",

    @field:Json(name = "scoring_date")
    var scoringDate: String? = "",

    @field:Json(name = "program_report")
    var report: Report? = null,

    @field:Json(name = "addon_report")
    var addOnReports: List<Report>? = ArrayList(),

    @field:Json(name = "show_report")
    var isShowReport: Int = 0,

    @field:Json(name = "show_certificate")
    var isShowCertificate: Int = 0
) : Parcelable
