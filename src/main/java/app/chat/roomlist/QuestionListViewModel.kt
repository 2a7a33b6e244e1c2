/*
 * Holds the question adapter and the latest result so that both outlive the fragment's view.
 */
package app.chat.roomlist

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.QuestionModelResult

class QuestionListViewModel(
    preferences: SharedPreferences,
    val repository: ApiRepository
) : BaseViewModel() {
    /**
     * One adapter instance is reused by every view the fragment creates.
     */
    val questionAdapter = QuestionAdapter()

    val questionsLiveData = MutableLiveData<QuestionModelResult>()


}
