/*
 * Holds the state of a program detail screen and issues its network calls. Each load method builds
 * a ViewStateObserver, inline or as ProfileCallback, subscribes it to an ApiRepository call, and
 * on success copies the reply into plain fields before posting a ViewState.Response tag on
 * responseLiveData, so observers read fields that are already updated. programId must be set
 * before loadReport or loadReviews, while accessType and reviewFilter choose the endpoint each
 * uses.
 */
package app.program.detail

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import app.util.getUserProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.AddOn
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.data.model.EmptyModel
import mu.sekolah.android.data.model.GroupUser
import mu.sekolah.android.data.model.RatingReviewModel
import mu.sekolah.android.data.model.Review
import mu.sekolah.android.data.model.ReviewFilter
import mu.sekolah.android.data.model.ReviewResult
import mu.sekolah.android.data.model.program.ProgramActivity
import mu.sekolah.android.data.model.program.ProgramDescription
import mu.sekolah.android.data.model.program.Report
import mu.sekolah.android.data.model.program.ReportCompetencies
import mu.sekolah.android.data.model.program.ReportResult
import mu.sekolah.android.data.model.program.ReportSubjects
import mu.sekolah.android.ui.program.ProgramDetailAccessType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

class ProgramDetailViewModel(val sharedPreferences: SharedPreferences,
                             @JvmField val repository: ApiRepository) : BaseViewModel() {

    var accessType: ProgramDetailAccessType? = null
    var groupUsers: List<GroupUser>? = null
    var activity: ProgramActivity? = null
    var report: Report? = null
    var canViewCertificate: Boolean = false
    var showReport: Boolean = false
    var showCertificate: Boolean = false
    var myReview: Review? = null
    var totalRating: Int? = null
    var description: ProgramDescription? = null
    var rating: Int? = null
    var ratingReview: RatingReviewModel? = null
    var position: Int = 0
    var programId: String? = null
    @JvmField var isOwned: Boolean = false
    var isFree: Boolean = false
    var isSubscribed: Boolean = false
    var isEnrolled: Boolean = false
    var isBookmarked: Boolean = false
    @JvmField var isExpanded: Boolean = false
    var isActivityReport: Boolean = false
    var isLoggedIn: Boolean = false
    var loading = MutableLiveData<Boolean>()
    var refreshing = MutableLiveData<Boolean>()
    var errorMessage = MutableLiveData<String>()
    var response = DefaultResult()
    /**
     * Starts on "all", which loadReviews treats as no star filter; any other value is sent as the
     * star rating.
     */
    var reviewFilter = ReviewFilter("Semua", "all", true)
    var userId: String = ""
    var userName: String = ""
    var emptyModels = ArrayList<EmptyModel>()
    var addOns = ArrayList<AddOn>()
    var selectedIds = ArrayList<Int>()
    var removedIds = ArrayList<Int>()
    var contents = ArrayList<Content>()
    var activityId: String = ""
    var competencies = ArrayList<ReportCompetencies>()
    var subjects = ArrayList<ReportSubjects>()
    var reports = ArrayList<Report>()
    var webViewReport: String = ""
    var webViewCertificate: String = ""
    var updatedAt: String = ""
    /**
     * Reset to an empty list at the start of each loadReviews, then replaced by the reply's
     * ratings, which may be null.
     */
    var ratings: List<Review>? = ArrayList()
    var nextUrl: String = ""
    /**
     * Set to 1 once the completed-program dialog has sent the user to the rating panel.
     */
    var rateStatus: Int = 0
    /**
     * Read before opening the payment screen after an add to cart; nothing in this screen sets
     * it, so payment opens.
     */
    var hasPendingPayment: Boolean = false

    /**
     * Saves the confirmed display name to the profile. ProfileCallback stores the returned
     * profile, posts UPDATE_PROFILE and renames the chat account.
     */
    fun updateUsername(name: String) {
        // Every field except name and is_name_confirmed comes from the stored profile; with no
        // stored profile, id is sent as 0.
        val profile = sharedPreferences.getUserProfile()
        val map = HashMap<String, Any?>()
        map["id"] = profile?.id ?: 0
        map["email"] = profile?.email.toString()
        map["name"] = name
        map["is_name_confirmed"] = true
        val callback = ProfileCallback(this, disposables, stateLiveData, ViewState.Response.UPDATE_PROFILE)
        repository.updateProfile(map).subscribe(callback)
    }

    /**
     * Keeps only subjects whose isShow is exactly true, dropping false and null, writes that list
     * back onto the same report object and appends the report to reports. reportSubjects must be
     * non-null or the !! throws. Example: subjects flagged true, null and false leave one.
     */
    fun addReport(report: Report) {
        val subjects = ArrayList<ReportSubjects>()
        for (subject in report.reportSubjects!!) {
            if (subject.isShow == true) {
                subjects.add(subject)
            }
        }
        report.reportSubjects = subjects
        reports.add(report)
    }

    /**
     * Falls back to the bare deep link when the description or its slug is missing or empty; for
     * example, slug "abc" gives APP_DEEPLINK followed by "program/abc".
     */
    fun getShareLink(): String {
        val slug = description?.slug
        return if (slug.isNullOrEmpty()) {
            Constant.APP_DEEPLINK
        } else {
            "${Constant.APP_DEEPLINK}program/${description?.slug ?: ""}"
        }
    }

    /**
     * Fills the report and certificate fields for programId, choosing the endpoint from
     * accessType; every branch needs a non-null programId.
     */
    fun loadReport() {
        val callback = object : ViewStateObserver<ReportResult>(disposables, stateLiveData, ViewState.Response.GET_PROGRAM_REPORT) {
            override fun handleSuccess(data: ReportResult, response: ViewState.Response) {

                webViewReport = data.data?.webViewReport ?: ""
                webViewCertificate = data.data?.webViewCertificate ?: ""
                canViewCertificate = data.data?.canViewCertificate ?: false
                // The safe cast yields an empty list when the reply's list is absent or is not an
                // ArrayList.
                competencies = data.data?.report?.reportCompetencies as? ArrayList<ReportCompetencies> ?: ArrayList()
                subjects = data.data?.report?.reportSubjects as? ArrayList<ReportSubjects> ?: ArrayList()
                report = data.data?.report
                // Only a value of 1 turns these on; any other value, or a missing data block,
                // leaves them false.
                showReport = data.data?.isShowReport == 1
                showCertificate = data.data?.isShowCertificate == 1

                // reports is cleared only when the reply has a data block, so a reply without one
                // keeps the old list while the fields above are reset.
                data.data?.let {
                    reports.clear()
                    // addReport filters the same object stored in report, so report ends with the
                    // filtered subjects while the subjects field keeps the list read before
                    // filtering. The main report goes first, and add-on reports follow in reply
                    // order.
                    it.report?.let { it1 -> addReport(it1) }
                    if (!it.addOnReports.isNullOrEmpty()) {
                        for (addOnReport in it.addOnReports) {
                            addReport(addOnReport)
                        }
                    }
                }
                responseLiveData.setValue(response)
            }

            override fun showMessage(message: String) {
                showError(message)
            }
        }

        when (accessType) {
            ProgramDetailAccessType.DEEPLINK_ACTIVITY -> {
                // Under DEEPLINK_ACTIVITY, isActivityReport selects the per-activity endpoint
                // instead of the plain program report.
                if (isActivityReport) {
                    // Direct repository.api calls set the io and main-thread schedulers
                    // themselves, while the repository.getProgramReport calls are subscribed as
                    // returned.
                    repository.api.getProgramDetailReportByActivity(
                            repository.getToken(), programId!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(callback)
                } else {
                    repository.getProgramReport(programId!!).subscribe(callback)
                }

            }
            ProgramDetailAccessType.ENROLLED -> {
                // This endpoint also takes userId, so userId should be set first; the token comes
                // from the "userToken" preference, and an absent key gives an empty token.
                repository.api.getEnrolledProgramDetailReport(repository.sharedPreferences.getString("userToken", "")!!,
                        userId, programId!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callback)
            }
            ProgramDetailAccessType.DEEPLINK_PROGRAM -> {
                repository.getProgramReport(programId!!).subscribe(callback)
            }
            // With no accessType set, the plain program report is loaded, the same as DEEPLINK_PROGRAM.
            null -> {
                repository.getProgramReport(programId!!).subscribe(callback)
            }
        }
    }

    /**
     * Loads the reviews for programId under the current reviewFilter and stores ratings, myReview
     * and nextUrl before posting REVIEW_LIST.
     */
    fun loadReviews() {
        val callback = object : ViewStateObserver<ReviewResult>(disposables, stateLiveData,
                ViewState.Response.REVIEW_LIST) {
            override fun handleSuccess(data: ReviewResult, response: ViewState.Response) {

                ratings = data.data?.ratings
                myReview = data.data?.myReview
                nextUrl = data.nextUrl ?: ""
                responseLiveData.setValue(response)
            }

            override fun showMessage(message: String) {
                showError(message)
            }
        }

        // Cleared before the request, so the list reads empty while loading and stays empty after
        // a failure.
        ratings = ArrayList<Review>()

        if (reviewFilter.value == "all") {
            repository.api.getReviewProduct(repository.getToken(), programId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback)
        } else {
            // A null filter value throws here.
            val rating = reviewFilter.value!!
            repository.api.getReviewProductSpecificStar(repository.getToken(), programId!!, rating)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback)
        }
    }
}
