/*
 * Sends the question when the confirm dialog is dismissed rather than when it is shown. It uses
 * the banner's objectId as the subject id, which throws if objectId is null, and subscribes a
 * BannerQuestionSubscriber that reports back to the fragment.
 */
package app.ui.banner.detail

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.widget.ViewState

/**
 * Submits the banner's question once the user confirms the dialog.
 */
internal class DialogConfirmListener(private val fragment: BannerDetailFragment) : DialogActionListener {
  override fun onDialogShown(dialog: Dialog) { }

  override fun onDialogDismissed(dialog: Dialog) {
    val viewModel = fragment.viewModel
    val subjectId = fragment.bannerItem.objectId!!.toString()
    val subscriber = BannerQuestionSubscriber(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.DEFAULT, fragment)
    viewModel.repository.submitQuestion(subjectId).subscribe(subscriber)
    dialog.dismiss()
  }
}
