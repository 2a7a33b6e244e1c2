/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps one endpoint (verb, route,
 * path and query values, headers, body) to an RxJava Observable of the parsed reply. Retrofit
 * generates the implementation at runtime from the annotations, and the base URL, converters and
 * call adapter come from wherever the interface is instantiated. Most methods take the
 * Authorization header value first and a caller-built RequestBody, so the payload shape is decided
 * by the caller. List routes hard-code trailing numbers such as /1 or /1/12, in the same slots
 * that sendLembagaSearch and getNotification fill from their page and total_item arguments, and
 * the @Url methods take a complete address to fetch further results.
 */
package mu.sekolah.android.network

import io.reactivex.Observable
import mu.sekolah.android.data.model.AddOnResult
import mu.sekolah.android.data.model.BannerResult
import mu.sekolah.android.data.model.ChatHistoryModel
import mu.sekolah.android.data.model.ChatSubjectResult
import mu.sekolah.android.data.model.CheckoutResult
import mu.sekolah.android.data.model.ChildDataResult
import mu.sekolah.android.data.model.CommentResult
import mu.sekolah.android.data.model.CompetencyResult
import mu.sekolah.android.data.model.CompetencyResultDetail
import mu.sekolah.android.data.model.ComplationResult
import mu.sekolah.android.data.model.CounterNotifModel
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.data.model.DiscussionResult
import mu.sekolah.android.data.model.DistrictV2Model
import mu.sekolah.android.data.model.EndSessionChatModel
import mu.sekolah.android.data.model.EventResult
import mu.sekolah.android.data.model.FeedbackResult
import mu.sekolah.android.data.model.FreeEnrolledModel
import mu.sekolah.android.data.model.HistoriesResult
import mu.sekolah.android.data.model.HistoryListResult
import mu.sekolah.android.data.model.HistoryResult
import mu.sekolah.android.data.model.HistoryResultv2
import mu.sekolah.android.data.model.InstitutionListResult
import mu.sekolah.android.data.model.InstitutionResult
import mu.sekolah.android.data.model.ListQuestionResults
import mu.sekolah.android.data.model.NewsResult
import mu.sekolah.android.data.model.NotificationListModel
import mu.sekolah.android.data.model.PaymentCheckoutResult
import mu.sekolah.android.data.model.PaymentResult
import mu.sekolah.android.data.model.PortofolioProfileResult
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.data.model.ProfessionResult
import mu.sekolah.android.data.model.ProfileRelationResult
import mu.sekolah.android.data.model.ProvinceModel
import mu.sekolah.android.data.model.QuestionModelResult
import mu.sekolah.android.data.model.QuizEndResult
import mu.sekolah.android.data.model.QuizIntroResult
import mu.sekolah.android.data.model.QuizQuestionPreviewResult
import mu.sekolah.android.data.model.QuizQuestionResult
import mu.sekolah.android.data.model.RecalculateScoreResult
import mu.sekolah.android.data.model.ReferenceFieldModel
import mu.sekolah.android.data.model.RequestOtpResult
import mu.sekolah.android.data.model.ReviewResult
import mu.sekolah.android.data.model.SearchLembagaModel
import mu.sekolah.android.data.model.SendAuthPrakerjaModel
import mu.sekolah.android.data.model.SendOTPPrakerjaModel
import mu.sekolah.android.data.model.ShoppingCartResult
import mu.sekolah.android.data.model.SubjectResult
import mu.sekolah.android.data.model.SubjectResultDetail
import mu.sekolah.android.data.model.SubjectStudyClassModel
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.data.model.UploadImageModel
import mu.sekolah.android.data.model.YearLevelResult
import mu.sekolah.android.data.model.program.ActivityResult
import mu.sekolah.android.data.model.program.DescriptionResult
import mu.sekolah.android.data.model.program.EventCalendarResult
import mu.sekolah.android.data.model.program.ReportResult
import mu.sekolah.android.data.model.v2.History
import mu.sekolah.android.data.model.v2.InvoiceDetail
import mu.sekolah.android.data.model.v2.Pay
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.data.model.v2.PaymentMethod
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiObserver {

    /**
     * Returns the raw ResponseBody, so no converter runs and the caller must read and close it.
     * The route differs from userSignIn's user/validate/ only by the v2 segment.
     */
    @POST("user/v2/validate/")
    fun requestEmailVerification(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>

    /**
     * An absolute URL in the annotation overrides the configured base URL, so this request goes to
     * another host. It is one of the few methods with no Authorization parameter, so no per-call
     * auth header is added here.
     */
    @GET("https://partner-config.example/web/landing-page-mitra/data-landing-page.json")
    fun getProjectPartnership(): Observable<ResponseBody>

    @POST("user/verify/")
    fun userVerify(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>

    @POST("user/login/request_otp/")
    fun requestOtp(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<RequestOtpResult>

    /**
     * submitOtp and signInWithPassword post to the same route with identical signatures and raw
     * replies. Only the fields the caller puts in requestBody tell an OTP login apart from a
     * password login.
     */
    @POST("user/login/")
    fun submitOtp(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>

    @POST("user/login/")
    fun signInWithPassword(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>

    /**
     * Same login route family with an /external/ suffix. The token obtained from the external
     * sign-in is expected inside requestBody, since no other argument carries it.
     */
    @POST("user/login/external/")
    fun signInWithGoogleAuth(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>

    @POST("user/validate/")
    fun userSignIn(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>


    @POST("user/email_verification/")
    fun submitEmailVerification(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>

    @POST("user/register/")
    fun registration(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>

    /**
     * Parsed into DefaultResult, the generic reply model that many write-only calls below also
     * use.
     */
    @POST("user/recover_password/")
    fun requestNewPassword(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<DefaultResult>

    /**
     * Earliest of the history list routes. getHistories (v2), getHistoriesV2 and getHistoryListV3
     * return different models, so callers must not mix their results.
     */
    @GET("payment/list/")
    fun getHistoryList(
            @Header("Authorization") authHeader: String
    ): Observable<HistoryListResult>

    /**
     * The checkout and voucher routes split by version. v1 parses into CheckoutResult, v2 into
     * PaymentCheckoutResult and v3 into Payment.CheckoutResult. A flow that starts on one version
     * has to stay on it for the model types to match.
     */
    @POST("payment/checkout/")
    fun submitCheckout(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<CheckoutResult>

    /**
     * submitPayment (v1) returns PaymentResult while submitPaymentV2 returns
     * PaymentCheckoutResult, even though both post a caller-built body to a pay route.
     */
    @POST("payment/pay/")
    fun submitPayment(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<PaymentResult>

    @POST("payment/v2/pay/")
    fun submitPaymentV2(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<PaymentCheckoutResult>

    @POST("payment/add_to_cart/")
    fun submitAddToCart(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<DefaultResult>

    @POST("payment/voucher/")
    fun submitVoucher(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<CheckoutResult>

    @POST("payment/v2/voucher/")
    fun submitVoucherV2(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<PaymentCheckoutResult>

    @HTTP(method = "DELETE", path = "payment/v2/voucher/", hasBody = true)
    fun deleteVoucherV2(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<PaymentCheckoutResult>

    @GET
    @Streaming
    fun downloadFileWithDynamicUrl(@Url fileUrl: String): Observable<ResponseBody>

    @HTTP(method = "DELETE", path = "payment/voucher/", hasBody = true)
    fun deleteVoucher(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<CheckoutResult>

    /**
     * Fetches a detail with POST, with the id going in requestBody rather than the path.
     * getHistoryDetailV2 puts it in the path instead.
     */
    @POST("payment/detail/")
    fun getHistoryDetail(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<HistoryResult>

    /**
     * Parses into HistoryResultv2, the same model getHistoryDetailV2 returns, so one handler can
     * read both replies.
     */
    @POST("payment/add_list_to_cart/")
    fun submitAddListToCart(@Header("Authorization") authHeader: String,
                            @Body requestBody: RequestBody): Observable<HistoryResultv2>

    /**
     * Retrofit percent-encodes the id before substituting it, so a value containing '/' stays a
     * single path segment.
     */
    @GET("payment/v2/invoice/{id}")
    fun getHistoryDetailV2(
            @Header("Authorization") authHeader: String,
            @Path("id") id: String
    ): Observable<HistoryResultv2>

    /**
     * Pre-v3 cart. getV3ShoppingCart returns a different model (Payment.ShoppingCartResult) for
     * the v3 flow.
     */
    @GET("payment/get_cart/")
    fun getShoppingCart(
            @Header("Authorization") authHeader: String
    ): Observable<ShoppingCartResult>

    @GET("payment/v2/list/")
    fun getHistories(
            @Header("Authorization") authHeader: String
    ): Observable<HistoriesResult>

    /**
     * The leading slash makes Retrofit resolve the route from the host root, dropping any path in
     * the base URL. Unslashed routes such as getHistories keep that path, so the two only share a
     * prefix when the base URL has no path.
     */
    @GET("/payment/v2/list/1/12")
    fun getHistoriesV2(
            @Header("Authorization") authHeader: String
    ): Observable<HistoriesResult>

    /**
     * Takes a complete address and parses it as HistoriesResult, the same model as getHistories
     * and getHistoriesV2, so later pages reuse their handling.
     */
    @GET
    fun loadMoreHistory(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<HistoriesResult>

    /**
     * Replies with the updated ShoppingCartResult rather than a plain status, so the caller can
     * refresh the cart from this reply without another getShoppingCart.
     */
    @POST("payment/delete_cart_item/")
    fun deleteCart(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ShoppingCartResult>

    /**
     * Trailing 1 is fixed; further results come from loadMoreComplation, which returns the same
     * ComplationResult.
     */
    @GET("program/completion/1")
    fun getCompletions(
            @Header("Authorization") authHeader: String
    ): Observable<ComplationResult>

    @POST("user/profile/")
    fun updateProfile(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>

    @POST("user/me/")
    fun getProfiles(
            @Header("Authorization") authHeader: String
    ): Observable<ResponseBody>

    @POST("user/logout/")
    fun logout(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<DefaultResult>

    @GET("program/my/{type}/1")
    fun getProductOwned(
            @Header("Authorization") authHeader: String,
            @Path("type") type: String
    ): Observable<ProductListResult>

    /**
     * Both path values are percent-encoded, so spaces or slashes in searchWord do not split the
     * route. An empty searchWord leaves an empty segment between the slashes.
     */
    @GET("program/search-my/{type}/{search-word}/1")
    fun searchProductsOwned(
            @Header("Authorization") authHeader: String,
            @Path("type") type: String,
            @Path("search-word") searchWord: String
    ): Observable<ProductListResult>

    @GET("program/home/banner")
    fun getBanner(
            @Header("Authorization") authHeader: String
    ): Observable<BannerResult>

    @GET("program/home/news")
    fun getNews(
            @Header("Authorization") authHeader: String
    ): Observable<NewsResult>

    @GET("program/v2/home/event/1")
    fun getEventV2(
            @Header("Authorization") authHeader: String
    ): Observable<EventResult>

    /**
     * Lists programs for the given user id under the enrolled route. The search counterpart is
     * searchDradelio, and further pages come through loadMore, since both return
     * ProductListResult.
     */
    @GET("program/enrolled/{user_id}/1")
    fun getDradelio(
            @Header("Authorization") authHeader: String,
            @Path("user_id") userId: String
    ): Observable<ProductListResult>

    @GET
    fun loadMoreEvent(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<EventResult>

    /**
     * First page of comments for a resource. loadMoreComment returns the same CommentResult for
     * later addresses.
     */
    @GET("program/resource/user_comment/{resource_id}/1")
    fun getComment(
            @Header("Authorization") authHeader: String,
            @Path("resource_id") resourceId: String
    ): Observable<CommentResult>

    @GET
    fun loadMoreComment(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<CommentResult>

    @GET("program/resource/reply_comment/{resource_id}/{parent_id}/1")
    fun getReplyComment(
            @Header("Authorization") authHeader: String,
            @Path("parent_id") parentId: String,
            @Path("resource_id") resourceId: String
    ): Observable<CommentResult>

    @GET
    fun loadMoreReplyComment(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<CommentResult>

    @POST("program/resource/comment/")
    fun submitComment(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<DefaultResult>

    /**
     * submitQuestion and getSession both parse into SubmitQuestionResult, so the same handler can
     * process a newly asked question and a taken session.
     */
    @POST("chat/ask/")
    fun submitQuestion(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<SubmitQuestionResult>

    /**
     * roomId fills the route segment, so one call returns the messages for one room as
     * ListQuestionResults.
     */
    @GET("chat/messages/{room_id}")
    fun getQuestionDetail(
            @Header("Authorization") authHeader: String,
            @Path("room_id") roomId: String
    ): Observable<ListQuestionResults>

    @POST("chat/participant/")
    fun submitJoinRoom(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<DefaultResult>

    @POST("program/personal_chat/")
    fun submitRoomPersonalChat(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<DiscussionResult>

    @GET("chat/coach/")
    fun getListQuestions(
            @Header("Authorization") authHeader: String
    ): Observable<QuestionModelResult>

    /**
     * The leading slash resolves from the host root. resource_id is an Int here, converted to its
     * decimal text in the path.
     */
    @GET("/program/product_activity/view_feedback/{resource_id}")
    fun getFeedbackFacil(
            @Header("Authorization") authHeader: String,
            @Path("resource_id") resourceId: Int
    ): Observable<FeedbackResult>

    /**
     * page and items are sent as ?page=…&items=…, each Int rendered as decimal text. Later pages
     * can also come from loadMorePortofolioCompetency by full address.
     */
    @GET("program/portofolio/competency/{user_id}")
    fun getPortofolioCompetency(
            @Header("Authorization") authHeader: String,
            @Path("user_id") userId: Int,
            @Query("page") page: Int,
            @Query("items") items: Int
    ): Observable<CompetencyResult>

    /**
     * editCompetency and editCompetencyPortofolio post to the same prefix, and the latter appends
     * portofolio_id as a fourth segment. The ids here are String, while the detail GET takes Int
     * for the same placeholders.
     */
    @POST("program/portofolio/competency/{user_id}/{resource_id}/{competency_id}")
    fun editCompetency(
        @Header("Authorization") authHeader: String,
        @Path("user_id") user_id: Int,
        @Path("resource_id") resource_id: String,
        @Path("competency_id") competency_id: String,
        @Body body: RequestBody
    ): Observable<DefaultResult>

    @POST("program/portofolio/competency/{user_id}/{resource_id}/{competency_id}/{portofolio_id}")
    fun editCompetencyPortofolio(
        @Header("Authorization") authHeader: String,
        @Path("user_id") user_id: Int,
        @Path("competency_id") competency_id: String,
        @Path("resource_id") resource_id: String,
        @Path("portofolio_id") portofolio_id: String,
        @Body body: RequestBody
    ): Observable<DefaultResult>

    /**
     * GET and POST share this route. getPortofolioCompetencyEdit reads the current values as
     * CompetencyResult, and submitPortofolioCompetencyEdit posts the edited body back.
     */
    @GET("program/portofolio/competency/edit/{competency_id}")
    fun getPortofolioCompetencyEdit(
        @Header("Authorization") authHeader: String,
        @Path("competency_id") competency_id: Int
    ): Observable<CompetencyResult>

    @POST("program/portofolio/competency/edit/{competency_id}")
    fun submitPortofolioCompetencyEdit(
        @Header("Authorization") authHeader: String,
        @Path("competency_id") competency_id: Int,
        @Body body: RequestBody
    ): Observable<DefaultResult>

    /**
     * All three ids are Ints substituted in route order user, resource, competency, giving a
     * single CompetencyResultDetail.
     */
    @GET("program/portofolio/competency/{user_id}/{resource_id}/{competency_id}")
    fun getPortofolioCompetencyDetail(
        @Header("Authorization") authHeader: String,
        @Path("user_id") user_id: Int,
        @Path("resource_id") resource_id: Int,
        @Path("competency_id") competency_id: Int
    ): Observable<CompetencyResultDetail>

    @GET
    fun loadMorePortofolioCompetency(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<CompetencyResult>

    /**
     * Subject counterpart of getPortofolioCompetency, with the same page and items query pair and
     * the same load-more pattern through loadMorePortofolioSubject.
     */
    @GET("program/portofolio/subject/{user_id}")
    fun getPortofolioSubject(
            @Header("Authorization") authHeader: String,
            @Path("user_id") userId: Int,
            @Query("page") page: Int,
            @Query("items") items: Int
    ): Observable<SubjectResult>

    @GET("program/portofolio/subject/{user_id}/{resource_id}/{subject_id}")
    fun getPortofolioSubjectDetail(
        @Header("Authorization") authHeader: String,
        @Path("user_id") user_id: Int,
        @Path("resource_id") resource_id: Int,
        @Path("subject_id") subject_id: Int
    ): Observable<SubjectResultDetail>

    @GET
    fun loadMorePortofolioSubject(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<SubjectResult>

    /**
     * Overloaded in Kotlin. This version sends the user id in the path with GET, and the next one
     * sends a body with POST to the same route plus a trailing slash, both parsing into
     * PortofolioProfileResult.
     */
    @GET("/user/public/get/{user_id}")
    fun getPortofolioProfile(
        @Header("Authorization") authHeader: String,
        @Path("user_id") user_id: String
    ): Observable<PortofolioProfileResult>

    @POST("/user/public/get/")
    fun getPortofolioProfile(
        @Header("Authorization") authHeader: String,
        @Body body: RequestBody
    ): Observable<PortofolioProfileResult>

    @POST("program/portofolio/subject/edit/{subject_id}")
    fun submitPortofolioSubjectEdit(
        @Header("Authorization") authHeader: String,
        @Path("subject_id") subject_id: Int,
        @Body body: RequestBody
    ): Observable<DefaultResult>

    @GET("program/portofolio/subject/edit/{subject_id}")
    fun getPortofolioSubjectEdit(
        @Header("Authorization") authHeader: String,
        @Path("subject_id") subject_id: Int
    ): Observable<SubjectResult>

    /**
     * Same structure as editCompetency. Declaring subject_id before resource_id in
     * editSubjectPortofolio does not matter, because path values bind by name.
     */
    @POST("program/portofolio/subject/{user_id}/{resource_id}/{subject_id}")
    fun editSubject(
        @Header("Authorization") authHeader: String,
        @Path("user_id") user_id: Int,
        @Path("resource_id") resource_id: String,
        @Path("subject_id") subject_id: String,
        @Body body: RequestBody
    ): Observable<DefaultResult>

    @POST("program/portofolio/subject/{user_id}/{resource_id}/{subject_id}/{portofolio_id}")
    fun editSubjectPortofolio(
        @Header("Authorization") authHeader: String,
        @Path("user_id") user_id: Int,
        @Path("subject_id") subject_id: String,
        @Path("resource_id") resource_id: String,
        @Path("portofolio_id") portofolio_id: String,
        @Body body: RequestBody
    ): Observable<DefaultResult>

    /**
     * The quiz routes all take a caller-built body and start with '/', so they resolve from the
     * host root.
     */
    @POST("/program/quiz/question_answer/")
    fun getQuizDiscussion(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<QuizQuestionPreviewResult>

    @POST("/program/quiz/answer_review/")
    fun getQuizAnswerReview(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<QuizQuestionPreviewResult>

    @POST("/program/quiz/intro/")
    fun getQuizIntro(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<QuizIntroResult>

    @POST("/program/quiz/start/")
    fun getQuizStart(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<QuizQuestionResult>

    @POST("/program/quiz/resume/")
    fun getQuizResume(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<QuizQuestionResult>

    /**
     * submitQuiz, submitQuizPreview and submitLastAnswer post to the same answer route and differ
     * only in the model used to parse the reply. The caller must pick the method whose model
     * matches the reply expected for that answer.
     */
    @POST("/program/quiz/answer/")
    fun submitQuiz(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<QuizQuestionResult>

    @POST("/program/quiz/answer/")
    fun submitQuizPreview(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<QuizQuestionPreviewResult>

    @POST("/program/quiz/answer/")
    fun submitLastAnswer(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<QuizEndResult>

    /**
     * Like submitLastAnswer, this returns QuizEndResult, so the end-of-quiz screen can be fed from
     * either call.
     */
    @POST("/program/quiz/end/")
    fun submitEndQuiz(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<QuizEndResult>

    /**
     * Takes a full address and no Authorization header. The raw body is handed back for the caller
     * to parse.
     */
    @GET
    fun getAppConfiguration(
        @Url url: String
    ): Observable<ResponseBody>

    @GET("/user/reference/")
    fun getReferenceField(
            @Header("Authorization") authHeader: String
    ): Observable<ReferenceFieldModel>

    @GET("/chat/ended/")
    fun getChatHistory(
            @Header("Authorization") authHeader: String
    ): Observable<ChatHistoryModel>

    @GET("/program/subject/list")
    fun getSubjectStudy(
            @Header("Authorization") authHeader: String
    ): Observable<SubjectStudyClassModel>

    @GET("chat/subject/")
    fun getListSubject(
            @Header("Authorization") authHeader: String
    ): Observable<ChatSubjectResult>

    /**
     * Posts to chat/take/. The reply shares SubmitQuestionResult with submitQuestion.
     */
    @POST("chat/take/")
    fun getSession(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<SubmitQuestionResult>

    /**
     * The body identifies the session to close, and the reply is parsed as EndSessionChatModel.
     */
    @POST("/chat/close/")
    fun endSessionChat(
            @Header("Authorization") authHeader: String,
            @Body body: RequestBody
    ): Observable<EndSessionChatModel>

    @POST("/program/rating/")
    fun submitRatingReview(
            @Header("Authorization") authHeader: String,
            @Body body: RequestBody
    ): Observable<DefaultResult>

    @GET("program/ratings/{program_id}/1")
    fun getReviewProduct(
            @Header("Authorization") authHeader: String,
            @Path("program_id") programId: String
    ): Observable<ReviewResult>

    /**
     * The trailing slash after the fixed 1 is kept in the request. star is a String path value, so
     * any text the caller passes is sent, percent-encoded.
     */
    @GET("program/ratings/get_by_star/{program_id}/{star}/1/")
    fun getReviewProductSpecificStar(
            @Header("Authorization") authHeader: String,
            @Path("program_id") programId: String,
            @Path("star") star: String
    ): Observable<ReviewResult>

    /**
     * Same ReviewResult model as both review getters, so later pages of all reviews and of
     * star-filtered reviews share one parser.
     */
    @GET
    fun loadMoreReviewProduct(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<ReviewResult>

    @GET("program/v2/recommendation/1")
    fun getProductRecommendation(
            @Header("Authorization") authHeader: String
    ): Observable<ProductListResult>

    /**
     * getProgramHighlight is the fixed all case of getProgramCategory's route, with type replaced
     * by all.
     */
    @GET("program/list/all/1/12/featured")
    fun getProgramHighlight(
            @Header("Authorization") authHeader: String
    ): Observable<ProductListResult>

    @GET("program/list/{type}/1/12/featured")
    fun getProgramCategory(
            @Header("Authorization") authHeader: String,
            @Path("type") type: String
    ): Observable<ProductListResult>

    /**
     * url and source are sent as query parameters. They are non-null Strings, so Retrofit always
     * appends them, an empty value as url= or source=.
     */
    @GET("program/search-list/{category}/{search-word}/1")
    fun searchProgram(
            @Header("Authorization") authHeader: String,
            @Path("category") category: String,
            @Path("search-word") searchWord: String,
            @Query("url") url: String,
            @Query("source") source: String
    ): Observable<ProductListResult>

    @GET("program/search-enrolled/{user_id}/all/{query}/1")
    fun searchDradelio(
            @Header("Authorization") authHeader: String,
            @Path("user_id") userId: String,
            @Path("query") query: String
    ): Observable<ProductListResult>

    /**
     * Generic follow-up for any route returning ProductListResult. The caller passes the full
     * address of the results to fetch next.
     */
    @GET
    fun loadMore(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<ProductListResult>

    @GET
    fun loadMoreComplation(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<ComplationResult>

    @GET("user/program_host/list/1/12")
    fun getInstitutions(
            @Header("Authorization") authHeader: String
    ): Observable<InstitutionListResult>

    /**
     * Same route as getInstitutions with four query parameters added. All are always sent, because
     * none is nullable.
     */
    @GET("user/program_host/list/1/12")
    fun searchInstitutions(
            @Header("Authorization") authHeader: String,
            @Query("type") type: String,
            @Query("search") search: String,
            @Query("url") url: String,
            @Query("source") source: String
    ): Observable<InstitutionListResult>

    @GET
    fun loadMoreInstitutions(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<InstitutionListResult>

    @GET("user/institution/get/{institution_id}")
    fun getInstitutionDetail(
            @Header("Authorization") authHeader: String,
            @Path("institution_id") institutionId: String
    ): Observable<InstitutionResult>

    @GET("program/institution/{institution_id}/1/12")
    fun getInstitutionProgram(
            @Header("Authorization") authHeader: String,
            @Path("institution_id") institutionId: String
    ): Observable<ProductListResult>

    /**
     * The Kotlin name category is sent as the program-tag query parameter. Every parameter is
     * non-null, so each appears in the query string even when empty.
     */
    @GET("program/v2/list/1/12")
    fun searchProjectProgram(
            @Header("Authorization") authHeader: String,
            @Query ("program-tag") category: String,
            @Query("year") year: String,
            @Query("subject") subject: String,
            @Query("search") search: String,
            @Query("url") url: String,
            @Query("source") source: String
    ): Observable<ProductListResult>

    @GET
    fun loadmoreProjectProgram(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<ProductListResult>

    /**
     * Values from the map are appended as query parameters in the map's iteration order. The route
     * ends at /1 with no size segment, unlike the other program/v2/list/1/12 routes.
     */
    @GET("program/v2/list/1")
    fun getPrograms(
            @Header("Authorization") authHeader: String,
            @QueryMap queries: Map<String, String>
    ): Observable<ProductListResult>

    @GET("program/v2/list/1/12")
    fun getProjectProgram(
            @Header("Authorization") authHeader: String,
            @Query("program-tag") category: String
    ): Observable<ProductListResult>

    @GET("program/institution/{institution_id}/1/12")
    fun searchInstitutionProgram(
            @Header("Authorization") authHeader: String,
            @Path("institution_id") category: String,
            @Query("year") year: String,
            @Query("subject") subject: String,
            @Query("search") search: String,
            @Query("url") url: String,
            @Query("source") source: String
    ): Observable<ProductListResult>

    @GET
    fun loadmoreInstitutionProgram(
            @Header("Authorization") authHeader: String,
            @Url url: String
    ): Observable<ProductListResult>

    @POST
    fun loadMoreHistoryListV3(
        @Header("Authorization") authHeader: String,
        @Url url: String,
        @Body body: RequestBody
    ): Observable<History.Result>

    /**
     * requestChangePassword and sendChangePassword post to the same change_password route.
     * sendChangePassword's leading slash resolves from the host root, so the two match only when
     * the base URL has no path.
     */
    @POST("user/change_password/")
    fun requestChangePassword(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<DefaultResult>

    @GET("user/profession/")
    fun getProfessions(
            @Header("Authorization") authHeader: String
    ): Observable<ProfessionResult>

    /**
     * updateProfileNew and updateProfession share user/manage/ and the raw reply. The fields in
     * requestBody decide what is changed.
     */
    @POST("user/manage/")
    fun updateProfileNew(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>

    @POST("user/manage/")
    fun updateProfession(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<ResponseBody>

    @GET("user/relation_user/get/request")
    fun getRelation(
            @Header("Authorization") authHeader: String
    ): Observable<ProfileRelationResult>

    @POST("program/activity/")
    fun submitActivity(
            @Header("Authorization") authHeader: String,
            @Body body: RequestBody
    ): Observable<DefaultResult>

    /**
     * Enrolled program detail is split into three calls (description, activity, report) that
     * differ only in the last segment and result model. The same split is repeated for
     * non-enrolled programs and by activity id.
     */
    @GET("program/v2/product_detail/enrolled/{user_id}/{program_id}/description")
    fun getEnrolledProgramDetailDescription(
            @Header("Authorization") authHeader: String,
            @Path("user_id") userId: String,
            @Path("program_id") programId: String
    ): Observable<DescriptionResult>

    @GET("program/v2/product_detail/enrolled/{user_id}/{program_id}/activity")
    fun getEnrolledProgramDetailActivity(
            @Header("Authorization") authHeader: String,
            @Path("user_id") userId: String,
            @Path("program_id") programId: String
    ): Observable<ActivityResult>

    @GET("program/v2/product_detail/enrolled/{user_id}/{program_id}/report")
    fun getEnrolledProgramDetailReport(
            @Header("Authorization") authHeader: String,
            @Path("user_id") userId: String,
            @Path("program_id") programId: String
    ): Observable<ReportResult>

    @GET("program/v2/product_detail/{program_id}/description")
    fun getProgramDetailDescription(
            @Header("Authorization") authHeader: String,
            @Path("program_id") programId: String
    ): Observable<DescriptionResult>

    @GET("program/v2/product_detail/{program_id}/activity")
    fun getProgramDetailActivity(
            @Header("Authorization") authHeader: String,
            @Path("program_id") programId: String
    ): Observable<ActivityResult>

    /**
     * The Kotlin parameter is named programId, but it fills the activity_id placeholder, so
     * callers must pass an activity id here. The same holds for the other product_by_activity
     * methods.
     */
    @GET("program/v2/product_by_activity/{activity_id}/activity")
    fun getProgramDetailActivityByActivity(
            @Header("Authorization") authHeader: String,
            @Path("activity_id") programId: String
    ): Observable<ActivityResult>

    @GET("program/v2/product_detail/{program_id}/report")
    fun getProgramDetailReport(
            @Header("Authorization") authHeader: String,
            @Path("program_id") programId: String
    ): Observable<ReportResult>

    @GET("program/v2/product_by_activity/{activity_id}/report")
    fun getProgramDetailReportByActivity(
            @Header("Authorization") authHeader: String,
            @Path("activity_id") programId: String
    ): Observable<ReportResult>

    @GET("program/v2/product_by_activity/{activity_id}/description")
    fun getProgramDetailDescriptionByActivity(
            @Header("Authorization") authHeader: String,
            @Path("activity_id") programId: String
    ): Observable<DescriptionResult>

    @POST("program/score/")
    fun recalculateScore(
            @Header("Authorization") authHeader: String,
            @Body requestBody: RequestBody
    ): Observable<RecalculateScoreResult>

    /**
     * Every value but status is a path segment. Ints render as decimal text and query is
     * percent-encoded, so a search term with '/' stays in its own segment. status is appended as
     * ?status=.
     */
    @GET("/user/institution/{page}/{total_item}/{type_search}/{id_type_search}/{query}")
    fun sendLembagaSearch(@Header("Authorization") authHeader: String,
                          @Path("page") page: Int,
                          @Path("total_item") totalItem: Int,
                          @Path("type_search") typeSearch: String,
                          @Path("id_type_search") idTypeSearch: Int,
                          @Path("query") query: String,
                          @Query("status") status: Int): Observable<SearchLembagaModel>

    /**
     * Registers a device identifier carried in requestBody. The reply is the generic
     * DefaultResult.
     */
    @POST("user/device/")
    fun submitDeviceId(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Observable<DefaultResult>

    @POST("/user/change_password/")
    fun sendChangePassword(@Header("Authorization") token: String,
                           @Body requestBody: RequestBody) : Observable<DefaultResult>

    /**
     * Same route as the POST getPortofolioProfile, without its leading slash and with
     * ?relation=true|false added. The reply is parsed as ChildDataResult.
     */
    @POST("user/public/get/")
    fun searchChild(@Header("Authorization") authHeader: String,
                    @Query("relation") relation: Boolean,
                    @Body body: RequestBody): Observable<ChildDataResult>

    /**
     * POST with no body: Retrofit sends an empty body, and the target user is identified only by
     * the path id.
     */
    @POST("user/relation_user/{user_id}")
    fun addRelationChild(@Header("Authorization") authHeader: String,
                         @Path("user_id") user_id: Int): Observable<DefaultResult>

    /**
     * The relation id in the path selects the request, and the body carries the caller's answer to
     * it.
     */
    @POST("user/relation_user/request/{relation_id}")
    fun confirmationRelation(@Header("Authorization") authHeader: String,
                             @Path("relation_id") id: Int,
                             @Body requestBody: RequestBody) : Observable<DefaultResult>

    /**
     * hasBody = false makes this a plain DELETE, with the user id in the path as the only payload.
     */
    @HTTP(method = "DELETE", path = "user/relation_user/{user_id}", hasBody = false)
    fun deleteChild(@Header("Authorization") authHeader: String,
                    @Path("user_id") user_id: Int): Observable<DefaultResult>

    /**
     * The domicile lookups deepen one segment at a time: no id, one id, then two ids. All three
     * parse into ProvinceModel, so one adapter can show each level.
     */
    @GET("/user/domicile/")
    fun getListProvince(
        @Header("Authorization") authHeader: String
    ) : Observable<ProvinceModel>

    @GET("/user/domicile/{district_id}")
    fun getListDistrict(
        @Header("Authorization") authHeader: String,
        @Path("district_id") district_id: Int
    ) : Observable<ProvinceModel>

    @GET("/user/domicile/{district_id}/{subdistrict_id}")
    fun getListSubDistrict(
        @Header("Authorization") authHeader: String,
        @Path("district_id") district_id: Int,
        @Path("subdistrict_id") subdistrict_id: Int
    ) : Observable<ProvinceModel>

    /**
     * GET and POST share this route. getCountNotif reads the counter, and updateReadCountNotif
     * posts a body and receives the updated counter in the same CounterNotifModel.
     */
    @GET("/user/notification/count/")
    fun getCountNotif(
        @Header("Authorization") authHeader: String
    ) : Observable<CounterNotifModel>

    @POST("/user/notification/count/")
    fun updateReadCountNotif(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ) : Observable<CounterNotifModel>

    /**
     * month and year are Ints rendered as decimal text in the path.
     */
    @GET("/program/my_calendar/{month}/{year}")
    fun getCalendarEvent(
        @Header("Authorization") authHeader: String,
        @Path("month") month: Int,
        @Path("year") year: Int
    ) : Observable<EventCalendarResult>

    /**
     * sendOtpPrakerja and sendAuthPrakerja both post caller-built bodies under
     * payment/pay/prakerja/, and each parses its reply into its own model.
     */
    @POST("/payment/pay/prakerja/send_otp/")
    fun sendOtpPrakerja(
        @Header("Authorization") authHeader: String,
        @Body body: RequestBody
    ) : Observable<SendOTPPrakerjaModel>

    @POST("/payment/pay/prakerja/authorize/")
    fun sendAuthPrakerja(
        @Header("Authorization") authHeader: String,
        @Body body: RequestBody
    ) : Observable<SendAuthPrakerjaModel>

    /**
     * page and total_item are path segments while type is a query parameter. A non-null String is
     * always sent, so an empty type is still sent as type=.
     */
    @GET("user/notification/me/{page}/{total_item}")
    fun getNotification(
        @Header("Authorization") authHeader: String,
        @Path("page") page: Int,
        @Path("total_item") total_item: Int,
        @Query("type") type: String
    ) : Observable<NotificationListModel>

    @Multipart
    @POST("/user/upload/")
    fun uploadImage(
        @Header("Authorization") authHeader: String,
        @Part file: MultipartBody.Part,
        @PartMap requestBody: Map<String, @JvmSuppressWildcards RequestBody>
    ) : Observable<UploadImageModel>

    @GET("user/year/list")
    fun getYearLevel(
            @Header("Authorization") authHeader: String
    ): Observable<YearLevelResult>

    /**
     * Shares the /user/domicile/{…} shape with getListDistrict, but fills it with a
     * percent-encoded search word and parses into DistrictV2Model.
     */
    @GET("/user/domicile/{search-word}")
    fun searchCity(
            @Header("Authorization") authHeader: String,
            @Path("search-word") searchWord: String
    ) : Observable<DistrictV2Model>

    @POST("/payment/free_enrollment/")
    fun submitFreeEnrolled(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Observable<FreeEnrolledModel>

    /**
     * The v3 payment calls below use the nested result types from the v2 model package
     * (PaymentMethod, Payment, History, InvoiceDetail, Pay).
     */
    @GET("payment/v3/method/")
    fun getPaymentMethod(
            @Header("Authorization") authHeader: String
    ) : Observable<PaymentMethod.PaymentMethodResult>

    @GET("payment/v3/get_cart/")
    fun getV3ShoppingCart(
            @Header("Authorization") authHeader: String
    ) : Observable<Payment.ShoppingCartResult>

    /**
     * Replies with the refreshed v3 cart, the same model as getV3ShoppingCart, so no extra fetch
     * is needed after removal.
     */
    @POST("payment/v3/delete_cart_item/")
    fun deleteCartItem(
            @Header("Authorization") authHeader: String,
            @Body body: RequestBody
    ) : Observable<Payment.ShoppingCartResult>

    @POST("payment/v3/checkout/")
    fun checkoutV3(
            @Header("Authorization") authHeader: String,
            @Body body: RequestBody
    ) : Observable<Payment.CheckoutResult>

    /**
     * Posts to check_cart_items/ and parses the reply as AddOnResult, a model none of the other
     * methods uses.
     */
    @POST("payment/check_cart_items/")
    fun checkCartItems(
            @Header("Authorization") authHeader: String,
            @Body body: RequestBody
    ) : Observable<AddOnResult>

    @POST("payment/v2/checkout/")
    fun checkout(
            @Header("Authorization") authHeader: String,
            @Body body: RequestBody
    ): Observable<PaymentCheckoutResult>

    @POST("payment/v3/voucher/")
    fun submitVoucherV3(
            @Header("Authorization") authHeader: String,
            @Body body: RequestBody
    ): Observable<Payment.CheckoutResult>

    @HTTP(method = "DELETE", path = "payment/v3/voucher/", hasBody = true)
    fun deleteVoucherV3(
            @Header("Authorization") authHeader: String,
            @Body body: RequestBody
    ): Observable<Payment.CheckoutResult>

    /**
     * The first page uses a fixed /1/10 route with filters in the body. Later pages go through
     * loadMoreHistoryListV3, which returns the same History.Result.
     */
    @POST("payment/v3/list/1/10")
    fun getHistoryListV3(
            @Header("Authorization") authHeader: String,
            @Body body: RequestBody
    ): Observable<History.Result>

    /**
     * The leading slash resolves from the host root, unlike the unslashed v3 routes around it. The
     * id is percent-encoded into the path.
     */
    @GET("/payment/v3/detail/{id}")
    fun getHistoryDetailV3(
            @Header("Authorization") authHeader: String,
            @Path("id") id: String
    ): Observable<InvoiceDetail.Result>

    /**
     * Final v3 payment step. The reply is parsed into Pay.Result, separate from the checkout
     * models returned earlier in the v3 flow.
     */
    @POST("payment/v3/pay/")
    fun submitPay(@Header("Authorization") authHeader: String,
                  @Body body: RequestBody) : Observable<Pay.Result>
}
