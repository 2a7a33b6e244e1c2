/*
 * Gives data-bound screens a shared base: the layout from getLayoutId is inflated into binding B,
 * the view model's stateLiveData drives which of content, default, error or state layouts is
 * shown, and helper methods start other screens with extras and a slide animation. Calls run in
 * lifecycle order: onCreate runs initViews, onCreateView inflates the binding, onActivityCreated
 * starts observing state, and onDestroyView detaches the observer and unbinds. Shared state lives
 * in sharedPreferences: the "isSignIn" flag, the "count_log" counter, app guide flags, the stored
 * user profile and the payment config all steer where navigation goes. The stored profile is also
 * pushed to the chat account through QiscusCore.
 */
package app.base

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.base.viewmodel.BaseViewModel
import app.binding.BindingAdapters
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs
import app.pin.guide.GuideView
import app.ui.callbacks.DialogActionListener
import app.verification.email.EmailVerificationListener
import app.analytics.AnalyticsTracker
import app.data.repository.ApiRepository
import app.ui.callbacks.GuideListener
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.QiscusCore
import androidx.lifecycle.ViewModelProvider
import app.databinding.EmptyStateLayoutBinding
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.data.model.userprofile.Child
import mu.sekolah.android.data.model.userprofile.UserProfile
import mu.sekolah.android.data.model.userprofile.UserProfileType
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.main.chat.qiscussdk.QiscusChatActivity
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity
import mu.sekolah.android.ui.product.search.ProductSearchActivity
import mu.sekolah.android.ui.profile.ProfileActivity
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.ui.program.ProgramDetailAccessType
import mu.sekolah.android.ui.signin.SignInActivity
import mu.sekolah.android.ui.signup.SignUpActivity
import mu.sekolah.android.ui.verification.email.EmailVerificationFragment
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.guide.config.DismissType
import mu.sekolah.android.widget.guide.config.Gravity

/**
 * Subclasses supply the layout, initViews, the content view, the state binding and the initial
 * listener; mViewModel must be assigned before onActivityCreated, since observeViewState reads it
 * there and an unset lateinit throws.
 */
abstract class BaseFragment<T : BaseViewModel, B : ViewDataBinding> : Fragment() {

  //region Member Variables

  lateinit var mViewModelFactory: ViewModelProvider.Factory

  /**
   * Holds the sign-in flag, the "count_log" counter and app guide flags, and is where
   * BindingAdapters reads the user profile and payment config.
   */
  lateinit var sharedPreferences: SharedPreferences

  lateinit var repository: ApiRepository

  lateinit var analyticsManager: AnalyticsTracker

  lateinit var mViewModel: T

  lateinit var mViewDataBinding: B

  /**
   * Alias over mViewModel; reading it before assignment throws
   * UninitializedPropertyAccessException.
   */
  var viewModel: T get() = mViewModel; set(value) { mViewModel = value }
  val viewDataBinding: B get() = mViewDataBinding

  /**
   * Only the guide last built by showGuide is kept here, and onDestroyView dismisses that one.
   */
  var guideView: GuideView? = null
  /**
   * Read by setStateVisible and by the WITH_STATE branch of observeViewState to choose the state
   * layout.
   */
  var viewStateType = ViewState.ViewStateType.DEFAULT

  //endregion

  //region Life Cycle Hooks

  override fun onCreate(savedInstanceState: Bundle?) {
    // BindingAdapters.inject receives this fragment and then initViews runs, both before
    // onCreateView, so initViews cannot reach mViewDataBinding yet.
    super.onCreate(savedInstanceState)

    //inject function
    BindingAdapters.inject(this)

    //intialize view
    initViews()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs after onCreateView, so getContentView and getStateBinding can return views from the
    // inflated binding, and viewLifecycleOwner is available for the observer.
    observeViewState(getContentView(), getStateBinding(), getInitialViewState())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
    // Setting the lifecycle owner lets LiveData bound in the layout update the views.
    mViewDataBinding.lifecycleOwner = this
    return mViewDataBinding.root
  }

  /**
   * Runs last in onDestroyView, after the binding is unbound and the guide is dismissed.
   */
  open fun onDestroyHook() {}

  override fun onDestroyView() {
    // Detaches the state observer first so no later state is applied to a binding that is about to
    // be unbound.
    mViewModel.stateLiveData.removeObservers(viewLifecycleOwner)

    mViewDataBinding.unbind()

    guideView?.dismiss()

    super.onDestroyView()
    onDestroyHook()
  }

