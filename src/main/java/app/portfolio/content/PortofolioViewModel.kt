/*
 * Holds state shared by the portfolio screens and runs the profile fetch and the subject and
 * competency submissions. Observer classes write list, detail and paging fields here and then post
 * a response tag to responseLiveData, so screens should read the fields after that tag arrives.
 * Each request reads the userToken preference, runs on the io scheduler and delivers its result on
 * the main thread, where the observers set LiveData values. The submissions send the current
 * resource list, with status flags, as a JSON array.
 */
package app.portfolio.content

import androidx.lifecycle.MutableLiveData
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import app.base.viewmodel.BaseViewModel
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.Competency
import mu.sekolah.android.data.model.CompetencyDetail
import mu.sekolah.android.data.model.CompetencyResource
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.data.model.PortofolioProfile
import mu.sekolah.android.data.model.PortofolioProfileResult
import mu.sekolah.android.data.model.Subject
import mu.sekolah.android.data.model.SubjectDetail
import mu.sekolah.android.data.model.SubjectResource
import mu.sekolah.android.data.model.UpdatePortofolio
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class PortofolioViewModel(
    val repository: ApiRepository
) : BaseViewModel() {
    /**
     * SubjectDetailObserver writes this on success.
     */
    var subjectDetail: SubjectDetail? = null
    var competencyDetail: CompetencyDetail? = null

    /**
     * This is null until a list observer succeeds, and each success replaces the whole list rather
     * than appending to it.
     */
    var competencies: ArrayList<Competency>? = null
    var subjects: ArrayList<Subject>? = null
    var competencyId = 0
    var subjectId = 0
    /**
     * This holds the next-page URL from the last list response, and is empty when the server sent
     * none.
     */
    var subjectNextUrl: String = ""
    var competencyNextUrl: String = ""
    var pendingRequests = 0
    /**
     * These lists hold the status flags that the submit methods send. When a list is empty, its
     * submit method sends nothing.
     */
    var subjectResources: ArrayList<SubjectResource> = arrayListOf()
    var competencyResources: ArrayList<CompetencyResource> = arrayListOf()
    /**
     * This is set from the fetched profile's id, or to null when the result has no data.
     */
    var profileId: MutableLiveData<Int> = MutableLiveData()
    var searchQuery: String = ""
    var profile: PortofolioProfile? = null

    fun fetchProfile(username: String) {
        val observer = object : ViewStateObserver<PortofolioProfileResult>(
            disposables,
            stateLiveData,
            ViewState.Response.PORTOFOLIO_PROFILE
        ) {
            override fun showMessage(error: String) {
                showError(error, false)
            }

            override fun onSuccess(
                result: PortofolioProfileResult,
                response: ViewState.Response
            ) {
                // profileId and profile are set before the tag is posted, so a listener on
                // responseLiveData sees both values.
                profileId.value = result.data?.id
                profile = result.data
                responseLiveData.value = response
            }
        }

        // A numeric value is passed as it is; anything else is sent as a JSON body with the username
        val isNumber = try {
            // toInt accepts an optional sign followed by digits within the Int range. For example,
            // "42" and "-7" are numbers, while "3000000000" overflows, throws, and takes the JSON
            // body path.
            username.toInt()
            true
        } catch (e: NumberFormatException) {
            false
        }

        if (isNumber) {
            // The numeric string itself is passed as the argument.
            repository.apiObserver.getPortofolioProfile(
                repository.sharedPreferences.getString(
                    "userToken",
                    ""
                )!!,
                username!!
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    observer
                )
        } else {
            // The same endpoint is called with a JSON body built by Moshi. For example, the
            // username abc becomes {"username":"abc"}.
            repository.apiObserver.getPortofolioProfile(
                repository.sharedPreferences.getString(
                    "userToken",
                    ""
                )!!,
                RequestBody.create(
                    MediaType.parse("application/json"),
                    Moshi.Builder().build().adapter(Map::class.java)
                        .toJson(LinkedHashMap<String, String>().apply {
                            this["username"] = username
                        })
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    observer
                )
        }
    }

    /**
     * Returns true as soon as one subject resource has status true. A null status counts as
     * unchecked, and an empty list returns false.
     */
    fun hasCheckedSubjects(): Boolean {
        var isSubjectChecked = false
        if (subjectResources.isNotEmpty()) {
            for (resource in subjectResources) {
                if (resource.status == true) {
                    isSubjectChecked = true
                    break
                }
            }
        }

        return isSubjectChecked
    }

    /**
     * Runs the same check as hasCheckedSubjects over competencyResources.
     */
    fun hasCheckedCompetencies(): Boolean {
        var isCompetencyChecked = false
        if (competencyResources.isNotEmpty()) {
            for (resource in competencyResources) {
                if (resource.status == true) {
                    isCompetencyChecked = true
                    break
                }
            }
        }

        return isCompetencyChecked
    }

    fun submitSubjects() {
        val observer = object : ViewStateObserver<DefaultResult>(
            disposables,
            stateLiveData,
            ViewState.Response.SUBMIT_PORTOFOLIO_SUBJECT
        ) {
            override fun showMessage(error: String) {
                showError(error, false)
            }

            override fun onSuccess(result: DefaultResult, response: ViewState.Response) {
                responseLiveData.value = response
            }
        }

        // When the list is empty, no request is made and no response tag is ever posted.
        if (subjectResources.isNotEmpty()) {
            val subjectId = this.subjectId
            val updatePortofolio = ArrayList<UpdatePortofolio>().also {
                for (resource in subjectResources) {
                    // Each entry becomes an id and a 1 or 0 status. For example, resources (5,
                    // true) and (null, null) become ids 5 and 0 with statuses 1 and 0.
                    val portofolioResource =
                        UpdatePortofolio().also { portofolio ->
                            portofolio.resource_id = resource.resourceId ?: 0
                            portofolio.status = if (resource.status == true) 1 else 0
                        }

                    it.add(portofolioResource)
                }
            }

            // Gson turns the list into a JSON array string, which becomes the request body under
            // subjectId.
            val gson = GsonBuilder().create()
            val arr = gson.toJsonTree(updatePortofolio)
            val param = arr.asJsonArray.toString()

            repository.apiObserver.submitPortofolioSubjectEdit(
                repository.sharedPreferences.getString(
                    "userToken",
                    ""
                )!!,
                subjectId,
                RequestBody.create(MediaType.parse("application/json"), param)
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    observer
                )
        }
    }

    /**
     * Mirrors submitSubjects, but uses competencyResources and competencyId and tags the result
     * SUBMIT_PORTOFOLIO_COMPETENCY.
     */
    fun submitCompetencies() {
        val observer = object : ViewStateObserver<DefaultResult>(
            disposables,
            stateLiveData,
            ViewState.Response.SUBMIT_PORTOFOLIO_COMPETENCY
        ) {
            override fun showMessage(error: String) {
                showError(error, false)
            }

            override fun onSuccess(result: DefaultResult, response: ViewState.Response) {
                responseLiveData.value = response
            }
        }

        // Empty competencyResources skips the request, so no tag is posted.
        if (competencyResources.isNotEmpty()) {
            val competencyId = this.competencyId
            val updatePortofolio = ArrayList<UpdatePortofolio>().also {
                for (resource in competencyResources) {
                    val portofolioResource =
                        UpdatePortofolio().also { portofolio ->
                            portofolio.resource_id = resource.resourceId ?: 0
                            portofolio.status = if (resource.status == true) 1 else 0
                        }

                    it.add(portofolioResource)
                }
            }

            val gson = GsonBuilder().create()
            val arr = gson.toJsonTree(updatePortofolio)
            val param = arr.asJsonArray.toString()

            repository.apiObserver.submitPortofolioCompetencyEdit(
                repository.sharedPreferences.getString(
                    "userToken",
                    ""
                )!!,
                competencyId,
                RequestBody.create(MediaType.parse("application/json"), param)
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    observer
                )
        }
    }
}
