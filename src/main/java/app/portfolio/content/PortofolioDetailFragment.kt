/*
 * Edit form for one portfolio subject or competency resource. initViews reads the item from the
 * fragment arguments into the private title, description and avatarUrl fields, and gets the
 * activity-scoped PortofolioViewModel, whose searchQuery picks the item kind. onActivityCreated
 * fills the form from those fields and wires the clicks. Submitting sends the edited title,
 * description and avatar URL as JSON to the matching edit endpoint on the IO scheduler and
 * observes the result on the main thread. Picking a new cover launches UploadPhotoActivity, and
 * onActivityResult stores the returned URL in avatarUrl so the next submit sends it.
 */
package app.portfolio.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.data.repository.ApiRepository
import app.databinding.InputFormBinding
import app.databinding.ViewStateBinding
import app.pin.Dialogs
import app.ui.MarkwonHelper
import com.bumptech.glide.Glide
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.CompetencyDetail
import mu.sekolah.android.data.model.SubjectDetail
import mu.sekolah.android.data.model.UploadImageModel
import mu.sekolah.android.ui.upload.UploadPhotoActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.LinkedHashMap
import java.util.Locale

class PortofolioDetailFragment : BaseFragment<PortofolioViewModel, InputFormBinding>(),
  ViewState.ViewStateListener {

  override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)

    mViewDataBinding.etTitle.setText(title)

    val context = requireContext()
    MarkwonHelper.createMarkwon(context, mViewDataBinding.etDescription)
        .setMarkdown(mViewDataBinding.etDescription, description)

    // Validation and error display are switched off on both input layouts, so the form shows no
    // field errors.
    with(mViewDataBinding.tilTitle) {
      setEnableValidation(false)
      isErrorEnabled = false
    }

    with(mViewDataBinding.tilDescription) {
      setEnableValidation(false)
      isErrorEnabled = false
    }

    Glide.with(this.context!!)
        .load(avatarUrl)
        .placeholder(R.drawable.ic_placeholder_porto)
        .into(mViewDataBinding.ivCover)


    mViewDataBinding.ivCover.setOnClickListener {
      // The preview reads avatarUrl at click time, so it shows any image that an upload has put
      // there.
      Dialogs.showUrlPreview(this.context!!, avatarUrl).show()
    }

    mViewDataBinding.submitButton.setOnClickListener {
      if (!isActivityReady()) return@setOnClickListener

      // Title and description are read from the fields at click time. The avatar comes from
      // avatarUrl instead, so only an upload changes it.
      val apTitle = mViewDataBinding.etTitle.text.toString()
      val apDesc = mViewDataBinding.etDescription.text.toString()

      // Lowercasing with the default locale sends "Subject" or "SUBJECT" to the subject branch.
      // Any other value, including an empty query, makes the click do nothing.
      when (viewModel.searchQuery.toLowerCase(Locale.getDefault())) {
        "subject" -> {
          // With no subject argument, both ids default to 0 and are sent as "0".
          val id = subject?.resourceId ?: 0
          val subject_id = subject?.subjectId ?: 0

          val apObserver =
            SubmitSubjectObserver(viewModel, viewModel.disposables, viewModel.stateLiveData, Response.SUBMIT_EDIT_RESOURCE_SUBJECT)
          val apiRepository: ApiRepository = viewModel.repository
          // The token comes from the "userToken" preference. The user id comes from the stored
          // profile and defaults to 0 when the profile or its id is null.
          val token = apiRepository.preferences.getString("userToken", "")
          val userId = app.binding.BindingAdapters.getUserProfile(apiRepository.preferences)?.id ?: 0

          // Edited fields are sent as a JSON request body
          val map = LinkedHashMap<String, String>()
          map["resource_title"] = apTitle
          map["resource_desc"] = apDesc
          map["resource_avatar"] = avatarUrl
          // LinkedHashMap keeps insertion order, so the JSON object lists resource_title,
          // resource_desc and resource_avatar in that order.
          val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
          val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
          apiRepository.api.editSubject(token!!, userId, id.toString(), subject_id.toString(), requestBody)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(apObserver)
        }

        "competency" -> {
          // Builds the same request as the subject branch, but takes the ids from competency,
          // calls editCompetency and reports the result to a DeleteCompetencyObserver.
          val id = competency?.resourceId ?: 0
          val subject_id = competency?.competencyId ?: 0

          val apObserver =
            DeleteCompetencyObserver(viewModel, viewModel.disposables, viewModel.stateLiveData, Response.SUBMIT_EDIT_RESOURCE_COMPETENCY)
          val apiRepository: ApiRepository = viewModel.repository
          val token = apiRepository.preferences.getString("userToken", "")
          val userId = app.binding.BindingAdapters.getUserProfile(apiRepository.preferences)?.id ?: 0

          // Edited fields are sent as a JSON request body
          val map = LinkedHashMap<String, String>()
          map["resource_title"] = apTitle
          map["resource_desc"] = apDesc
          map["resource_avatar"] = avatarUrl
          val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
          val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
          apiRepository.api.editCompetency(token!!, userId, id.toString(), subject_id.toString(), requestBody)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(apObserver)
        }
      }
    }

    // Request code UPLOAD_REQUEST_CODE ties this upload to the branch in onActivityResult.
    mViewDataBinding.iconImage.setOnClickListener {
      val bundle = Bundle()
      bundle.putSerializable("type_upload", Constant.FileUploadType.AVATAR)
      openScreenForResult(UploadPhotoActivity::class.java, bundle, Constant.UPLOAD_REQUEST_CODE)
    }

    // The observer is tied to viewLifecycleOwner, so LiveData removes it when the fragment's view
    // is destroyed.
    viewModel.responseLiveData.observe(viewLifecycleOwner, PortofolioDismissObserver(this))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when {
      resultCode == Activity.RESULT_OK -> {
        when (requestCode) {
          // Only RESULT_OK for request UPLOAD_REQUEST_CODE with non-null data is handled, so a cancelled upload
          // keeps the current avatar.
          Constant.UPLOAD_REQUEST_CODE -> {
            if (data != null) {
              val model = data.getParcelableExtra<UploadImageModel.Data>("type_upload")
              // A result without a URL sets avatarUrl to the empty_string resource, and that is
              // what the next submit sends.
              avatarUrl = model?.url ?: getString(R.string.empty_string)

              val context = this.context!!
              Glide.with(context)
                  .load(avatarUrl)
                  .placeholder(R.drawable.ic_placeholder_square)
                  .into(mViewDataBinding.ivCover)
            }

          }
        }
      }
    }
  }

  override fun getContentView(): View? = mViewDataBinding.formContainer

  override fun getStateBinding(): ViewStateBinding? = mViewDataBinding.emptyHolder

  override fun getInitialViewState(): ViewState.ViewStateListener? = this
  override fun onStateMessage(message: String?, response: Response) {  }

  override fun onResponseReceived(response: Response) {  }

  override fun initViews() {
    // With the activity as owner, every fragment of that activity gets the same
    // PortofolioViewModel. The factory runs only when no instance exists yet, and builds it from
    // repository.
    viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PortofolioViewModel(repository) as T
      }
    }).get(PortofolioViewModel::class.java)

    // If both argument keys are present, the competency block runs second. Its title, description
    // and avatar overwrite the subject's, while subject stays set.
    arguments?.run {
      if (containsKey("content_subject_portofolio")) {
        subject = getParcelable("content_subject_portofolio")
        description = subject?.desc ?: getString(R.string.empty_string)
        title = subject?.title ?: getString(R.string.empty_string)
        avatarUrl = subject?.avatar ?: getString(R.string.empty_string)
      }

      if (containsKey("content_competency_portofolio")) {
        competency = getParcelable("content_competency_portofolio")
        description = competency?.desc ?: getString(R.string.empty_string)
        title = competency?.title ?: getString(R.string.empty_string)
        avatarUrl = competency?.avatar ?: getString(R.string.empty_string)
      }

      if (containsKey("portofolio_type")) {
        // Without this key, searchQuery keeps whatever value the shared view model already holds,
        // and that value decides the submit branch.
        viewModel.searchQuery = getString("portofolio_type", getString(R.string.empty_string))
      }
    }
  }

  override fun onDestroyHook() {  }

  override fun getLayoutId(): Int = R.layout.fragment_portofolio_detail_update
  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Form state filled by initViews and read by onActivityCreated and the submit handler.
   * onActivityResult also replaces avatarUrl after an upload.
   */
  private var description = ""
  private var avatarUrl = ""
  private var title = ""
  private var subject: SubjectDetail? = null
  private var competency: CompetencyDetail? = null
}