  //endregion

  //region Start Activity & Fragment

  fun openScreen(sentClass: Class<*>, dataBundle: Bundle?) {
    // dataBundle must be non-null; the !! throws NullPointerException on null, as in
    // openScreenForResult, startActivityNewTask and finishWithResult.
    val intent = Intent(activity, sentClass)
    intent.putExtras(dataBundle!!)
    startActivity(intent)
    applySlideTransition()
  }

  /** The name the Java bindings call openScreen by. */
  fun openActivity(sentClass: Class<*>, dataBundle: Bundle?) = openScreen(sentClass, dataBundle)

  fun openScreenForResult(sentClass: Class<*>?, dataBundle: Bundle?, openActivityIdentifier: Int) {
    val intent = Intent(activity, sentClass)
    intent.putExtras(dataBundle!!)
    startActivityForResult(intent, openActivityIdentifier)
    applySlideTransition()
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK replaces any flags, so the screen starts as the root of a new task if
   * its affinity needs one.
   */
  fun startActivityNewTask(sentClass: Class<*>, dataBundle: Bundle?) {
    val intent = Intent(activity, sentClass)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtras(dataBundle!!)
    startActivity(intent)
    applySlideTransition()
  }

  /**
   * The room goes in as a parcelable under "qiscus_payload"; when isFirstAsk is null the
   * "is_first_ask" extra is left out rather than written as false.
   */
  fun openChatRoom(qcRoom: QiscusChatRoom, isFirstAsk: Boolean?) {
    val intent = Intent(context, QiscusChatActivity::class.java)
    val args = Bundle()
    args.putParcelable("qiscus_payload", qcRoom)
    intent.putExtras(args)
    isFirstAsk?.let { intent.putExtra("is_first_ask", it) }
    startActivity(intent)
    applySlideTransition()
  }

  //endregion

  //region Transition
  fun applySlideTransition() {
    // Does nothing when the fragment is not attached, since activity is then null.
    activity?.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
  }

  //endregion

  //region Arguments & Activity Results

  fun runIfKeyExists(key: String, work: (key: String) -> Unit) {
    // requireArguments throws IllegalStateException when no arguments were set, so this needs a
    // fragment created with a bundle.
    if (requireArguments().containsKey(key)) {
      work(key)
    }
  }

  /**
   * Sets the result on the passed activity and finishes it; the fragment itself does not pop.
   */
  fun finishWithResult(activity: Activity, dataBundle: Bundle?, resultCode: Int) {
    Intent().apply {
      putExtras(dataBundle!!)
      activity.setResult(resultCode, this)
      activity.finish()
    }
  }

  /**
   * Force to open a specific fragment and clear backstack.
   *
   * @param context
   * @param navigation
   */
  fun openMainNavigation(context: Context, navigation: Constant.NavigationType) {
    val bundle = Bundle()
    bundle.putSerializable("navigation_type", navigation)
    val intent = Intent(context, MainActivity::class.java)
    // CLEAR_TOP closes every activity above an existing MainActivity in the task, so a cancelled
    // sign-in lands back on it.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.putExtras(bundle)
    startActivity(intent)
  }

  /**
   * SIGN_IN_REQUEST_CODE is the request code openSignIn uses. Any return from sign-in clears "isSignIn", so
   * ensureSignedIn can prompt again. A cancelled sign-in sends the user to the home navigation of
   * MainActivity.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only the sign-in code is handled; results for other codes, such as PROFESSION_REQUEST_CODE,
    // are ignored here.
    when (requestCode) {
      Constant.SIGN_IN_REQUEST_CODE -> {
        BindingAdapters.putBoolean(sharedPreferences, "isSignIn", false)
        if (resultCode == Activity.RESULT_CANCELED) {
          openMainNavigation(requireContext(), Constant.NavigationType.HOME)
        }
      }
    }
  }

  //endregion

  //region Other Public Members Functions

  fun ensureSignedIn() {
    // MainActivity shows its own sign-in. Other hosts use the "isSignIn" flag so a second sign-in
    // screen is not stacked while one is open. The flag is set after openSignIn and cleared when
    // result SIGN_IN_REQUEST_CODE comes back.
    requireActivity().let {
      if (it is MainActivity) {
        it.showSignIn()
      } else if (!sharedPreferences.getBoolean("isSignIn", false)) {
        openSignIn(true, false)
        BindingAdapters.putBoolean(sharedPreferences, "isSignIn", true)
      }
    }
  }

  /**
   * Returns an empty list when no profile is stored or it has no children.
   */
  fun getChildren(): List<Child> {
    return BindingAdapters.getUserProfile(sharedPreferences).let {
      it?.child ?: listOf()
    }
  }

  /**
   * The guide type's value is the preference key, and an unknown key reads as not shown.
   */
  fun isAppGuideShown(type: Constant.AppGuideType): Boolean {
    return sharedPreferences.getBoolean(type.value, false)
  }

  fun setAppGuideShown(page: Constant.AppGuideType) {
    BindingAdapters.setAppGuideShown(sharedPreferences, page)
  }

  /**
   * Shows the loading state of this screen's type in place of its content.
   */
  fun setStateVisible() {
    // Does nothing when the screen has no state binding.
    getStateBinding()?.let { BindingAdapters.bindStateType(it, getContentView(), viewStateType) }
  }

  fun isActivityReady(): Boolean {
    val baseActivity = activity
    // Hosts that are not BaseActivity count as ready.
    return if (baseActivity is BaseActivity<*, *>) baseActivity.noConnectionHidden else true
  }

  /**
   * Replaces any existing arguments and returns the same fragment so the call can be chained.
   */
  fun attachArguments(args: Bundle?, fragment: Fragment): Fragment {
    fragment.arguments = args
    return fragment
  }

  //endregion

  //region Method Deserve to be used commonly

  /**
   * The abstract methods.
   */

  abstract fun getLayoutId(): Int

  abstract fun initViews()

  abstract fun getContentView(): View?

  abstract fun getStateBinding(): LoadingErrorShimmerBinding?

  abstract fun getInitialViewState(): ViewState.ViewStateListener?

  fun openProgram(programId: String, currentUserId: String) {
    // Opens the program as ENROLLED access for the given user.
    val bundle = Bundle().apply {
      putString("program_id", programId)
      putString("user_id", currentUserId)
      putSerializable("program_detail_access_type", ProgramDetailAccessType.ENROLLED)
    }
    openScreen(ProgramActivity::class.java, bundle)
  }

  fun openCareerHome() {
    val bundle =
      Bundle().apply {
        putSerializable("product_type", Constant.ProductType.KARIERMU)
        putString("toolbar_title", getString(R.string.title_career))
      }
    openProductSearch(bundle, Route.HOME_KARIERMU)
  }

  fun openClassHome() {
    val bundle =
      Bundle().apply {
        putSerializable("product_type", Constant.ProductType.KELASMU)
        putString("toolbar_title", getString(R.string.title_class))
      }
    openProductSearch(bundle, Route.HOME_KELASMU)
  }

  fun openPrakerjaHome() {
    val bundle =
      Bundle().apply {
        putSerializable("product_type", Constant.ProductType.PRAKERJA)
        putString("toolbar_title", getString(R.string.title_prakerja))
      }
    openProductSearch(bundle, Route.HOME_PRAKERJA)
  }

  /**
   * The payment screen index depends on the stored payment version: a null version counts as "v3",
   * and only "v2" in any letter case gives 51, anything else 34.
   */
  fun openProgramPayment() {
    val bundle = Bundle()
    bundle.putString("toolbar_title", "Ikut Program")
    val paymentVersion = BindingAdapters.getPaymentConfig(sharedPreferences)
      .paymentVersion ?: "v3"
    bundle.putInt(
      "fragment_index",
      if (paymentVersion.equals(
          "v2",
          ignoreCase = true
        )
      ) 51 else 34
    )
    openScreen(PaymentActivity::class.java, bundle)
  }

  fun openExamHome() {
    val bundle =
      Bundle().apply {
        putSerializable("product_type", Constant.ProductType.UJIANMU)
        putString("toolbar_title", getString(R.string.title_exam))
      }
    openProductSearch(bundle, Route.HOME_UJIANMU)
  }

  /**
   * Same version rule as openProgramPayment: "v2" picks 49, anything else including null picks 37.
   */
  fun openPaymentHistory() {
    val bundle = Bundle()
    val paymentVersion = BindingAdapters.getPaymentConfig(sharedPreferences)
      .paymentVersion ?: "v3"
    bundle.putString("toolbar_title", getString(R.string.history_purchase))
    bundle.putInt(
      "fragment_index", when (paymentVersion
        .equals(
          "v2",
          ignoreCase = true
        )) {
        true -> 49
        false -> 37
      }
    )
    openScreen(PaymentActivity::class.java, bundle)
  }

  /**
   * Version "v2" puts the ids under "selected_items" with index 48; any other version puts them
   * under "selected_ids" with index 35 and a summary title, so the two payment flows read
   * different keys.
   */
  fun openPaymentSummary(selectedIds: ArrayList<String>) {
    val bundle = Bundle()
    val paymentVersion = BindingAdapters.getPaymentConfig(sharedPreferences)
      .paymentVersion ?: "v3"
    when (paymentVersion.equals("v2", ignoreCase = true)) {
      true -> {
        bundle.putString("toolbar_title", getString(R.string.title_payment_confirmation))
        bundle.putStringArrayList("selected_items", selectedIds)
        bundle.putInt(
          "fragment_index",
          48
        )
      }
      false -> {
        bundle.putString("toolbar_title", getString(R.string.title_payment_summary))
        bundle.putStringArrayList("selected_ids", selectedIds)
        bundle.putInt("fragment_index", 35)
      }
    }
    openScreen(PaymentActivity::class.java, bundle)
  }

  fun openPortofolio(editMode: Boolean) {
    val bundle =
      Bundle().apply {
        putString("toolbar_title", getString(R.string.portofolio))
        putInt("fragment_index", 12)
        putBoolean("portofolio_edit_mode", editMode)
      }
    openScreen(PortofolioCollapsingActivity::class.java, bundle)
  }

  fun openProgramWith(dataBundle: Bundle?) {
    openScreen(ProgramActivity::class.java, dataBundle)
  }

  fun openProductSearch(dataBundle: Bundle, mRoute: Route?) {
    // Writes into the caller's bundle; a null route falls back to Route.HOME.
    dataBundle.run { putString("current_url", mRoute?.value ?: Route.HOME.value) }
    openScreen(ProductSearchActivity::class.java, dataBundle)
  }

  /**
   * A null avatar is stored as an empty string; the result returns under PROFESSION_REQUEST_CODE.
   */
  fun openProfileOnboarding(isFromGoogle: Boolean, avatarOnboarding: String?) {
    val bundle =
      Bundle().apply {
        putBoolean("first_onboarding", true)
        putBoolean("is_from_google", isFromGoogle)
        putString("avatar_onboarding", avatarOnboarding ?: "")
      }
    val intent = Intent(activity, ProfileActivity::class.java)
    intent.putExtras(bundle)
    startActivityForResult(intent, Constant.PROFESSION_REQUEST_CODE)
    applySlideTransition()
  }

  /**
   * Sign-in opens only while "count_log" is at most 2 and each opening adds one: counts 0, 1 and 2
   * open it and become 1, 2 and 3, and at 3 nothing opens until the counter is reset elsewhere.
   */
  fun openSignIn(isUnauthorized: Boolean, isGoBack: Boolean) {
    //get count sign in
    var countSignIn = sharedPreferences.getInt("count_log", 0)
    if (sharedPreferences.getInt("count_log", 0) <= 2) {
      countSignIn = countSignIn + 1
      BindingAdapters.putInt(sharedPreferences, "count_log", countSignIn)
      val bundle =
        Bundle().apply {
          putString("toolbar_title", getString(R.string.empty_string) ?: "")
          putBoolean("is_unauthorized", isUnauthorized)
          putBoolean("is_goback", isGoBack)
          putInt("fragment_index", 5)
        }
      val intent = Intent(context, SignInActivity::class.java)
      intent.putExtras(bundle)
      startActivityForResult(intent, Constant.SIGN_IN_REQUEST_CODE)
      applySlideTransition()
    }
  }

  fun openSignUp() {
    val bundle = Bundle().apply {
      putString(
        "toolbar_title",
        getString(R.string.register) ?: ""
      )
    }
    openScreen(SignUpActivity::class.java, bundle)
    applySlideTransition()
  }

  //handle observe view state
  fun observeViewState(
    rootView: View?,
    binding: LoadingErrorShimmerBinding?,
    listener: ViewState.ViewStateListener?
  ) {
    // The state is cast to ViewState, so any other type posted to stateLiveData throws
    // ClassCastException.
    mViewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state ->
      val viewState = state as ViewState

      when (viewState.stateStatus) {
        //handle error connection
        ViewState.Status.ERROR -> {
          binding?.run {
            // An empty or null message shows the default error text; the fourth argument is the
            // inverse of isErrorUnknown.
            BindingAdapters.bindErrorState(
              this,
              rootView,
              viewState.isErrorBlocking,
              !viewState.isErrorUnknown,
              if (!viewState.stringMessage.isNullOrEmpty()) viewState.stringMessage else getString(
                R.string.default_error_message
              )
            )
          }

          // A non-blocking error goes to the listener as a message, while a blocking one wires the
          // action button to ensureSignedIn. Only a null message falls back here, so an empty
          // message shows the default in the layout but reaches the listener as "".
          if (!viewState.isErrorBlocking) {
            listener?.onStateMessage(
              viewState.stringMessage
                ?: (getString(R.string.default_error_message) ?: ""),
              viewState.response
            )
          } else {
            binding?.buttonAction?.setOnClickListener {
              listener?.ensureSignedIn()
            }
          }
        }

        //handle not authorized
        ViewState.Status.GO_TO_SIGNIN -> {
          binding?.run {
            // Unlike the ERROR branch, isErrorUnknown is passed as is.
            BindingAdapters.bindErrorState(
              this,
              rootView,
              viewState.isErrorBlocking,
              viewState.isErrorUnknown,
              if (!viewState.stringMessage.isNullOrEmpty()) viewState.stringMessage else getString(
                R.string.default_error_message
              )
            )
          }

          // The button is wired only when the error is both blocking and unknown; otherwise it
          // keeps whatever listener it had.
          if (viewState.isErrorBlocking && viewState.isErrorUnknown) {
            binding?.buttonAction?.setOnClickListener {
              listener?.ensureSignedIn()
            }
          }
        }

        //handle state
        ViewState.Status.WITH_STATE -> {
          binding?.let {
            BindingAdapters.bindStateType(it, rootView, viewStateType)
          }
        }

        //reset the state, then let the listener check the sign in
        ViewState.Status.UNAUTHORIZED -> {
          // The layout is reset before the listener is asked to sign in, so the content shows
          // behind the sign-in prompt.
          binding?.run {
            BindingAdapters.bindDefaultState(this, rootView)
          }
          listener?.ensureSignedIn()
        }
        else -> {
          // Every other status, including any added later, shows the default layout.
          binding?.run {
            BindingAdapters.bindDefaultState(this, rootView)
          }
        }
      }
    })
  }

  fun openFile(file: File) {
    val intent = Intent(Intent.ACTION_VIEW)
    val context = requireContext()
    // Uri.fromFile gives a file-scheme uri, so the mime type comes from the extension, lowercased
    // first; an unknown extension leaves mimetype null.
    val fileUri = Uri.fromFile(file)

    val extension: String
    val mimetype: String?
    if (fileUri.scheme == ContentResolver.SCHEME_CONTENT) {
      mimetype = context.contentResolver.getType(fileUri)
    } else {
      extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
      mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase())
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      intent.setDataAndType(Uri.fromFile(file), mimetype)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    } else {
      // The authority is the app package name plus ".provider", so a FileProvider with that
      // authority must be declared, and getUriForFile throws IllegalArgumentException for a file
      // outside its configured paths.
      val apkURI: Uri = FileProvider.getUriForFile(
        activity!!,
        QiscusCore.getApps().packageName + ".provider", file
      )
      intent.setDataAndType(apkURI, mimetype)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      // The read grant lets the receiving app open the content uri.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    // When no app can view the type, the exception is printed and nothing else happens.
    try {
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      e.printStackTrace()
    }
  }

  fun showGuide(
    titleView: View?,
    title: String,
    message: String,
    nextButton: String,
    skipButton: String,
    imageResource: Int,
    guideListener: GuideListener
  ): GuideView? {
    // Builds and configures the guide without showing it; the caller shows the returned view. The
    // new view replaces guideView, so onDestroyView only dismisses this latest one.
    guideView = GuideView(requireContext(), titleView, null)
    guideView?.let {
      it.gravity = Gravity.auto
      // blockAll makes the guide block touches to everything behind it.
      it.dismissType = DismissType.blockAll
      val scale = requireContext().resources.displayMetrics.density
      it.setButtonNextText(nextButton)
      it.setButtonSkipText(skipButton)
      it.setTitle(title)
      it.setImageResource(imageResource)
      it.setContentText(message)
      it.guideListener = guideListener
    }

    return guideView
  }

  /**
   * The email verification.
   */

  fun showEmailVerification(
    fragment: Fragment,
    dataBundle: Bundle?,
    listener: EmailVerificationListener?
  ) {
    // The listener is set on the dialog fragment for its resend action before it is shown over the
    // given fragment.
    val emailVerificationFragment = EmailVerificationFragment().apply {
      arguments = dataBundle
      resendListener = listener
    }
    emailVerificationFragment.showAsDialogFragment(fragment)
  }

  /**
   * The professional profile check.
   */

  fun handleProfileCheck(activity: FragmentActivity, userProfile: UserProfile) {
    // Delegates with isFromGoogle false and an empty avatar, and handleProfileCheckWithMessage in
    // turn passes isFinish false.
    handleProfileCheckWithMessage(activity, userProfile, false, "")
  }

  fun handleProfileCheckWithMessage(
    activity: FragmentActivity,
    userProfile: UserProfile,
    isFromGoogle: Boolean,
    avatarOnboarding: String?
  ) {
    handleProfileCheckFull(activity, userProfile, isFromGoogle, avatarOnboarding, false)
  }

  fun handleProfileCheckFull(
    activity: FragmentActivity,
    userProfile: UserProfile,
    isFromGoogle: Boolean,
    avatarOnboarding: String?,
    isFinish: Boolean
  ) {
    //set new user property by prefs
    analyticsManager.setUserProperties()

    //handle result
    if (isFinish) {
      // With isFinish the activity is finished with RESULT_OK and an empty bundle, and no profile
      // check runs.
      finishWithResult(activity, Bundle(), Activity.RESULT_OK)
    } else {
      //check professional profile
      val isProfessional =
        BindingAdapters.getUserProfile(sharedPreferences)?.isProfessionVerified ?: false
      val isValidInstitution =
        BindingAdapters.getUserProfile(sharedPreferences)?.isInstitutionValid ?: false
      // With no stored profile or an unverified profession, onboarding is pending. For mahasiswa,
      // student or teacher it is pending when the institution is invalid. Any other profession is
      // pending unless it is professional or parent. For example, a verified teacher with an
      // invalid institution goes to onboarding, while a verified parent goes home.
      val isPendingExpert = when {
        !isProfessional -> true
        BindingAdapters.getUserProfile(sharedPreferences)?.profession_name?.toLowerCase() == UserProfileType.MAHASISWA.value || BindingAdapters.getUserProfile(
          sharedPreferences
        )?.profession_name?.toLowerCase() == UserProfileType.STUDENT.value || BindingAdapters.getUserProfile(
          sharedPreferences
        )?.profession_name?.toLowerCase() == UserProfileType.TEACHER.value -> !isValidInstitution || !isProfessional
        else -> !(BindingAdapters.getUserProfile(sharedPreferences)?.profession_name?.toLowerCase() == UserProfileType.PROFESSIONAL.value
                || BindingAdapters.getUserProfile(sharedPreferences)?.profession_name?.toLowerCase() == UserProfileType.PARENT.value)
      }
      if (isPendingExpert) {
        openProfileOnboarding(isFromGoogle, avatarOnboarding)
        // The given activity finishes after onboarding starts, so back does not return to it.
        activity.finish()
      } else {
        openMainNavigation(activity.applicationContext, Constant.NavigationType.HOME)
      }
    }
  }

  /**
   * Only builds the bundle for the OTP screen with index 9; the caller opens it.
   */
  fun createOtpBundle(isForced: Boolean, currentUrl: String): Bundle {
    val otpBundle = Bundle()
    otpBundle.putInt("fragment_index", 9)
    otpBundle.putString("toolbar_title", getString(R.string.title_otp))
    otpBundle.putString("current_url", currentUrl)
    otpBundle.putBoolean("is_forced", isForced)
    return otpBundle
  }

  /**
   * The empty state.
   */

  fun bindEmptyState(
    layoutEmptyState: EmptyStateLayoutBinding,
    emptyStateModel: EmptyStateModel,
    show: Boolean
  ) {
    layoutEmptyState.setEmptyState(emptyStateModel)
    // The container and the button are shown opposite to each other: show true hides the button.
    BindingAdapters.setVisible(layoutEmptyState.container, show)
    BindingAdapters.setVisible(layoutEmptyState.button, !show)
  }

  fun bindEmptyStateWithRoute(
    layoutEmptyState: EmptyStateLayoutBinding,
    emptyStateModel: EmptyStateModel,
    show: Boolean,
    route: Route?
  ) {
    layoutEmptyState.setEmptyState(emptyStateModel)
    BindingAdapters.setVisible(layoutEmptyState.container, show)
    // The button opens product search for all product types at the given route, or at Route.HOME
    // when the route is null.
    layoutEmptyState.button.setOnClickListener {
      val bundle = Bundle().apply {
        putSerializable("product_type", Constant.ProductType.ALL)
        putString(
          "toolbar_title",
          getString(R.string.all_program)
        )
      }
      openProductSearch(bundle, route)
    }
  }

  fun showErrorDialog(message: String, positive: (Dialog) -> Unit) {
    // The dialog is shown only while this fragment has a view; without one the call does nothing
    // and positive never runs.
    if (view != null) {
      Dialogs.showConfirmDialog(
        requireContext(),
        "Oopss...",
        message,
        getString(R.string.back),
        getString(R.string.empty_string),
        R.drawable.ic_out_off_time,
        DismissAndInvokeDialogListener(positive)
      ).show()
    }
  }

  /**
   * Reads the profile from the passed preferences, not from the sharedPreferences field.
   */
  fun syncQiscusUser(
    sharedPreferences: SharedPreferences,
    callback: QiscusCore.SetUserListener
  ) {
    // toString turns a missing profile into the non-empty text "null", so in that case the email
    // and name checks are what stop the sync.
    val id = BindingAdapters.getUserProfile(sharedPreferences)?.id.toString()
    val email = BindingAdapters.getUserProfile(sharedPreferences)?.email
    val name = BindingAdapters.getUserProfile(sharedPreferences)?.name
    val avatar = BindingAdapters.getUserProfile(sharedPreferences)?.avatar

    if (!id.isNullOrEmpty() && !email.isNullOrEmpty() && !name.isNullOrEmpty()) {
      // The user id doubles as the user key; the builder only supplies userId, userKey, username
      // and avatarUrl, which are sent straight to QiscusApi.
      QiscusCore.setUser(id, id).apply {
        withUsername(name)
        withAvatarUrl(avatar)
      }.run {
        val forwardingCallback = ForwardingAccountCallback(callback)
        // The account is saved locally in doOnNext on the io thread before the result is delivered
        // on the main thread to the callback.
        QiscusApi.getInstance()
          .setUser(userId, userKey, username, avatarUrl, null)
          .doOnNext { QiscusCore.getLocalDataManager().saveAccountInfo(it) }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            forwardingCallback::onSuccess,
            forwardingCallback::onError
          )
      }
    } else {
      // Without an email or name the sync is skipped and a sign-in dialog is shown, but only while
      // the view exists.
      if (view != null) {
        Dialogs.showConfirmDialog(
          activity!!,
          getString(R.string.sign_in) ?: "",
          getString(R.string.error_message),
          "Oke",
          getString(R.string.empty_string),
          0,
          DismissDialogListener()
        ).show()
      }
    }
  }

  //endregion

  /**
   * Holds the state listener that a retry button on the state layout reports to.
   */
  class ViewStateCallback(@JvmField val listener: ViewState.ViewStateListener?)

  /**
   * Adapts the Rx success and error handlers to the caller's listener.
   */
  class ForwardingAccountCallback(private val callback: QiscusCore.SetUserListener) :
    QiscusCore.SetUserListener {
    override fun onSuccess(account: QiscusAccount) {
      callback.onSuccess(account)
    }

    override fun onError(exception: Throwable?) {
      // A null exception is turned into a Throwable whose message is "null", so the callback never
      // receives null.
      exception?.let { callback.onError(it) } ?: callback.onError(Throwable("$exception"))
    }
  }

  /**
   * Shown callbacks are ignored; dismissal closes the dialog.
   */
  class DismissDialogListener : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {

    }

    override fun onDialogDismissed(dialog: Dialog) {
      dialog.dismiss()
    }
  }

  class DismissAndInvokeDialogListener(private val invoke: (Dialog) -> Unit) : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {

    }

    /**
     * The callback runs before the dialog is dismissed, so it still sees the dialog showing.
     */
    override fun onDialogDismissed(dialog: Dialog) {
      invoke(dialog)
      dialog.dismiss()
    }
  }
}
