/*
 * Shows a program's score report screen and shares one ProgramDetailViewModel with the host
 * activity, which initViews builds from the fragment's sharedPreferences and repository.
 * onActivityCreated sets up the empty-state view and registers a ScoreStateObserver on the view
 * model's responseLiveData. That observer fills the layout and calls back into updateButtonLayout
 * and hideLoading here. onStateMessage handles message responses by opening a dialog or showing
 * the error layout. showReportState and showCertificateState either load a web view through
 * BindingAdapters or open a close-only dialog that explains why the content is not available yet.
 */
package app.program.score

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingAdapters
import app.util.setVisible
import app.databinding.FragmentDetailBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs
import app.program.detail.ProgramDetailViewModel
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.ui.base.onboarding.BaseOnBoardingFragment
import mu.sekolah.android.widget.ViewState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ProgramScoreFragment : BaseOnBoardingFragment<ProgramDetailViewModel, FragmentDetailBinding>(),
    ViewState.ViewStateListener {

    override fun getLayoutId(): Int = R.layout.fragment_program_score

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResponseReceived(response: ViewState.Response) {
    }

    override fun getInitialViewState(): ViewState.ViewStateListener {
        return this
    }

    /**
     * Shared with ScoreStateObserver, which attaches it to the recycler view and replaces its list
     * when competencies and subjects are both present.
     */
    var adapter = ReportAdapter()

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return null
    }

    override fun getContentView(): View {
        return viewDataBinding.rightPanel
    }

    override fun onStateMessage(message: String, response: ViewState.Response) {
        when (response) {
            // The dialog text depends on viewModel.showReport, so the same recalculation result
            // reads differently when the report itself is hidden.
            ViewState.Response.RECALCULATE_SCORE -> {
                hideLoading()
                val messageText =
                    if (viewModel.showReport) getString(R.string.empty_score_already_calculated)
                    else getString(R.string.hide_report_already_calculated)
                // The title is an empty-string resource, so the dialog carries only the message
                // and the empty-report illustration.
                val title = getString(R.string.empty_string)
                showMessageDialog(
                    title,
                    messageText,
                    R.drawable.bg_state_empty_report
                )
            }
            // A message for the report request means it did not produce content, so the spinner is
            // replaced by the error layout.
            ViewState.Response.GET_PROGRAM_REPORT -> {
                viewDataBinding.layoutLoading.setVisible(false)
                viewDataBinding.layoutError.setVisible(true)
            }
            else -> {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout's viewModel variable receives an EmptyCallback, so binding expressions reach
        // this fragment's methods through its fragment property.
        viewDataBinding.setViewModel(EmptyCallback())
        val emptyStateModel = EmptyStateModel()
        emptyStateModel.description = getString(R.string.score_empty_desc)
        emptyStateModel.background = R.drawable.bg_state_empty_report
        viewDataBinding.emptyState.emptyState = emptyStateModel
        // The title, button and container of the empty state start hidden, and the observer later
        // shows the container when there is no data or the report is hidden.
        viewDataBinding.emptyState.tvTitle.setVisible(false)
        viewDataBinding.emptyState.btnEmptyState.setVisible(false)
        viewDataBinding.emptyState.containerEmpty.setVisible(false)
        // Binding to viewLifecycleOwner stops updates once the view is destroyed, so the observer
        // never touches a stale binding. This relies on viewModel having been assigned in
        // initViews.
        viewModel.responseLiveData.observe(
            viewLifecycleOwner,
            ScoreStateObserver(this)
        )
    }

    /**
     * ScoreStateObserver sets this to true when it receives RESPONSE_NO_REPORT_AVAILABLE.
     */
    var needsReload: Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. For request code 104, the stored profile is
        // re-read, and profile onboarding opens when the profession is not verified.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                104 -> {
                    val userProfile = BindingAdapters.getUserProfile(sharedPreferences)
                    if (!userProfile?.isProfessionVerified!!)
                        openProfileOnboarding(true, "")
                }
            }
        }
    }

    /**
     * Has no action when the dialog is shown and closes the dialog when its dismiss callback
     * fires.
     */
    class DismissListener : DialogActionListener {
        override fun onDialogShown(dialog: Dialog) {
        }

        override fun onDialogDismissed(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    inner class EmptyCallback { val fragment: ProgramScoreFragment get() = this@ProgramScoreFragment }

    fun showCertificateState() {
        // When the certificate is locked, the message depends on whether userName equals userId:
        // one text when they match and the child variant when they differ.
        if (viewModel.canViewCertificate) {
            BindingAdapters.loadWebView(
                this,
                viewModel.webViewCertificate
            )
        } else {
            val message =
                if (viewModel.userName == viewModel.userId) getString(R.string.certificate_unavailable_message)
                else getString(R.string.certificate_unavailable_message_child)
            val title = getString(R.string.certificate_unavailable)
            showMessageDialog(
                title,
                message,
                R.drawable.ic_out_off_time
            )
        }
    }

    /**
     * Opens a confirm dialog whose first button reads "close" and whose second label is the
     * empty-string resource, and shows it right away.
     */
    fun showMessageDialog(
        title: String,
        messageText: String,
        icon: Int
    ) {
        Dialogs.showConfirmDialog(
            requireContext(),
            title,
            messageText,
            getString(R.string.close),
            getString(R.string.empty_string),
            icon,
            DismissListener()
        ).show()
    }

    fun hideLoading() {
        viewDataBinding.containerLoading.setVisible(false)
        viewDataBinding.layoutLoading.setVisible(false)
        viewDataBinding.layoutError.setVisible(false)
    }

    fun showReportState() {
        // Today is written in GMT+7 with the same pattern as activityId, so both strings have
        // equal width and can be compared character by character.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        dateFormatter.timeZone = TimeZone.getTimeZone("GMT+7")
        val today = dateFormatter.format(Calendar.getInstance().time)
        // Both timestamps share one fixed-width format, so string order is date order
        val isAfterActivityDate = today.compareTo(viewModel.activityId) >= 0

        if (isAfterActivityDate) {
            BindingAdapters.loadWebView(this, viewModel.webViewReport)
        } else {
            val activityDate = viewModel.activityId

            // A date that is not yet reached is reparsed with the Indonesian locale and shown as
            // day, full month name and year. If parsing fails, the message uses the placeholder
            // "--:--:--" and the error is logged.
            val locale = Locale("id")
            val currentFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
            val desiredDateFormat = SimpleDateFormat("dd MMMM yyyy", locale)
            val convertedDate = try {
                val date = currentFormat.parse(activityDate)
                desiredDateFormat.format(date!!)
            } catch (e: Exception) {
                Log.d("convertFieldToString", e.message.toString())
                "--:--:--"
            }

            val message = getString(R.string.report_unavailable_message, convertedDate)

            showMessageDialog(
                getString(R.string.report_unavailable),
                message,
                0
            )
        }
    }

    override fun initViews() {
        super.initViews()
        // Scoping to requireActivity returns the instance already stored for that activity, so the
        // factory only runs when no ProgramDetailViewModel exists yet.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProgramDetailViewModel(sharedPreferences, repository) as T
            }
        }).get(ProgramDetailViewModel::class.java)
    }

    override fun onDestroyHook() {

    }

    /**
     * When the first view is not visible, the second gets full width, wrap-content height and zero
     * margins. Otherwise its layout params stay as they are.
     */
    fun updateButtonLayout(firstComponent: View, secondComponent: View) {
        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        if (firstComponent.visibility != View.VISIBLE) {
            params.setMargins(0, 0, 0, 0)
            secondComponent.layoutParams = params
        }
    }

    /**
     * Shows the spinner and hides the error layout before running the action synchronously. The
     * observer calls hideLoading when a response arrives.
     */
    fun showLoading(action: () -> Unit) {
        viewDataBinding.containerLoading.setVisible(true)
        viewDataBinding.layoutLoading.setVisible(true)
        viewDataBinding.layoutError.setVisible(false)
        action.invoke()
    }
}
