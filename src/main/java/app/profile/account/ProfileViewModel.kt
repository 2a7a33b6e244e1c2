/*
 * Holds profile onboarding data and runs the profile API calls for the form fragments. Each call
 * subscribes a ViewStateObserver bound to the shared disposables and stateLiveData. On success the
 * observer stores its result in a field here and then posts its key to responseLiveData, so
 * listeners read the field when the key arrives. On failure it sets messages, posts the same key
 * to the single-event viewState and calls showError as non-blocking. Profile results are saved to
 * preferences, and updates also sync the name and avatar to the Qiscus chat account.
 */
package app.profile.account

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.SingleLiveEvent
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import app.binding.BindingAdapters.saveUserProfile
import com.qiscus.sdk.chat.core.QiscusCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.data.model.DistrictModel
import mu.sekolah.android.data.model.DistrictV2Model
import mu.sekolah.android.data.model.FieldDataSelect
import mu.sekolah.android.data.model.LembagaModel
import mu.sekolah.android.data.model.Profession
import mu.sekolah.android.data.model.SearchLembagaModel
import mu.sekolah.android.data.model.SubDistrictModel
import mu.sekolah.android.data.model.SubjectStudyClassModel
import mu.sekolah.android.data.model.YearLevel
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.data.model.userprofile.UserProfileType
import mu.sekolah.android.widget.ViewState

