/*
 * Holds the state shared by the subject callbacks and ChatStateObserver: the subject list for the
 * ask sheet and the submitted-question result.
 */
package app.chat.fragment

import android.content.SharedPreferences
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.BottomSheetItemModel
import mu.sekolah.android.data.model.SubmitQuestionResult
import androidx.lifecycle.MutableLiveData

class ChatSubjectViewModel(
    var sharedPreferences: SharedPreferences,
    val repository: ApiRepository
) : BaseViewModel() {

    /**
     * Filled by ChatSubjectCallback. bottomSheetItems returns this same list rather than a copy,
     * so clearing it empties both.
     */
    var subjects = ArrayList<BottomSheetItemModel>()
    /**
     * A nullable var that starts with a LiveData. Callers go through ?., so a null holder silently
     * skips every read and write.
     */
    var submitResult: MutableLiveData<SubmitQuestionResult>? = MutableLiveData()

    /** The subjects as the ask sheet lists them. */
    val bottomSheetItems: ArrayList<BottomSheetItemModel>
        get() = subjects

}
