/*
 * Sends the rating form to the API as JSON when the send button is clicked. The score, comment,
 * program id and stored user token are read first. The request runs on the IO scheduler, and
 * ActionCallback reports the result on the main thread through stateLiveData as SUBMIT_RATING.
 */
package app.rating.listener

import android.view.View
import app.databinding.RatingFormBinding
import app.program.detail.ActionCallback
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.ui.program.rating.RatingFragment
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap
import java.util.LinkedHashMap

class SubmitRatingClickListener(val fragment: RatingFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = fragment.mViewDataBinding as RatingFormBinding
        // Disabled before the request starts so that repeated taps do not send the same review
        // again.
        binding.btnSend.isEnabled = false
        fragment.mViewModel.run {
            // The float rating is truncated to an integer, so 3.5 stars is sent as 3.
            val score = binding.rbRate.rating.toInt()
            val comment = binding.editText.text.toString()
            val callback = ActionCallback(this, disposables, stateLiveData, ViewState.Response.SUBMIT_RATING)
            val programId = description!!.id
            val token = repository.preferences.getString("userToken", "")
            // The body becomes {"program_id": id, "rating": {"value": score, "comment": text}}.
            // LinkedHashMap keeps that key order, and filling rating after it is put into params
            // still works because params holds the same map.
            val params = LinkedHashMap<String, Any>()
            val rating: HashMap<String, Any> = LinkedHashMap()
            params["program_id"] = programId
            params["rating"] = rating
            rating["value"] = score
            rating["comment"] = comment
            val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
            // The token defaults to an empty string when none is stored, so it is non-null here.
            repository.api.submitRatingReview(token!!, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
            // Runs right after subscribing, without waiting for the response.
            fragment.mViewModel.refreshing.setValue(true)
        }
    }
}
