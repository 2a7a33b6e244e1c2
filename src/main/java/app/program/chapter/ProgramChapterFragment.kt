/*
 * Shows a program's chapter content as a vertical list and decides, on each tap, whether that
 * content may open. Data comes from the activity-scoped ProgramDetailViewModel.
 * fetchProgramActivity picks a request by access type and hands the results to
 * ProgramActivityObserver, while responseLiveData is observed through ViewStateObserver. A tap
 * goes from ProgramAdapter to onContentClick, then through checkContentAccess for linear ordering,
 * then to openContent. openContent either launches a screen chosen by content type or explains the
 * validity window in a dialog built by showInformationDialog. A finished quiz comes back through
 * onActivityResult and is reported to finishListener.
 */
package app.program.chapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.callbacks.AddOnSelectionListener
import app.ui.callbacks.VisibilityListener
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.ShimmerListBinding
import app.ui.MarkwonHelper
import app.pin.Dialogs
import app.base.BaseFragment
import app.program.detail.ProgramActivityObserver
import app.program.detail.ProgramDetailViewModel

import app.binding.BindingAdapters

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlin.NoWhenBranchMatchedException

import mu.sekolah.android.R
import mu.sekolah.android.data.model.AddOn
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.data.model.ContentType
import mu.sekolah.android.data.model.DialogWithSubInformation
import mu.sekolah.android.data.model.ValidPeriodType
import mu.sekolah.android.data.model.program.TimeZoneType
import mu.sekolah.android.ui.content.ContentFullScreenActivity
import mu.sekolah.android.ui.content.ContentToolbarActivity
import mu.sekolah.android.ui.program.ProgramDetailAccessType
import mu.sekolah.android.ui.quiz.intro.QuizIntroActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProgramChapterFragment : BaseFragment<ProgramDetailViewModel, ShimmerListBinding>(),
    ViewState.ViewStateListener, ProgramItemListener {
    /**
     * The adapter is built with the fragment and wired to it at once, so item taps and add-on taps
     * reach onContentClick and onAddOnClick with no later setup.
     */
    val adapter: ProgramAdapter = ProgramAdapter().also { it.mListener = this }
    /**
     * This value is copied into each content bundle under program_chapter_id, and it stays 0
     * unless the owner assigns it.
     */
    var programChapterId = 0
    /**
     * Set from viewModel.isOwned when the activity is created. While it is false, openContent
     * neither launches a screen nor shows a dialog.
     */
    var isAccessible : Boolean = false
    /**
     * Both listeners are lateinit, so the owner must assign them before an add-on tap or a quiz
     * result arrives. Otherwise reading them throws UninitializedPropertyAccessException.
     */
    lateinit var addOnListener: AddOnSelectionListener
    lateinit var finishListener: VisibilityListener
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Requires viewModel to be non-null by now, and initViews is where it is assigned; the !!
        // throws otherwise.
        isAccessible = viewModel!!.isOwned
        val recyclerView = viewDataBinding!!.listItems
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        viewDataBinding!!.buttonRetry.setOnClickListener(RetryClickListener(this))
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // rather than when the fragment is.
        viewModel!!.responseLiveData.observe(viewLifecycleOwner, ViewStateObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_program_chapter
    }

    override fun initViews() {
        // Used only if the activity holds no ProgramDetailViewModel yet. Otherwise the existing
        // instance is returned, and the sharedPreferences and repository passed here are not used.
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ProgramDetailViewModel(sharedPreferences, repository) as T
            }
        }
        // Scoped to the activity, so fragments that fetch it from the same activity share state
        // such as accessType, programId, isOwned and isBookmarked.
        viewModel = ViewModelProvider(requireActivity(), factory)[ProgramDetailViewModel::class.java]
    }

    override fun getInitialViewState(): ViewState.ViewStateListener {
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Add-on taps are forwarded unchanged, null included, to addOnListener.
     */
    override fun onAddOnClick(addOn: AddOn?) {
        addOnListener.onAddOnSelected(addOn)
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return null
    }

    override fun getContentView(): View? =
        viewDataBinding!!.listItems

    override fun onStateMessage(message: String, response: ViewState.Response) {
        // Only the GET_PROGRAM_ACTIVITY response changes the UI here: loading is hidden and the
        // error layout shown. Messages for any other response are ignored.
        if (response.ordinal == ViewState.Response.GET_PROGRAM_ACTIVITY.ordinal) {
            BindingAdapters.setVisible(viewDataBinding!!.layoutLoading, false)
            BindingAdapters.setVisible(viewDataBinding!!.layoutError, true)

        }
    }

    override fun onContentClick(content: Content, parent: Content?) {

        checkContentAccess(content,parent)
    }

    fun checkContentAccess(content: Content, parent: Content?) {
        // A missing activity counts as non-linear, and a missing parent counts as completed.
        // Example: in a linear activity, a parent with isComplete false blocks the tap with a
        // dialog, while a null parent opens the content directly.
        val isActivityLinier: Boolean = viewModel!!.activity?.isLinear ?: false
        val isPreviousActivityComplete = parent?.isComplete ?: true
        if (isActivityLinier) {
            if (isPreviousActivityComplete) {
                openContent(content)
            } else {
                val title: String = getString(R.string.activity_not_allowed)
                val message: String = getString(R.string.activity_not_allowed_message)
                val positive: String = getString(R.string.back)
                val negative: String  = getString(R.string.empty_string)

                // ProgramDialogListener only dismisses this dialog, so acknowledging the warning
                // leaves the list as it was.
                Dialogs.showConfirmDialog(requireContext(), title, message,positive,negative, R.drawable.ic_linier_not_allowed,ProgramDialogListener()).show()
            }
        } else {
            openContent(content)
        }
    }

    override fun onResponseReceived(response: ViewState.Response) {}

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // TAB_SCORE_REQUEST_CODE matches the request code used when opening QuizIntroActivity for
        // result; only Activity.RESULT_OK passes, so a cancelled quiz is ignored.
        if (requestCode == Constant.TAB_SCORE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                finishListener.onVisibilityChanged(true)
        }
    }

    fun fetchProgramActivity() {
        // Loading is shown and the error layout hidden before any request, so a retry after a
        // failure starts from the loading state.
        BindingAdapters.setVisible(viewDataBinding!!.containerLoading, true)
        BindingAdapters.setVisible(viewDataBinding!!.layoutLoading, true)
        BindingAdapters.setVisible(viewDataBinding!!.layoutError, false)

        val detailViewModel = viewModel!!
        // The observer receives the view model's disposables and stateLiveData and reports under
        // GET_PROGRAM_ACTIVITY, the same response that onStateMessage matches.
        val observer = ProgramActivityObserver(
            detailViewModel,
            detailViewModel.disposables,
            detailViewModel.stateLiveData,
            ViewState.Response.GET_PROGRAM_ACTIVITY
        )
        val repository = detailViewModel.repository
        // The request depends on how the program detail was opened
        when (detailViewModel.accessType?.ordinal) {
            // The when matches on ordinals: a null accessType falls to the last branch. An access
            // type named in no branch sends no request, and the loading views stay visible.
            ProgramDetailAccessType.DEEPLINK_ACTIVITY.ordinal -> if (detailViewModel.isActivityReport) {
                val activityId = detailViewModel.programId!!
                // Activity reports use programId as the activity id and the token from
                // repository.getToken(). The call runs on the io scheduler and delivers on the
                // main thread.
                repository.api.getProgramDetailActivityByActivity(repository.getToken(), activityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            } else {
                // Deep-linked activities that are not reports use the same program request as
                // DEEPLINK_PROGRAM.
                repository.getProgramActivity(detailViewModel.programId!!).subscribe(observer)
            }
            ProgramDetailAccessType.ENROLLED.ordinal -> {
                val activityId = detailViewModel.programId!!
                val userId = detailViewModel.userId!!
                // This branch reads the token directly under userToken, and a missing key yields
                // the empty default. programId and userId must be set, or their !! throws.
                val token = repository.sharedPreferences.getString("userToken", "")!!
                repository.api.getEnrolledProgramDetailActivity(token, userId, activityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            }
            null, ProgramDetailAccessType.DEEPLINK_PROGRAM.ordinal -> repository.getProgramActivity(detailViewModel.programId!!).subscribe(observer)
        }
    }

    fun openContent(content: Content) {
        // Only a value of exactly 1 turns on the pre-activity flag, and null counts as 0.
        val isPra = content.showPraAktivitas ?: 0

        var isPreactivity = if (isPra == 1) true else false
        var praActivity = content.praAktivitas ?: ""

        // A null validity defaults to 1 before ValidPeriodType.getEnum maps it.
        val validPeriod = content.isValidPeriod ?: 1
        // The default GMT+0700 is a custom offset ID that TimeZone.getTimeZone accepts. An ID it
        // cannot parse falls back to GMT.
        var timeZone = viewModel!!.description?.timeZone ?: "GMT+0700"
        var startDate = content.periodStart ?: ""
        var  endDate = content.periodEnd ?: ""

        // Each block parses the raw UTC ISO pattern and reformats the result in the program's time
        // zone. On a ParseException the variable keeps its prior value, so an empty or malformed
        // bound stays as given. Example: 02:30 UTC with GMT+0700 gives startTime 09:30.
        var startTime = startDate
        try {
            val sd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            sd.timeZone = TimeZone.getTimeZone("UTC")
            val ed = SimpleDateFormat("HH:mm", Locale("id"))
            ed.timeZone = TimeZone.getTimeZone(timeZone)
            startTime = ed.format(sd.parse(startDate)!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // startDate is overwritten only after startTime has been read from the raw string.
        // Swapping the two blocks would make the time parse fail on an already formatted date.
        try {
            val sd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            sd.timeZone = TimeZone.getTimeZone("UTC")
            // The pattern dd MMMM yyyy in the id locale gives the day, the full month name and the
            // year.
            val ed = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
            ed.timeZone = TimeZone.getTimeZone(timeZone)
            startDate = ed.format(sd.parse(startDate)!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }


        // The end follows the same order: the time is read from the raw value first, then the date
        // is reformatted.
        var endTime = endDate
        try {
            val sd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            sd.timeZone = TimeZone.getTimeZone("UTC")
            val ed = SimpleDateFormat("HH:mm", Locale("id"))
            ed.timeZone = TimeZone.getTimeZone(timeZone)
            endTime = ed.format(sd.parse(endDate)!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        try {
            val sd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            sd.timeZone = TimeZone.getTimeZone("UTC")
            val ed = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
            ed.timeZone = TimeZone.getTimeZone(timeZone)
            endDate = ed.format(sd.parse(endDate)!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The rating is cleared on every call, including taps that end in a dialog or, when not
        // accessible, in nothing.
        viewModel!!.rating = null

        if(isAccessible){

            // The bundle is built for every accessible tap, even when the period branches below
            // only show a dialog and never read it.
            val bundle = Bundle().apply {
                putString("toolbar_title", content.title)
                putString("web_url", content.url)
                putInt("program_chapter_id", programChapterId)
                putInt("chapter_id",content.id)

                val timezone = viewModel?.description?.timeZone ?: "GMT+0700"
                putString("timezone", timezone)
                putBoolean("is_program_archived", viewModel!!.isFree)
                putParcelable("fragment_chapter", content)
                // media_audio is true only when the mapped chapter type is AUDIO.
                putBoolean(
                    "media_audio",
                    content.getChapterType(content.type) == ContentType.AUDIO
                )

            }

            // ONGOING content may open, while ENDED and NOT_STARTED only describe the window. Any
            // other ValidPeriodType ordinal does nothing.
            when(ValidPeriodType.getEnum(validPeriod).ordinal) {
                ValidPeriodType.ONGOING.ordinal ->{

                    // Even within the valid period, content opens only when isBookmarked is set.
                    // Otherwise the not-accessible dialog is shown.
                    if(viewModel!!.isBookmarked){
                        when (content.getChapterType(content.type).ordinal) {
                            ContentType.PERSONAL_CHAT.ordinal, ContentType.PDF.ordinal, ContentType.WEBVIEW.ordinal, ContentType.DISCUSSION.ordinal, ContentType.ZOOM.ordinal -> {
                                // The chat, PDF, web, discussion and Zoom group sends the same
                                // fragment_index as the free-text/offline group, but to a
                                // different activity.
                                bundle.putInt("fragment_index", 41)
                                openScreen(
                                    ContentFullScreenActivity::class.java, bundle
                                )
                            }
                            ContentType.FREETEXT.ordinal, ContentType.OFFLINE.ordinal -> {
                                bundle.putInt("fragment_index", 41)
                                openScreen(ContentToolbarActivity::class.java, bundle)
                            }
                            ContentType.VOD.ordinal, ContentType.AUDIO.ordinal -> {
                                bundle.putInt("fragment_index", 29)
                                openScreen(ContentFullScreenActivity::class.java, bundle)
                            }
                            ContentType.YOUTUBE.ordinal -> {
                                bundle.putInt("fragment_index", 40)
                                openScreen(ContentFullScreenActivity::class.java, bundle)
                            }
                            ContentType.QUIZ.ordinal -> {
                                // A quiz is opened for result with TAB_SCORE_REQUEST_CODE so
                                // onActivityResult can report it. REFLEKSI uses the same activity
                                // with no result.
                                openScreenForResult(QuizIntroActivity::class.java, bundle,Constant.TAB_SCORE_REQUEST_CODE)
                            }

                            ContentType.REFLEKSI.ordinal -> {
                                openScreen(QuizIntroActivity::class.java, bundle)
                            }
                            else  -> {
                                // Any type with no branch shows content_not_available instead of
                                // opening.
                                BindingAdapters.createMessage(this, requireContext(), getString(R.string.content_not_available)).show()
                            }

                        }
                    }else{

                        val title: String = getString(R.string.activity_not_accessable)
                        val message: String = getString(R.string.activity_can_access_only_for_active_user)

                        val positive: String = getString(R.string.close)
                        val negative: String = getString(R.string.empty_string)

                        Dialogs.showConfirmDialog(requireContext(), title, message,positive,negative, R.drawable.ic_out_off_time,DialogListener()).show()

                    }
                }

                ValidPeriodType.ENDED.ordinal -> {

                    // If either raw bound is null or empty, only the end is described. With an
                    // empty end, endDate and endTime stay empty strings, because their parses
                    // failed.
                    if (content.periodStart.isNullOrEmpty() || content.periodEnd.isNullOrEmpty()) {

                        val message: String = getString(R.string.activity_available_message_end_only,
                                endDate,
                                endTime,
                            when (TimeZoneType.getEnum(timeZone).ordinal) {
                                TimeZoneType.WIB.ordinal -> "WIB"
                                TimeZoneType.WITA.ordinal -> "WITA"
                                TimeZoneType.WIT.ordinal -> "WIT"
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )

                        // ENDED passes false for isPreactivity whatever showPraAktivitas holds,
                        // whereas NOT_STARTED passes the content's own flag.
                        showInformationDialog(message, praActivity, false)

                    } else {



                        // With both bounds present, the placeholders take start date, start time
                        // and label, then end date, end time and label, in that order.
                        val message: String = getString(R.string.activity_available_message,
                                startDate, startTime,
                            when (TimeZoneType.getEnum(timeZone).ordinal) {
                                TimeZoneType.WIB.ordinal -> "WIB"
                                TimeZoneType.WITA.ordinal -> "WITA"
                                TimeZoneType.WIT.ordinal -> "WIT"
                                else -> throw NoWhenBranchMatchedException()
                            }
                                ,endDate,endTime,
                            when (TimeZoneType.getEnum(timeZone).ordinal) {
                                TimeZoneType.WIB.ordinal -> "WIB"
                                TimeZoneType.WITA.ordinal -> "WITA"
                                TimeZoneType.WIT.ordinal -> "WIT"
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )

                        showInformationDialog(message, praActivity, false)

                    }
                }

                ValidPeriodType.NOT_STARTED.ordinal -> {

                    // If either raw bound is missing, only the start is described.
                    if (content.periodStart.isNullOrEmpty() || content.periodEnd.isNullOrEmpty()) {


                        val message: String = getString(R.string.activity_available_message_start_only,
                                startDate,
                                startTime,
                            when (TimeZoneType.getEnum(timeZone).ordinal) {
                                TimeZoneType.WIB.ordinal -> "WIB"
                                TimeZoneType.WITA.ordinal -> "WITA"
                                TimeZoneType.WIT.ordinal -> "WIT"
                                else -> throw NoWhenBranchMatchedException()
                            }

                        )

                        // Not-started content forwards isPreactivity and praAktivitas, so the
                        // pre-activity text can accompany the dialog.
                        showInformationDialog(message, praActivity, isPreactivity)


                    } else {

                        val message: String = getString(R.string.activity_available_message,
                                startDate,
                                startTime,
                            when (TimeZoneType.getEnum(timeZone).ordinal) {
                                TimeZoneType.WIB.ordinal -> "WIB"
                                TimeZoneType.WITA.ordinal -> "WITA"
                                TimeZoneType.WIT.ordinal -> "WIT"
                                else -> throw NoWhenBranchMatchedException()
                            }
                                ,endDate,endTime,
                            when (TimeZoneType.getEnum(timeZone).ordinal) {
                                TimeZoneType.WIB.ordinal -> "WIB"
                                TimeZoneType.WITA.ordinal -> "WITA"
                                TimeZoneType.WIT.ordinal -> "WIT"
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )



                        showInformationDialog(message,praActivity,isPreactivity)

                    }
                }
            }
        }

    }



    /**
     * Builds a non-cancelable custom dialog from dialog_with_sub_information. Each part is hidden
     * when its value is empty. Closing goes through the positive button, which calls
     * InformationDialogListener.onDialogDismissed.
     */
    fun showInformationDialog(message: String,praActivity:String,isPreactivity:Boolean) {

        val title: String = getString(R.string.activity_not_accessable)

        val positive: String = getString(R.string.back)

        val information = DialogWithSubInformation(title, message, R.drawable.ic_out_off_time, positive, null, getString(R.string.information),praActivity,isPreactivity)


        val context = requireContext()
        val listener = InformationDialogListener()
        val builder = AlertDialog.Builder(
                context
        ).create()
        // Because it is not cancelable, a back press or an outside tap leaves it open.
        builder.setCancelable(false)

        // A transparent window background lets the inflated layout's own background show in place
        // of the default dialog frame.
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.setView(LayoutInflater.from(context).inflate(R.layout.dialog_with_sub_information, null).apply {

            val imageViewDialog: AppCompatImageView = findViewById(R.id.dialog_imageview)
            val textViewTitle: AppCompatTextView = findViewById(R.id.dialog_title)
            val textViewMessage: AppCompatTextView = findViewById(R.id.dialog_message)
            val dialogPreActivity: ConstraintLayout = findViewById(R.id.container_information)
            val textViewSubTitle: AppCompatTextView = findViewById(R.id.dialog_subtitle)
            val textViewInformation: AppCompatTextView = findViewById(R.id.dialog_information)

            val positiveButtonView: Button = findViewById(R.id.btn_positive)
            val negativeButtonView: Button = findViewById(R.id.btn_negative)
            if (!TextUtils.isEmpty(information.title)) {
                textViewTitle.text = information.title
            } else {
                textViewTitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(information.message)) {
                textViewMessage.text = information.message
            } else {
                textViewMessage.visibility = View.GONE
            }

            // isShowInformation is force-unwrapped, and when it is true information must also be
            // non-null; either null throws. container_information is made visible only on this
            // path.
            if (information.isShowInformation!!) {
                textViewSubTitle.text = information.subtitle
                // Markwon renders the information text as markdown into its view.
                MarkwonHelper.createMarkwon(textViewInformation.context,textViewInformation).setMarkdown(textViewInformation,information.information!!)
                dialogPreActivity.visibility = View.VISIBLE
            } else {
                textViewSubTitle.visibility = View.GONE
                textViewInformation.visibility = View.GONE
            }

            // A zero resource id hides the image. A null imageRes passes this test and then throws
            // at the !!.
            if (information.imageRes != 0) {
                imageViewDialog.setImageResource(information.imageRes!!)
            } else {
                imageViewDialog.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(information.positiveButton)) {
                positiveButtonView.text = information.positiveButton
            } else {
                positiveButtonView.visibility = View.GONE
            }
            // A positive click calls onDialogDismissed, which dismisses builder.
            positiveButtonView.setOnClickListener { listener.onDialogDismissed(builder) }
            // An empty negative label hides that button, leaving the positive action as the only
            // way out.
            if (!TextUtils.isEmpty(information.negativeButton)) {
                negativeButtonView.text = information.negativeButton
            } else {
                negativeButtonView.visibility = View.GONE
            }
            // A negative click calls onDialogShown, which in InformationDialogListener does
            // nothing.
            negativeButtonView.setOnClickListener { listener.onDialogShown(builder) }
        })

        builder.show()
    }
}