class ProfileViewModel(
  val preferences: SharedPreferences,
  val repository: ApiRepository
) : BaseViewModel() {

  /**
   * Null until ProfessionObserver first succeeds, after which each success replaces it.
   */
  var professions: ArrayList<Profession>? = null
  /**
   * Filled by YearLevelObserver with student-tagged levels only.
   */
  var yearLevels: ArrayList<YearLevel>? = null
  var districts: List<DistrictModel>? = null
  var searchLembagaResult: SearchLembagaModel? = null
  /**
   * The types are crossed: a parent's profile gets a ChildAdapter listing the children, and a
   * student's profile gets a ParentAdapter listing the parents.
   */
  var parentProfile: ChildAdapter? = null
  var studentProfile: ParentAdapter? = null
  var subjectStudy: SubjectStudyClassModel? = null
  var count = 0

  var educationFields = arrayListOf<FieldDataSelect>()
  var subjectFields = arrayListOf<FieldDataSelect>()
  var programFields = arrayListOf<FieldDataSelect>()
  var levelFields = arrayListOf<FieldDataSelect>()
  var typeFields = arrayListOf<FieldDataSelect>()
  var otherFields = arrayListOf<FieldDataSelect>()
  var reasonFields = arrayListOf<FieldDataSelect>()
  /**
   * These lists run in parallel: index i of schoolTypeIds pairs with index i of schoolTypeNames,
   * so id 2 is Nonformal.
   */
  val schoolTypeIds = arrayListOf(1, 2, 3)
  val schoolTypeNames = arrayListOf("Formal", "Nonformal", "Homeschooling")
  /**
   * Set here only on failure paths, with the key of the call that failed; success keys go to
   * responseLiveData.
   */
  val viewState: SingleLiveEvent<ViewState.Response> = SingleLiveEvent()

  var subDistricts: MutableLiveData<List<SubDistrictModel>> = MutableLiveData()

  val defaultResult: MutableLiveData<DefaultResult> = MutableLiveData()
  var selectedProvinceId: MutableLiveData<Int> = MutableLiveData()
  var selectedCityId: MutableLiveData<Int> = MutableLiveData()
  var selectedDistrict: MutableLiveData<DistrictModel> = MutableLiveData()
  var selectedLembaga: MutableLiveData<LembagaModel> = MutableLiveData()
  var selectedName: MutableLiveData<String> = MutableLiveData()
  var selectedStatus: MutableLiveData<Int> = MutableLiveData()
  val loadingState: MutableLiveData<Int> = MutableLiveData()

  fun loadUserProfile() {
    // No schedulers are applied in this method, unlike the api calls below.
    repository.getProfiles().subscribe(object :
      ViewStateObserver<String>(disposables, stateLiveData, ViewState.Response.GET_USER_PROFILE) {
      override fun showMessage(message: String) {
        messages.value = message
        this@ProfileViewModel.viewState.value = ViewState.Response.GET_USER_PROFILE
        showError(message, false)
      }

      override fun onSuccess(result: String, key: ViewState.Response) {
        // The raw result is saved before Profile parses it, so preferences hold the response even
        // if parsing fails.
        saveUserProfile(preferences, result)
        val profile = Profile(result)
        // profession_name is lower-cased before it is compared. Each load creates a fresh adapter
        // for a parent or a student, and any other profession creates neither.
        if (profile.baseUserProfile.profession_name.toLowerCase() == UserProfileType.PARENT.value) {
          this@ProfileViewModel.parentProfile = ChildAdapter()
          if (profile.baseUserProfile.child != null) {
            parentProfile?.let { adapter ->
              val child = profile.baseUserProfile.child!!
              // An empty list leaves the new adapter with its default contents and skips the
              // notify.
              if (child.isNotEmpty()) {
                adapter.mList = child
                adapter.notifyDataSetChanged()
              }
            }
          }
        } else if (profile.baseUserProfile.profession_name.toLowerCase() == UserProfileType.STUDENT.value) {
          this@ProfileViewModel.studentProfile = ParentAdapter()
          if (profile.baseUserProfile.parent != null) {
            studentProfile?.let { adapter ->
              val parent = profile.baseUserProfile.parent!!
              if (parent.isNotEmpty()) {
                adapter.mList = parent
                adapter.notifyDataSetChanged()
              }
            }
          }
        }
        // The key is posted after the adapters are set, so observers can bind them when it
        // arrives.
        responseLiveData.value = key
      }
    })
  }


  /**
   * Load Class subject study
   */
  fun loadSubjectStudy() {
    // The token defaults to an empty string when none is stored.
    val token = repository.preferences.getString("userToken", "")
    repository.api.getSubjectStudy(token!!)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object :
      ViewStateObserver<SubjectStudyClassModel>(disposables, stateLiveData, ViewState.Response.SUBJECTSTUDY) {
      override fun showMessage(message: String) {
        showError(message, false)
        messages.value = message
        this@ProfileViewModel.viewState.value = ViewState.Response.SUBJECTSTUDY
      }

      override fun onSuccess(result: SubjectStudyClassModel, key: ViewState.Response) {
        subjectStudy = result
        responseLiveData.value = key
      }
    })
  }

  fun searchCity(cityName: String?) {
    val token = repository.preferences.getString("userToken", "")
    // A null cityName is sent as an empty string.
    repository.api.searchCity(token!!, cityName.orEmpty())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object :
      ViewStateObserver<DistrictV2Model>(disposables, stateLiveData, ViewState.Response.SEARCH_CITY) {
      override fun showMessage(message: String) {
        messages.value = message
        this@ProfileViewModel.viewState.value = ViewState.Response.SEARCH_CITY
        showError(message, false)
      }

      override fun onSuccess(result: DistrictV2Model, key: ViewState.Response) {
        // Replaces the districts from any earlier search with this result's data.
        districts = result.data
        responseLiveData.value = key
      }
    })
  }

  fun searchLembaga(subDistricName: String?, provinceId: Int, regencyId: Int, lembaganame: String?, status: Int) {
    val token = repository.preferences.getString("userToken", "")
    // A null sub-district name or lembaga name is sent as an empty string, and the last argument
    // is always 1.
    repository.api.sendLembagaSearch(
      token!!, provinceId, regencyId, lembaganame.orEmpty(), status,
      subDistricName ?: "", 1
    ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object :
      ViewStateObserver<SearchLembagaModel>(disposables, stateLiveData, ViewState.Response.SEARCH_LEMBAGA) {
      override fun showMessage(message: String) {
        showError(message, false)
        messages.value = message
        this@ProfileViewModel.viewState.value = ViewState.Response.SEARCH_LEMBAGA
      }

      override fun onSuccess(result: SearchLembagaModel, key: ViewState.Response) {
        searchLembagaResult = result
        responseLiveData.value = key
      }
    })
  }

  fun updateProfile(userProfile: HashMap<String, Any>) {
    // On success the returned profile is saved, its avatar and name are synced to the chat
    // account, and only then is the key posted.
    repository.updateProfile(userProfile)
      .subscribe(object : ViewStateObserver<String>(disposables, stateLiveData, ViewState.Response.UPDATE_PROFILE) {
        override fun showMessage(message: String) {
          messages.value = message
          this@ProfileViewModel.viewState.value = ViewState.Response.UPDATE_PROFILE
          showError(message, false)
        }

        override fun onSuccess(result: String, key: ViewState.Response) {
          saveUserProfile(preferences, result)
          val userProfile = Profile(result)
          // The sync happens before the key is posted, so a sync exception sets viewState with
          // UPDATE_PROFILE and the success key still follows.
          syncQiscusAccount(userProfile.baseUserProfile.avatar, userProfile.baseUserProfile.name)
          responseLiveData.value = key
        }
      })
  }

  /**
   * QiscusCore.updateUser is called only when both the name and the avatar are non-empty. Any
   * exception is shown through messages and the UPDATE_PROFILE key on viewState.
   */
  fun syncQiscusAccount(userAvatar: String, userName: String) {
    try {
      if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userAvatar)) {
        QiscusCore.updateUser(userName, userAvatar, ProfileSyncCallback())
      }
    } catch (e: Exception) {
      messages.value = e.message.toString()
      this@ProfileViewModel.viewState.value = ViewState.Response.UPDATE_PROFILE
    }
  }

  class ProfileSyncCallback : QiscusCore.SetUserListener {
    override fun onSuccess(account: QiscusAccount) {

    }

    override fun onError(throwable: Throwable) {

    }
  }
}
