package app.chat.fragment

import android.content.SharedPreferences
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.BottomSheetItemModel
import mu.sekolah.android.data.model.SubmitQuestionResult
import app.dispatch.q

class ChatSubjectViewModel(
    var sharedPreferences: SharedPreferences,
    val repository: ApiRepository
) : BaseViewModel() {

    /**
     * Filled by ChatSubjectCallback; while empty, the ask sheet is not offered.
     */
    var subjects = ArrayList<BottomSheetItemModel>()
    var submitResult: q<SubmitQuestionResult>? = q()

}
