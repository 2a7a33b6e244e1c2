/*
 * Acts on view-state responses for the chat fragment. After a question is submitted, it takes the
 * room id from the stored result and loads that room, and RoomLoadCallback opens the room. After
 * the subject list loads, it shows the ask sheet or an unavailable dialog.
 */
package app.chat.fragment

import app.pin.Dialogs
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.chat.ChatFragment
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

class ChatStateObserver(val fragment: ChatFragment) : Observer<ViewState.Response> {

    override fun onChanged(response: ViewState.Response?) {
        // Null responses are ignored, and only SUBMIT_QUESTION and GET_SUBJECT_LIST are acted on.
        if (null != response) {
            when (response.ordinal) {

                // open the chat room of the submitted question
                ViewState.Response.SUBMIT_QUESTION.ordinal -> {
                    // This is the value SubmitQuestionCallback.onSuccess stores, so it must be set
                    // before this response arrives.
                    val result = fragment.viewModel.submitResult?.value

                    // A null at any step falls back to "0", so loadChatRooms gets 0. An id such as
                    // "42" becomes 42L. A non-numeric id makes toLong throw NumberFormatException.
                    val roomId = result?.data?.results?.room?.roomId ?: "0"
                    fragment.viewModel
                        .loadChatRooms(roomId.toLong(), RoomLoadCallback(this))
                }

                // show the subject sheet, or a notice when no subjects are available
                ViewState.Response.GET_SUBJECT_LIST.ordinal -> {
                    // The sheet needs both a non-empty subject list and an attached view. If
                    // either is missing, the dialog is shown.
                    if (!fragment.viewModel.subjects.isNullOrEmpty()
                        && null != fragment.view
                    ) {
                        fragment.showAskSheet()
                    } else {
                        Dialogs.showConfirmDialog(
                            fragment.requireContext(), "Tanyamu Pelajaran",
                            "Mohon maaf, \nTanyamu Pelajaran tidak dapat diakses, silahkan coba dilain waktu, \nTerima kasih",
                            fragment.getString(R.string.back),
                            fragment.getString(R.string.empty_string), R.drawable.ic_forbidden_logo,
                            DialogDismissListener()
                        ).show()
                    }
                }
            }
        }
    }

}
