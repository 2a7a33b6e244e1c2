/*
 * Handles clicks on the portfolio content screen. Type 0 locks the form. Type 1 unlocks it and
 * refills the title and description fields from the fragment's stored values. Type 2 sends the
 * edited title and description to the server. For type 2, the view model's lowercased searchQuery
 * picks the subject or competency endpoint, and any other query value sends nothing. Each request
 * runs on the IO scheduler and reports on the main thread to an observer that holds the view
 * model's disposables and state LiveData; any other type code throws.
 */
package unnamed

import android.view.View
import app.databinding.FragmentPortofolioContentBinding
import app.portfolio.content.DeleteSubjectObserver
import app.portfolio.content.PortofolioContentFragment
import app.portfolio.content.PortofolioViewModel
import app.portfolio.content.SubmitCompetencyObserver
import app.binding.BindingAdapters
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class PortfolioSubmitListener(val type: Int, val owner: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
      0 -> (owner as PortofolioContentFragment).setFormEditable(false)
      1 -> {
          (owner as PortofolioContentFragment).setFormEditable(true)
          (owner.viewDataBinding as FragmentPortofolioContentBinding).etTitle.setText(owner.title)
          (owner.viewDataBinding as FragmentPortofolioContentBinding).etDescription.setText(owner.description)
      }
      // When isActivityReady returns false, the click is ignored and nothing is read or sent.
      2 -> if ((owner as PortofolioContentFragment).isActivityReady()) {
          val title = (owner.viewDataBinding as FragmentPortofolioContentBinding).etTitle.text.toString()
          val description = (owner.viewDataBinding as FragmentPortofolioContentBinding).etDescription.text.toString()
          // Lowercasing with the default locale makes the match case-insensitive; for example,
          // "Subject" matches the "subject" branch.
          when (owner.viewModel.searchQuery.toLowerCase(Locale.getDefault())) {
            "subject" -> {
                // Null ids fall back to 0 and are then passed to the API as the string "0".
                val resourceId = owner.subjectPortofolio.resourceId ?: 0
                val portofolioId = owner.subjectPortofolio.id ?: 0
                val viewModel = owner.viewModel as PortofolioViewModel
                val subjectId = "${owner.subjectId}"
                val resourceIdString = "$resourceId"
                val portofolioIdString = "$portofolioId"
                val observer = SubmitCompetencyObserver(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.SUBMIT_EDIT_RESOURCE_SUBJECT_PORTOFOLIO)
                val repository = viewModel.repository
                // With the "" default, a missing token gives an empty string rather than null,
                // which the !! below relies on.
                val token = repository.preferences.getString("userToken", "")
                // A missing user profile or a missing id both fall back to 0.
                val userId = BindingAdapters.getUserProfile(repository.preferences)?.id ?: 0
                // LinkedHashMap keeps insertion order, so the JSON reads like
                // {"caption":"T","porto_desc":"D"}.
                val map: HashMap<String, String> = LinkedHashMap()
                map["caption"] = title
                map["porto_desc"] = description
                val api = repository.api
                val userToken = token!!
                // A new Moshi instance is built on each click, and the untyped Map adapter writes
                // the two string pairs as a JSON object.
                val json = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
                val body = RequestBody.create(MediaType.parse("application/json"), json)
                // Arguments go in this order: token, user id, subject id, resource id, portofolio
                // id, then the JSON body.
                api.editSubjectPortofolio(userToken, userId, subjectId, resourceIdString, portofolioIdString, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            }
            "competency" -> {
                val resourceId = owner.competencyPortofolio.resourceId ?: 0
                val portofolioId = owner.competencyPortofolio.id ?: 0
                val viewModel = owner.viewModel as PortofolioViewModel
                // Unlike the subject branch, this one reads subjectIdBoxed and reports through
                // DeleteSubjectObserver with the competency response state.
                val subjectId = "${owner.subjectIdBoxed}"
                val resourceIdString = "$resourceId"
                val portofolioIdString = "$portofolioId"
                val observer = DeleteSubjectObserver(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.SUBMIT_EDIT_RESOURCE_COMPETENCY_PORTOFOLIO)
                val repository = viewModel.repository
                val token = repository.preferences.getString("userToken", "")
                val userId = BindingAdapters.getUserProfile(repository.preferences)?.id ?: 0
                val map: HashMap<String, String> = LinkedHashMap()
                map["caption"] = title
                map["porto_desc"] = description
                val api = repository.api
                val userToken = token!!
                val json = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
                val body = RequestBody.create(MediaType.parse("application/json"), json)
                api.editCompetencyPortofolio(userToken, userId, subjectId, resourceIdString, portofolioIdString, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            }
          }
      }
      else -> throw NullPointerException()
      }
    }
}
