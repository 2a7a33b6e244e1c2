/*
 * Asks the server to recalculate the program score without the removed add-ons. It reads the ids
 * from the fragment's view model and the token from preferences, builds a JSON body, and sends it
 * on the io scheduler. RecalculateCallback then receives the result on the main thread, tagged
 * RECALCULATE_SCORE.
 */
package mu.sekolah.android.ui.program.score

import app.program.score.ProgramScoreFragment

import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.program.detail.RecalculateCallback
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class RecalculateScoreAction(private val callback: ProgramScoreFragment.EmptyCallback) : Function0<Unit> {
    override fun invoke() {
        val viewModel = callback.fragment.viewModel
        val observer = RecalculateCallback(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.RECALCULATE_SCORE)
        val repository = viewModel.repository
        // With no activity the program user id falls back to 0.
        val programUserId = viewModel.activity?.programUserId ?: 0
        val addonUserId = viewModel.removedIds
        val token = repository.preferences.getString("userToken", "")
        val body = LinkedHashMap<String, Any>()
        val addonUserIds = ArrayList<Int>()
        // Each removed id is converted with toInt, so ids 3 and 7 with program user 12 give
        // {"program_user_id":"12","addon_user_id":[3,7]}.
        for (id in addonUserId) {
            addonUserIds.add(id.toInt())
        }
        body["program_user_id"] = programUserId.toString()
        body["addon_user_id"] = addonUserIds
        val api = repository.api
        // Request body is the map serialized as JSON
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(body)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        api.recalculateScore(token!!, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
