/*
 * Copies a program description response into ProgramDetailViewModel and then notifies the screen.
 * The status is always stored as totalRating. Unless it is 114, the description fields are mapped
 * onto the view model's ownership, bookmark, expansion and rating state. The response is posted on
 * both paths, so a 114 status reaches observers with those fields left as they were.
 */
package app.program.detail

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.RatingReviewModel
import mu.sekolah.android.data.model.program.DescriptionResult
import mu.sekolah.android.ui.program.ProgramDetailAccessType
import mu.sekolah.android.widget.ViewState
import java.math.BigDecimal

class ProgramDescriptionResultObserver(
    private val viewModel: ProgramDetailViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<DescriptionResult>(disposables, stateLiveData, response) {
    override fun showMessage(message: String?) {
        showError(message, false)
    }

    override fun onSuccess(data: DescriptionResult, response: ViewState.Response) {
        viewModel.totalRating = data.status
        val resultStatus = viewModel.totalRating
        // A null status is handled like any status other than 114, and data must then be non-null.
        if (resultStatus == null || resultStatus != 114) {
            val description = data.data!!
            val isEnrolled = viewModel.accessType == ProgramDetailAccessType.ENROLLED
            val onCart = description.isEnrolled ?: false
            // Owned when the access type is ENROLLED or the description's isEnrolled is true. A
            // null isEnrolled counts as false.
            val enrolled = isEnrolled || onCart
            viewModel.apply {
                programId = description.id.toString()
                this.description = description
                // Set only while still null, so a later reload keeps the earlier value.
                if (rating == null) {
                    rating = description.activityId
                }
                isActivityReport = false
                groupUsers = description.group
                isBookmarked = description.isJoined ?: false
                isOwned = enrolled
                isFree = description.isArchived ?: false
                position = description.isRated ?: 0
                if (!enrolled) {
                    description.price?.let {
                        // the parsed value is not kept; a malformed price throws here
                        BigDecimal(it).toInt()
                    }
                }
                // Subscribed users always get true. Others get canAccess, with null meaning false.
                isExpanded = true
                if (!isSubscribed) {
                    isExpanded = description.canAccess ?: false
                }
                // Built from the overall rating, the reviewers value and the values for each star
                // level from one to five.
                ratingReview = RatingReviewModel(
                    description.rating,
                    description.reviewers,
                    description.reviewersOneStar,
                    description.reviewersTwoStar,
                    description.reviewersThreeStar,
                    description.reviewersFourStar,
                    description.reviewersFiveStar
                )
            }
        }
        viewModel.responseLiveData.setValue(response)
    }
}
