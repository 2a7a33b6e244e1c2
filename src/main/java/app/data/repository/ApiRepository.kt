/*
 * Wraps each backend call of api (ApiObserver) in an RxJava Observable that subscribes on the IO
 * scheduler and delivers results on the Android main thread. The token argument comes from one of
 * four sources. getToken() falls back to the guest token when signed out. Some methods read the
 * "userToken" preference directly with no fallback. getEvent and signInWithGoogle always send
 * Host.defaultToken(). downloadFile sends none. POST-style calls put their arguments in a map,
 * serialize it with Moshi to a JSON string and send it as an application/json RequestBody. Three
 * calls then map the raw ResponseBody to text through the single-purpose mapper objects.
 */
package app.data.repository

import android.content.SharedPreferences

import com.squareup.moshi.Moshi

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import mu.sekolah.android.data.model.CounterNotifModel
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.data.model.EventResult
import mu.sekolah.android.data.model.HistoryResultv2
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.data.model.ProfessionResult
import mu.sekolah.android.data.model.ProfileRelationResult
import mu.sekolah.android.data.model.QuizEndResult
import mu.sekolah.android.data.model.ReferenceFieldModel
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.data.model.program.ActivityResult
import mu.sekolah.android.data.model.program.DescriptionResult
import mu.sekolah.android.data.model.program.ReportResult
import mu.sekolah.android.network.ApiObserver
import mu.sekolah.android.util.Host
import app.util.isLoggedIn

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ApiRepository(
    @JvmField val api: ApiObserver,
    @JvmField val sharedPreferences: SharedPreferences
) {
    /**
     * apiObserver and apiService hold the same instance as api, and preferences holds the same
     * instance as sharedPreferences, so every call goes through that one ApiObserver.
     */
    @JvmField val apiObserver: ApiObserver = api
    @JvmField val apiService: ApiObserver = api
    @JvmField val preferences: SharedPreferences = sharedPreferences

    // Signed-in users send their stored token, guests the default one.
    fun getToken(): String {
        // When isLoggedIn() reports true, the stored "userToken" is returned. getString is given
        // "" as the default, so a missing key yields "" rather than null before the !! assertion.
        return if (sharedPreferences.isLoggedIn()) sharedPreferences.getString(
            "userToken",
            ""
        )!!
        else Host.defaultToken()
    }

    /**
     * The stored token is used directly, with no guest fallback. For subjectId "7" the request
     * body is {"subject_id":"7"}.
     */
    fun submitQuestion(subjectId: String): Observable<SubmitQuestionResult> {
        val token: String? = sharedPreferences.getString("userToken", "")
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["subject_id"] = subjectId
        // Moshi's raw Map adapter writes params as a JSON object whose keys are the map keys; a
        // fresh Moshi instance is built on each call.
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        // OkHttp 3's RequestBody.create pairs the JSON text with the application/json media type,
        // so the server receives it as a JSON body.
        val parameters = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        // Nothing is sent until the returned Observable is subscribed to; subscribeOn moves the
        // request onto the IO pool, and observeOn moves results onto the main thread.
        return api
            .submitQuestion(token!!, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds a body with the program id and an array of addon ids. For programId 5 and addonId [1,
     * 2] it sends {"program_id":5,"addon_id":[1,2]}.
     */
    fun submitAddToCart(
        programId: Int,
        addonId: List<Int>
    ): Observable<DefaultResult> {
        val token: String? = sharedPreferences.getString("userToken", "")
        val params: MutableMap<String, Any?> = mutableMapOf()
        val addonIds: MutableList<Int> = mutableListOf()
        params["program_id"] = programId
        // The ids are copied in their original order into a new mutable list; an empty addonId
        // gives "addon_id":[].
        for (id in addonId) {
            addonIds.add(id)
        }
        params["addon_id"] = addonIds
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val parameters = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        return api
            .submitAddToCart(token!!, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends {"room_id":roomId} with the stored user token.
     */
    fun submitJoinRoom(roomId: String): Observable<DefaultResult> {
        val token: String? = sharedPreferences.getString("userToken", "")
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["room_id"] = roomId
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val parameters = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        return api
            .submitJoinRoom(token!!, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the default token because the user has no stored token before signing in; tokenId goes
     * out under the key "auth_code".
     */
    fun signInWithGoogle(tokenId: String): Observable<String> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["auth_code"] = tokenId
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val parameters = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        // The raw response body is turned into a String by SignInBodyStringMapper, so callers
        // parse the reply themselves.
        return api.signInWithGoogleAuth(Host.defaultToken(), parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(SignInBodyStringMapper)
    }

    /**
     * For activityId 12 the body is {"activity_id":12}, sent with the stored token.
     */
    fun submitEndQuiz(activityId: Int): Observable<QuizEndResult> {
        val token: String? = sharedPreferences.getString("userToken", "")
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["activity_id"] = activityId
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val parameters = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        return api
            .submitEndQuiz(token!!, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * options are passed through unchanged; getToken() lets guests list programs with the default
     * token.
     */
    fun getPrograms(options: Map<String, String>): Observable<ProductListResult> {
        return api
            .getPrograms(getToken(), options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The description, activity and report lookups below all take the program id as a String and
     * use getToken(), so they work signed in or out.
     */
    fun getProgramDescription(programId: String): Observable<DescriptionResult> {
        return api
            .getProgramDetailDescription(getToken(), programId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getProgramActivity(programId: String): Observable<ActivityResult> {
        return api
            .getProgramDetailActivity(getToken(), programId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getProgramReport(programId: String): Observable<ReportResult> {
        return api
            .getProgramDetailReport(getToken(), programId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Uses only the stored token, so a signed-out user sends "".
     */
    fun searchProductsOwned(
        search: String,
        mode: String
    ): Observable<ProductListResult> {
        return api
            .searchProductsOwned(
                sharedPreferences.getString("userToken", "")!!,
                search,
                mode
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Always sends the default token, whatever the login state.
     */
    fun getEvent(): Observable<EventResult> {
        return api
            .getEventV2(Host.defaultToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * url is handed to api.loadMore as given, together with the getToken() result.
     */
    fun loadMore(url: String): Observable<ProductListResult> {
        return api
            .loadMore(getToken(), url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getReferenceField(): Observable<ReferenceFieldModel> {
        return api
            .getReferenceField(getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the stored token directly rather than through getToken().
     */
    fun getHistoryDetail(id: String): Observable<HistoryResultv2> {
        return api
            .getHistoryDetailV2(sharedPreferences.getString("userToken", "")!!, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getRelation(): Observable<ProfileRelationResult> {
        return api
            .getRelation(getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * params stays empty, so the body sent is the JSON text {}; only the token identifies whose
     * session is being closed.
     */
    fun logout(): Observable<DefaultResult> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        val token: String? = sharedPreferences.getString("userToken", "")
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val parameters = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        return api
            .logout(
                token!!,
                parameters
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Copies every entry of map into params unchanged. For {"name":"A","age":9} the same two keys
     * are serialized into the JSON body.
     */
    fun updateProfile(map: Map<String, Any?>): Observable<String> {
        val token: String? = sharedPreferences.getString("userToken", "")
        val params: MutableMap<String, Any?> = mutableMapOf()
        for (entry in map.entries) {
            params[entry.key] = entry.value
        }
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val parameters = RequestBody.create(MediaType.parse("application/json"), jsonObject)

        // The response is exposed as raw text through UpdateProfileBodyStringMapper instead of a
        // typed model.
        return api
            .updateProfileNew(token!!, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(UpdateProfileBodyStringMapper)
    }

    /**
     * No token is passed; the full URL is handed to api.downloadFileWithDynamicUrl, and the body
     * is returned as a ResponseBody for the caller to read.
     */
    fun downloadFile(url: String): Observable<ResponseBody> {
        return api
            .downloadFileWithDynamicUrl(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the stored token and maps the body to a String with ProfilesBodyStringMapper.
     */
    fun getProfiles(): Observable<String> {
        return api
            .getProfiles(sharedPreferences.getString("userToken", "")!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ProfilesBodyStringMapper)
    }

    fun getProfessions(): Observable<ProfessionResult> {
        return api
            .getProfessions(getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * For programUserId 3, resourceId 8, isFinish true and lastState "p2" the body is
     * {"program_user_id":3,"resource_id":8,"is_finish":true,"last_state":"p2"}.
     */
    fun submitActivity(
        programUserId: Int,
        resourceId: Int,
        isFinish: Boolean,
        lastState: String
    ): Observable<DefaultResult> {
        val token: String? = sharedPreferences.getString("userToken", "")
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["program_user_id"] = programUserId
        params["resource_id"] = resourceId
        params["is_finish"] = isFinish
        params["last_state"] = lastState
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
        val parameters = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        return api
            .submitActivity(
                token!!,
                parameters
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The notification counter request uses the stored token with no guest fallback.
     */
    fun getCounterNotif(): Observable<CounterNotifModel> {
        return api
            .getCountNotif(sharedPreferences.getString("userToken", "")!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * userId goes to api.deleteChild as is, with the getToken() result.
     */
    fun deleteChild(userId: Int): Observable<DefaultResult> {
        return api
            .deleteChild(getToken(), userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
