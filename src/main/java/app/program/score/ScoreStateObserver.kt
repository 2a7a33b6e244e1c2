/*
 * Reacts to ViewState.Response values from the fragment's view model and writes the results into
 * the fragment's binding. For a loaded report, it converts the report's UTC timestamp into the
 * program's time zone with a WIB, WITA or WIT label, fills the recycler view through the
 * fragment's adapter, and picks texts based on showReport and on whether the report was
 * recalculated. Next it sets which buttons and panels are visible, evens out the button widths and
 * hides loading. A recalculation result refreshes only the info text and the update button. The
 * fragment's viewModel and viewDataBinding are read each time a value arrives, not cached.
 */
package app.program.score

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.program.TimeZoneType
import mu.sekolah.android.widget.ViewState
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ScoreStateObserver<T>(fragment: ProgramScoreFragment) : Observer<T> {

    private val fragment: ProgramScoreFragment = fragment

    override fun onChanged(t: T) {
        // Each value is cast to ViewState.Response?, so a null value falls through to the empty
        // else branch.
        when (t as ViewState.Response?) {
            ViewState.Response.GET_PROGRAM_REPORT -> {
                val viewModel = fragment.viewModel
                val binding = fragment.viewDataBinding

                // The displayed timestamp comes from the first report's updatedAt, with the
                // empty-string resource as the fallback.
                val reportId = viewModel.reports[0].updatedAt ?: fragment.getString(R.string.empty_string)
                // "GMT+0700" is used when description or its timeZone is missing. Because when is
                // used as an expression, it must cover all three TimeZoneType values.
                val timeZone = viewModel.description?.timeZone ?: "GMT+0700"
                val timezone = when (TimeZoneType.getEnum(timeZone)){
                    TimeZoneType.WIB -> "WIB"
                    TimeZoneType.WITA -> "WITA"
                    TimeZoneType.WIT -> "WIT"
                }
                // Starts as the raw string, so a timestamp that fails to parse is still shown
                // unchanged.
                var date = reportId
                try {
                    // The timestamp is parsed as UTC and printed in the program's zone. For
                    // example, a stamp ending T10:00:00Z with zone GMT+0700 prints the time as
                    // 17:00.
                    val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                    val dateTimeFormatter = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale("id"))
                    dateTimeFormatter.timeZone = TimeZone.getTimeZone(timeZone)
                    val calendar = dateFormatter.parse(reportId)!!
                    date = dateTimeFormatter.format(calendar)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val formattedTime = fragment.getString(R.string.datetime_with_timezone, date, timezone)

                val webViewReport = viewModel.webViewReport
                val webViewCertificate = viewModel.webViewCertificate
                // A position of zero or less leaves the certificate button visible but disabled.
                val isValidRank = viewModel.position > 0

                val competencies = viewModel.competencies
                val subjects = viewModel.subjects
                // The report counts as empty when either list is null or empty. In that case the
                // adapter keeps whatever list it already had.
                val isEmpty = (competencies.isNullOrEmpty() || subjects.isNullOrEmpty())

                val reportCreatedAt = viewModel.report?.createdAt ?: ""
                val reportUpdatedAt = viewModel.report?.updatedAt ?: ""

                binding.recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
                    adapter = fragment.adapter
                    if (isEmpty.not()) {
                        fragment.adapter.list = viewModel.reports
                        fragment.adapter.notifyDataSetChanged()
                    }
                }

                val firstCalculatedText = if (!viewModel.showReport) R.string.last_participate_calculating_score
                else R.string.last_calculating_score
                val descriptionText = if (!viewModel.showReport) fragment.getString(R.string.participate_recalculate_score_desc)
                else fragment.getString(R.string.recalculate_score_desc)
                // When createdAt and updatedAt differ, the report is treated as recalculated and
                // the last-calculated time is shown. When they are equal, including when both are
                // missing and so "", the general description is shown.
                val updatedDescriptionText =
                    if (reportCreatedAt != reportUpdatedAt) {
                        fragment.getString(firstCalculatedText, formattedTime)
                    } else {
                        descriptionText
                    }
                // With the report hidden, the button offers either recalculation or a first
                // calculation, depending on the same created and updated comparison.
                val secondCalculatedText = if (!viewModel.showReport) {
                    if (reportCreatedAt != reportUpdatedAt) {
                        fragment.getString(R.string.participation_recalculate_report)
                    } else {
                        fragment.getString(R.string.participation_calculate_report)
                    }
                }
                else fragment.getString(R.string.value_calculate_report)

                binding.tvInfoUpdateReport.text = updatedDescriptionText
                binding.btnUpdateReport.text = secondCalculatedText

                // The empty container is shown when there is no data or when the report is hidden.
                binding.emptyState.containerEmpty.setVisible(isEmpty || !viewModel.showReport)
                binding.tvUpdatedAt.setVisible(!isEmpty)
                // The bottom panel stays visible while at least one of the report or certificate
                // URLs is non-empty.
                binding.containerBottom.setVisible(webViewReport.isNotEmpty() || webViewCertificate.isNotEmpty())
                binding.btnSeeCertificate.setVisible(webViewCertificate.isNotEmpty() && viewModel.showCertificate)
                binding.btnSeeCertificate.isEnabled = isValidRank
                binding.tvUpdatedAt.text = fragment.getString(R.string.last_updated_at, formattedTime)
                binding.btnSeeReport.setVisible(webViewReport.isNotEmpty() && viewModel.showReport)
                binding.cardCount.setVisible(viewModel.isFree.not())

                // Calling this in both directions lets whichever button is still visible take the
                // full width when the other is hidden.
                fragment.updateButtonLayout(binding.btnSeeCertificate, binding.btnSeeReport)
                fragment.updateButtonLayout(binding.btnSeeReport, binding.btnSeeCertificate)
                fragment.hideLoading()
            }
            ViewState.Response.RESPONSE_NO_REPORT_AVAILABLE -> {
                fragment.needsReload = true
            }
            // Uses the view model's own updatedAt instead of the reports list. The button shows
            // the first-calculation text while that value is null or empty.
            ViewState.Response.RECALCULATE_SCORE -> {
                val viewModel = fragment.viewModel
                val binding = fragment.viewDataBinding
                with (viewModel) {
                    val updatedAt = this.updatedAt
                    val timeZone = description?.timeZone ?: "GMT+0700"
                    var date = updatedAt ?: ""
                    val timezone = when (TimeZoneType.getEnum(timeZone)){
                        TimeZoneType.WIB -> "WIB"
                        TimeZoneType.WITA -> "WITA"
                        TimeZoneType.WIT -> "WIT"
                    }
                    try {
                        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                        val dateTimeFormatter = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale("id"))
                        dateTimeFormatter.timeZone = TimeZone.getTimeZone(timeZone)
                        // Same UTC-to-program-zone conversion as the report branch. If parsing
                        // fails, date keeps the raw updatedAt, or "" when it is null.
                        val calendar = dateFormatter.parse(updatedAt)!!
                        date = dateTimeFormatter.format(calendar)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    val formattedDate = fragment.getString(R.string.datetime_with_timezone, date, timezone)

                    val calculatedText =
                        if (!viewModel.showReport) R.string.last_participate_calculating_score
                        else R.string.last_calculating_score
                    val buttonValue =
                        if (!viewModel.showReport) {
                            if (updatedAt.isNullOrEmpty()) fragment.getString(R.string.participation_calculate_report)
                            else fragment.getString(R.string.participation_recalculate_report)
                        }
                        else fragment.getString(R.string.value_calculate_report)

                    binding.tvInfoUpdateReport.text = fragment.getString(calculatedText, formattedDate)
                    binding.btnUpdateReport.text = buttonValue
                }
                fragment.hideLoading()
            }
            ViewState.Response.RESPONSE_LOADING -> {
                val binding = fragment.viewDataBinding
                binding.layoutLoading.setVisible(false)
                binding.layoutError.setVisible(true)
            }
            else -> {
            }
        }
    }
}
