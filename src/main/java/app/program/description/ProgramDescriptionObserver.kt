/*
 * Reacts to view model responses by filling the description page from the loaded program
 * description. For GET_PROGRAM_DESCRIPTION it fills the detail and goal lists, the facilitator
 * info, the last-updated line and two markdown views, but only the first time, guarded by the
 * fragment's contentInitialized flag. After that it recomputes the rating prompt and switches
 * between the not-yet-reviewed panel and the review fragment on every emission. Each section hides
 * its label, list and divider when its source field is null or empty, and all other responses are
 * ignored.
 */
package app.program.description

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.Observer
import app.ui.loadUrl
import app.util.setVisibleIf
import g.a.a.b.webview.RenderOptions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import mu.sekolah.android.R
import mu.sekolah.android.data.model.program.TimeZoneType
import mu.sekolah.android.widget.ViewState

class ProgramDescriptionObserver<T>(val fragment: ProgramDescriptionFragment) : Observer<T> {
    override fun onChanged(observer: T) {
        // Whatever type T is, the value is read as a ViewState.Response.
        val state = observer as ViewState.Response?
        when (state) {
            ViewState.Response.GET_PROGRAM_DESCRIPTION -> {
                if (!fragment.contentInitialized) {
                    // Only this one-time block asserts that the description is loaded. The rating
                    // section below tolerates a null description.
                    val data = fragment.viewModel.description!!
                    val okToShowContent = fragment.viewModel.isOwned
                    val detailEmpty = data.detail.isNullOrEmpty()
                    val details = data.detail ?: arrayListOf()
                    // An empty or missing list leaves the adapter's earlier contents untouched,
                    // and only the section's visibility changes.
                    if (details.isNotEmpty()) {
                        fragment.detailAdapter.details = details
                        fragment.detailAdapter.notifyDataSetChanged()
                    }
                    fragment.mViewDataBinding.tvDetail.setVisibleIf(!detailEmpty)
                    fragment.mViewDataBinding.rvProgramDetail.setVisibleIf(!detailEmpty)
                    fragment.mViewDataBinding.dividerDetail.setVisibleIf(!detailEmpty)
                    val goalEmpty = data.goals.isNullOrEmpty()
                    val goals = data.goals ?: arrayListOf()
                    if (goals.isNotEmpty()) {
                        fragment.goalAdapter.goals = goals
                        fragment.goalAdapter.notifyDataSetChanged()
                    }
                    fragment.mViewDataBinding.tvGoal.setVisibleIf(!goalEmpty)
                    fragment.mViewDataBinding.rvProgramGoals.setVisibleIf(!goalEmpty)
                    fragment.mViewDataBinding.dividerGoal.setVisibleIf(!goalEmpty)

                    val fasilitator = data.fasilitator
                    // The facilitator text and the avatar are checked on their own, so a program
                    // can show text without an image or an image without text.
                    val fasilitatorEmpty = fasilitator.isNullOrEmpty()
                    val fasilitatorAvatar = data.fasilitatorAvatar
                    val fasilitatorAvatarEmpty = fasilitatorAvatar.isNullOrEmpty()
                    fragment.mViewDataBinding.tvFasilitator.setVisibleIf(!fasilitatorEmpty)
                    fragment.mViewDataBinding.tvFasilitatorDescription.setVisibleIf(!fasilitatorEmpty)
                    fragment.mViewDataBinding.dividerFasilitator.setVisibleIf(!fasilitatorEmpty)
                    fragment.mViewDataBinding.ivFasilitator.setVisibleIf(!fasilitatorAvatarEmpty)
                    fragment.mViewDataBinding.apply {
                        // A missing avatar is passed as the empty-string resource instead of null.
                        loadUrl(fragment.requireContext(), data.fasilitatorAvatar
                                ?: fragment.getString(R.string.empty_string), ivFasilitator)
                    }

                    val updatedAt = data.updatedAt
                    val updatedAtEmpty = updatedAt.isNullOrEmpty()
                    // Keeps the raw value if parsing fails below, so the unparsed string is shown
                    // with the zone label added.
                    var textDate = data.updatedAt
                            ?: fragment.getString(R.string.empty_string)
                    // The zone falls back to GMT+0700 when the description or its timeZone is
                    // null. The same string selects the label and sets the output formatter's
                    // zone.
                    val timeZoneString = fragment.viewModel.description?.timeZone ?: "GMT+0700"
                    val timeZoneType = TimeZoneType.getEnum(timeZoneString)
                    val timeZone = when (timeZoneType) {
                        TimeZoneType.WIB -> "WIB"
                        TimeZoneType.WITA -> "WITA"
                        TimeZoneType.WIT -> "WIT"
                    }
                    try {
                        // The input is read as UTC and printed in the program's zone. For example,
                        // a 03:00 UTC value with GMT+0700 prints as 10:00 followed by the WIB
                        // label.
                        val parserSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        parserSDF.timeZone = TimeZone.getTimeZone("UTC")
                        val dateFormat = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale("id"))
                        dateFormat.timeZone = TimeZone.getTimeZone(timeZoneString)
                        // An empty updatedAt throws ParseException, which is caught, and the line
                        // is hidden anyway.
                        val date = parserSDF.parse(textDate)
                        textDate = dateFormat.format(date!!)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    textDate = "$textDate $timeZone"
                    fragment.mViewDataBinding.tvUpdatedAt.setVisibleIf(!updatedAtEmpty)
                    fragment.mViewDataBinding.dividerUpdatedAt.setVisibleIf(!updatedAtEmpty)
                    fragment.mViewDataBinding.tvUpdatedAt.apply {
                        text = fragment.requireContext()
                                .getString(R.string.last_updated_at, textDate)
                    }
                    // apply runs on a nullable String even when it is null, so this block always
                    // runs and falls back to the empty-string resource.
                    fasilitator.apply {
                        val finalData =
                                data.fasilitator ?: fragment.getString(R.string.empty_string)
                        fragment.mViewDataBinding.tvFasilitatorDescription.apply {
                            isScrollContainer = false
                            isVerticalScrollBarEnabled = false
                            setHorizontalScrollBarEnabled(false)
                            isScrollbarFadingEnabled = true
                            val renderOptions = RenderOptions(
                                    "css/bootstrap.css",
                                    "css/highlight/github.css"
                            )
                            renderOptions.fontSize = 8
                            currentConfig = renderOptions
                            clearHistory()
                            openUrlInBrowser = true
                            markdown = finalData
                            try {
                                // The web view is hidden before the container page loads. A load
                                // exception reaches errorListener if one is set.
                                visibility = View.GONE
                                loadUrl("file:///android_asset/html/container.html")
                            } catch (e: Exception) {
                                errorListener?.onError()
                            }
                        }
                    }

                    // The description markdown uses the same render settings and loading order as
                    // the facilitator view above.
                    fragment.mViewDataBinding.tvMarkdown.apply {
                        val finalData = data.description ?: fragment.getString(R.string.empty_string)
                        isScrollContainer = false
                        isVerticalScrollBarEnabled = false
                        setHorizontalScrollBarEnabled(false)
                        isScrollbarFadingEnabled = true
                        val renderOptions = RenderOptions(
                                "css/bootstrap.css",
                                "css/highlight/github.css"
                        )
                        renderOptions.fontSize = 8
                        currentConfig = renderOptions
                        clearHistory()
                        openUrlInBrowser = true
                        markdown = finalData
                        try {
                            visibility = View.GONE
                            loadUrl("file:///android_asset/html/container.html")
                        } catch (e: Exception) {
                            errorListener?.onError()
                        }
                    }
                    when {
                        // Owned programs get bottom padding in pixels from the system display
                        // density. For example, density 2.75 times 88 gives 242 px.
                        okToShowContent -> {
                            // 88dp of bottom padding
                            fragment.mViewDataBinding.root.setPadding(
                                0,
                                0,
                                0,
                                Resources.getSystem().displayMetrics.density.times(88).roundToInt()
                            )
                        }
                    }
                    fragment.contentInitialized = true
                }
                // Runs on every emission, so the rating state follows progress changes after the
                // first render.
                val data = fragment.viewModel.description
                val isAvailableToRate = data?.isAvailableToRate ?: false
                val percentProgress = data?.percentageProgress ?: 0.0
                val half = percentProgress >= 50.0
                val complete = percentProgress >= 100.0
                val isFirstPosition = fragment.viewModel.position.let {
                    it == 1
                }
                // Rating is allowed at 100% progress, or at 50% or more when isAvailableToRate is
                // true. For example, 60% with the flag set enables the button, but 60% without the
                // flag does not.
                val ableToRateCondition = (complete || (isAvailableToRate && half))
                val titleContent = when {
                    complete || (isAvailableToRate && half) -> {
                        fragment.getString(R.string.review_program_completed)
                    }
                    else -> {
                        fragment.getString(R.string.review_program_not_completed)
                    }
                }
                fragment.mViewDataBinding.containerNotReview.tvReviewDescription.text = titleContent
                fragment.mViewDataBinding.containerNotReview.btnSubmitRating.apply {
                    isEnabled = ableToRateCondition
                    // A new listener replaces the old one on each emission instead of adding to
                    // it.
                    setOnClickListener(RateButtonClickListener(fragment))
                }
                // The panel condition and the review fragment condition are exact opposites, so
                // exactly one of the two is visible. The panel shows only for an owned program
                // whose position is not 1.
                fragment.mViewDataBinding.containerNotReview.layoutNotReview.setVisibleIf(fragment.viewModel.isOwned && !isFirstPosition)
                fragment.reviewFragment?.view?.setVisibleIf(!fragment.viewModel.isOwned || (fragment.viewModel.isOwned && isFirstPosition))
            }
            else -> {
            }
        }
    }
}
