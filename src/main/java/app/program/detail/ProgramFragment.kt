/*
 * Runs the program detail screen: it sizes the header, connects view-model LiveData to observers,
 * loads the program description from the endpoint that fits the access type, and turns state
 * messages into snackbar messages, dialogs or navigation. Setup runs in a fixed order: initViews
 * builds the activity-scoped ProgramDetailViewModel and copies the fragment arguments into it,
 * onActivityCreated installs the observers and the loading dialog, and onResume refreshes the user
 * id and reloads the description. Purchase actions go from checkAvailableProgram or
 * onAddOnSelected into submitFreeEnroll or addToCart, whose callbacks post results into the view
 * model's stateLiveData. The four loading and error views inside containerLoading are switched
 * together by showLoading, setLoadingVisible and loadProgramDescription, and each of these sets
 * all four.
 */
package app.program.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import app.ui.callbacks.AddOnSelectionListener
import app.ui.callbacks.DialogActionListener
import app.ui.callbacks.VisibilityListener
import app.databinding.CourseDetailBinding
import app.databinding.ViewStateBinding
import app.client.mobile.dialog.NameFieldClickListener
import app.pin.ButtonEnableWatcher
import app.pin.Dialogs
import app.program.chapter.ProgramChapterFragment
import app.program.description.ProgramDescriptionFragment
import app.program.score.ProgramScoreFragment
import program.addon.snackbar.AddonListSubscriber
import app.ui.RegexUtil
import app.util.findChildFragment
import app.binding.BindingAdapters.getUserProfile
import app.util.setVisible
import app.util.showMessage
import app.util.isLoggedIn

import unnamed.LoadingObserver

import java.math.BigDecimal

import mu.sekolah.android.R
import mu.sekolah.android.data.model.AddOn
import mu.sekolah.android.listener.AppBarStateChangeListener
import mu.sekolah.android.ui.base.onboarding.BaseOnBoardingFragment
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.program.ProgramDetailAccessType
import mu.sekolah.android.ui.program.rating.RatingFragment
import mu.sekolah.android.ui.program.snackbar.SnackbarAddonFragment
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.CustomTextInputLayout
import mu.sekolah.android.widget.ViewState

class ProgramFragment : BaseOnBoardingFragment<ProgramDetailViewModel, CourseDetailBinding>(),
  ViewState.ViewStateListener, AddOnSelectionListener,
  VisibilityListener {

  /**
   * Created once in initViews and kept on later calls; it reports add-on selections and finishes
   * back to this fragment through the two listeners set there.
   */
  var addOnFragment: ProgramChapterFragment? = null
  var descriptionFragment: ProgramDescriptionFragment? = null
  /**
   * Created once in initViews; onResume sets its needsReload flag on every resume.
   */
  var cartFragment: ProgramScoreFragment? = null
  var fragments = ArrayList<Fragment>()
  var titles = ArrayList<String>()
  /**
   * Looked up in onViewCreated from the child container; it stays null if that container holds no
   * SnackbarAddonFragment, and addToCart then skips the add-on sheet setup.
   */
  private var snackbarAddonFragment: SnackbarAddonFragment? = null
  /**
   * Set to true by onVisibilityChanged; hideRating only brings the add button back while it is
   * still false.
   */
  private var ratingShown = false
  var dialogShown = false
  val tabs = ArrayList<TabLayout.Tab>()
  @JvmField var loadingDialog: Dialog? = null

  override fun getInitialViewState(): ViewState.ViewStateListener {
    return this
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_program
  }

  /**
   * No separate state binding is used; the loading and error layouts are switched directly on the
   * main binding.
   */
  override fun getStateBinding(): ViewStateBinding? {
    return null
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val activity = requireActivity()
    val displayMetrics = DisplayMetrics()
    val windowManager: WindowManager = activity.windowManager
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val height = displayMetrics.heightPixels.toDouble()
    // The header image takes 30% of the screen height
    val params = ConstraintLayout.LayoutParams(-1, (height * 0.3).toInt())
    // Width -1 is MATCH_PARENT; on a display 2000 pixels tall the header image gets 600 pixels.
    mViewDataBinding.appCompatImageView4.layoutParams = params
    // The Navigation instance gives the layout access to navigateBack and hideSnackbar on this
    // fragment.
    mViewDataBinding.setCourse(Navigation())

    val context = requireContext()
    val message = getString(R.string.sending_review)
    // The dialog is non-cancelable and has a transparent window background (color 0 is fully
    // transparent); its text is the sending-review string.
    val dialog = AlertDialog.Builder(context).create()
    val view: View = LayoutInflater.from(context)
      .inflate(R.layout.dialog_loading_indicator, null)
    val tvMessage: TextView = view.findViewById(R.id.tv_message)
    tvMessage.text = message
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.setView(view)
    loadingDialog = dialog

    // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; loading
    // and refreshing get separate LoadingObserver instances, told apart by their first argument.
    viewModel.responseLiveData.observe(viewLifecycleOwner, ProgramDescriptionObserver(this))

    viewModel.errorMessage.observe(viewLifecycleOwner, JoinErrorObserver(this))

    viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(0, this))
    viewModel.refreshing.observe(viewLifecycleOwner, LoadingObserver(1, this))
  }

  /**
   * Any RESULT_OK result, from sign-in or any other request code, reloads the description; results
   * that are not OK change nothing.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        Constant.SIGN_IN_REQUEST_CODE -> loadProgramDescription()
        else -> loadProgramDescription()
      }
    }
  }

  override fun getContentView(): View {
    return mViewDataBinding.containerContent
  }

  /**
   * Sets the view-state type first and caches the add-on snackbar child fragment. The app bar
   * listener shows the toolbar title only when the bar is fully collapsed and hides it when it is
   * fully expanded; other states leave it as it is.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewStateType = ViewState.ViewStateType.PROGRAM_DETAIL
    snackbarAddonFragment =
      findChildFragment(
        R.id.fragment_snackbar_addon
      ) as? SnackbarAddonFragment

    mViewDataBinding.appBar.run {
      addOnOffsetChangedListener(
        object : AppBarStateChangeListener() {
          override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {
            when (state) {
              AppBarStateChangeListener.State.EXPANDED -> mViewDataBinding.tvToolbarTitle.setVisible(false)
              AppBarStateChangeListener.State.COLLAPSED -> mViewDataBinding.tvToolbarTitle.setVisible(true)
              else -> {
              }
            }
          }
        }
      )
    }
  }

  /**
   * Only paid programs the user owns ask for name confirmation. A missing profile or an
   * unconfirmed name opens a non-cancelable dialog whose save button passes the edited name to
   * viewModel.updateUsername.
   */
  fun checkConfirmedName() {
    if (viewModel.isOwned && !viewModel.isFree) {
      val profile = getUserProfile(sharedPreferences)
      if (profile == null || !profile.is_name_confirmed) {
        val context = requireContext()
        val title = getString(R.string.recheck_name_title)
        // The message puts one bold phrase in black between two plain sentences, so it is a
        // spannable rather than a plain string.
        val message = SpannableStringBuilder()
          .append("Namamu akan tertera pada \n ")
          .color(ContextCompat.getColor(requireContext(), android.R.color.black)) {
            bold { append("Sertifikat Program.") }
          }
          .append(" Pastikan sudah sesuai dengan identitas. \n kamu juga bisa mengubah nama di halaman Edit Profil")
        val positiveLabel = getString(R.string.save)
        val userName = getUserProfile(sharedPreferences)?.name ?: getString(R.string.empty_string)
        val action: (String) -> Unit = { name -> viewModel.updateUsername(name) }

        // Dialog with an editable name field, validated against the name pattern
        val dialog = AlertDialog.Builder(context).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val view: View = LayoutInflater.from(context)
          .inflate(R.layout.dialog_with_text_field_name, null)
        val titleView: AppCompatTextView = view.findViewById(R.id.dialog_title)
        val messageView: AppCompatTextView = view.findViewById(R.id.dialog_message)
        val positiveButton: Button = view.findViewById(R.id.btn_positive)
        val nameField: AppCompatEditText = view.findViewById(R.id.et_field)
        val nameLayout: CustomTextInputLayout = view.findViewById(R.id.til_field)
        nameLayout.setRegPattern(RegexUtil.NAME_PATTERN)
        // With a prefilled name the save button starts enabled; otherwise it waits for
        // ButtonEnableWatcher, which gets both the button and the pattern-checking input layout.
        if (!TextUtils.isEmpty(userName)) {
          nameField.setText(userName)
          positiveButton.isEnabled = true
        } else {
          positiveButton.isEnabled = false
        }
        // Title, message and button label are each hidden rather than shown blank when their text
        // is empty.
        if (!TextUtils.isEmpty(title)) {
          titleView.text = title
        } else {
          titleView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(message)) {
          messageView.text = message
        } else {
          messageView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(positiveLabel)) {
          positiveButton.text = positiveLabel
        } else {
          positiveButton.visibility = View.GONE
        }
        nameField.addTextChangedListener(ButtonEnableWatcher(positiveButton, nameLayout))
        // NameFieldClickListener gets the update action, the dialog and the field, so the button
        // handling happens there.
        positiveButton.setOnClickListener(NameFieldClickListener(action, dialog, nameField))
        dialog.setView(view)
        // Back presses and taps outside do not close the dialog.
        dialog.setCancelable(false)
        dialog.show()
      }
    }
  }

  /**
   * Shows the program-loading layout inside the loading container and hides the spinner and error
   * layouts, then subscribes one ProgramDescriptionResultObserver to the request that fits
   * viewModel.accessType. Activity-report deep links and enrolled access call the API directly
   * with a token and switch to the main thread here; the other paths go through
   * repository.getProgramDescription. Every path needs programId to be set, or the non-null
   * assertion throws.
   */
  fun loadProgramDescription() {
    mViewDataBinding.containerLoading.setVisible(true)
    mViewDataBinding.layoutLoadingProgram.setVisible(true)
    mViewDataBinding.layoutLoading.setVisible(false)
    mViewDataBinding.layoutError.setVisible(false)
    val viewModel = viewModel
    val observer = ProgramDescriptionResultObserver(
      viewModel, viewModel.disposables, viewModel.stateLiveData,
      ViewState.Response.GET_PROGRAM_DESCRIPTION
    )
    when (viewModel.accessType) {
      // A deep link opened from an activity report uses the activity endpoint with the repository
      // token; other activity deep links use the plain description request.
      ProgramDetailAccessType.DEEPLINK_ACTIVITY -> if (viewModel.isActivityReport) {
        val repository = viewModel.repository
        val programId = viewModel.programId!!
        val token = repository.getToken()
        repository.api.getProgramDetailDescriptionByActivity(token, programId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(observer)
      } else {
        viewModel.repository
          .getProgramDescription(viewModel.programId!!).subscribe(observer)
      }
      ProgramDetailAccessType.ENROLLED -> {
        val repository = viewModel.repository
        val userId = viewModel.userId
        val programId = viewModel.programId!!
        // The enrolled path reads the token straight from preferences under userToken, with an
        // empty string as default, and also sends userId.
        val token = repository.sharedPreferences.getString("userToken", "")!!
        repository.api.getEnrolledProgramDetailDescription(token, userId, programId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(observer)
      }
      ProgramDetailAccessType.DEEPLINK_PROGRAM -> {
        viewModel.repository
          .getProgramDescription(viewModel.programId!!)
          .subscribe(observer)
      }
      else -> {
        viewModel.repository
          .getProgramDescription(viewModel.programId!!).subscribe(observer)
      }
    }
  }

  /**
   * Hides the rating panel and brings back the add button for owners, but only while
   * onVisibilityChanged has not run yet.
   */
  fun hideRating() {
    mViewDataBinding.containerRating.setVisible(false)
    if (viewModel.isOwned && !ratingShown) {
      mViewDataBinding.fabAdd.show()
      ratingShown = false
    }
  }

  /**
   * A quotaMax of 0 counts as unlimited; otherwise the program needs places left. The add-on must
   * have quota left and the user must own the program or it must still have room; if not, a quota
   * dialog opens. A null add-on counts as no quota, a null description as unlimited. Example:
   * add-on remaining 3, quotaMax 20, remaining 0, not owned: neither flag is set, so the dialog
   * opens.
   */
  override fun onAddOnSelected(addOn: AddOn?) {
    val addOnTitle = addOn?.addOnTitle ?: ""
    val addOnQuotaRemaining = addOn?.addOnQuotaRemaining ?: 0
    val programQuotaMax = viewModel.description?.quotaMax ?: 0
    val programQuotaRemaining = viewModel.description?.quotaRemaining ?: 0
    var checkEnroll = false
    var isUnlimited = false
    if (programQuotaMax == 0) {
      isUnlimited = true
    }
    if (programQuotaMax > 0 && programQuotaRemaining > 0) {
      checkEnroll = true
    }
    if (addOnQuotaRemaining > 0 && (viewModel.isOwned || isUnlimited || checkEnroll)) {
      addToCart()
    } else {
      val context = requireContext()
      val title = getString(R.string.empty_kuota)
      val message = getString(R.string.addon_quota_full, addOnTitle)
      val buttonTitle = getString(R.string.close)
      val negativeButtonTitle = getString(R.string.empty_string)
      // The dialog only has a close label and the out-of-stock icon; dismissing it only closes it.
      Dialogs.showConfirmDialog(
        context,
        title,
        message,
        buttonTitle,
        negativeButtonTitle,
        R.drawable.ic_out_of_stock,
        object : DialogActionListener {
          override
          fun onDialogShown(dialog: Dialog) {
          }

          override
          fun onDialogDismissed(dialog: Dialog) {
            dialog.dismiss()
          }
        }
      ).show()
    }
  }

  /**
   * With remove set the enroll button gets the outlined style and primary-colored text; otherwise
   * it gets the filled style and white text. The early return keeps the second styling from
   * running after the first.
   */
  fun updateAddToCartButton(remove: Boolean) {
    if (remove) {
      mViewDataBinding.btnEnroll.setBackgroundResource(R.drawable.button_primary_outline)
      mViewDataBinding.btnEnroll.setTextColor(
        ContextCompat.getColor(
          requireActivity(),
          R.color.colorButtonPrimary
        )
      )
      return
    }
    mViewDataBinding.btnEnroll.setBackgroundResource(R.drawable.button_primary)
    mViewDataBinding.btnEnroll.setTextColor(
      ContextCompat.getColor(
        requireActivity(),
        android.R.color.white
      )
    )
  }

  /**
   * Only messages that contain the room-full phrase open the dialog; ignoreCase is false, so the
   * match is case-sensitive, and other messages are ignored.
   */
  fun showFullRoomDialog(message: String) {
    if (message.contains("participants room participants can't more than", false)) {
      val activity = requireActivity()
      val title = getString(R.string.full_room_title)
      val description = getString(R.string.full_room_desc)
      val buttonText = getString(R.string.back)
      Dialogs.showConfirmDialog(
        activity, title, description, buttonText, getString(R.string.empty_string),
        R.drawable.bg_state_full_room, object : DialogActionListener {
          override fun onDialogShown(dialog: Dialog) {}
          override fun onDialogDismissed(dialog: Dialog) {
            dialog.dismiss()
          }
        }
      ).show()
    }
  }

  override
  /**
   * Routes error messages by the response they belong to. A rating error closes the loading
   * dialog, shows a message and enables the rating fragment's send button again; cart errors only
   * hide the loading container. Enrollment-status and description errors go home on Not found,
   * show the raw message for activity reports, and otherwise add the Error Join prefix; only the
   * enrollment-status check looks for a full room.
   */
  fun onStateMessage(message: String, response: ViewState.Response) {
    when (response) {
      ViewState.Response.SUBMIT_RATING -> {
        loadingDialog?.dismiss()
        mViewDataBinding.messageView.showMessage("Maaf terjadi kesalahan pada proses penyimpanan data")
        // Hard cast: it throws if the rating container holds no RatingFragment.
        val ratingFragment = findChildFragment(R.id.fragment_rating) as RatingFragment
        ratingFragment.mViewDataBinding.btnSend.isEnabled = true
      }
      ViewState.Response.ADD_TO_CART -> setLoadingVisible(false)
      ViewState.Response.CHECK_CART_ITEMS -> setLoadingVisible(false)
      ViewState.Response.CHECK_ENROLLED_STATUS -> if (message.contains("Not found", false)) {
        val context = requireContext()
        openMainNavigation(context, Constant.NavigationType.HOME)
      } else if (viewModel.isActivityReport) {
        mViewDataBinding.messageView.showMessage(message)
      } else if (message.contains("participants room participants can't more than", false)) {
        showFullRoomDialog(message)
      } else {
        val localMessage: String
        localMessage = "Error Join: $message"
        mViewDataBinding.messageView.showMessage(localMessage)
      }
      ViewState.Response.GET_PROGRAM_DESCRIPTION -> {
        // Description errors also show the error layout, since true in setLoadingVisible turns it
        // on.
        setLoadingVisible(true)
        if (message.contains("Not found", false)) {
          val context = requireContext()
          openMainNavigation(context, Constant.NavigationType.HOME)
        } else if (viewModel.isActivityReport) {
          mViewDataBinding.messageView.showMessage(message)
        } else {
          val localMessage: String
          localMessage = "Error Join: $message"
          mViewDataBinding.messageView.showMessage(localMessage)
        }
      }
      else -> {
      }
    }
  }

  /**
   * The body is the limited-program text followed by the email text in colorAccent; checkEmail
   * decides what dismissing does, opening sign-in when true and finishing the activity otherwise.
   * message is passed on to the dialog next to the body.
   */
  fun showLimitedDialog(message: String, checkEmail: Boolean) {
    val finalMessage = SpannableStringBuilder()
    finalMessage.append(getString(R.string.program_limitted_desc))
    val colorSpan =
      ForegroundColorSpan(resources.getColor(R.color.colorAccent))
    val startRang = finalMessage.length
    finalMessage.append(getString(R.string.suaramu_email))
    // The span starts where the first part ends; if that part is 40 characters long, the color
    // covers index 40 to the end. INCLUSIVE_EXCLUSIVE means text inserted at the start takes the
    // color and text inserted at the end does not.
    finalMessage.setSpan(colorSpan, startRang, finalMessage.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    val context = requireContext()
    val title = getString(R.string.program_limitted)
    val buttonTitle = getString(R.string.empty_string)
    Dialogs.showCustomButtonDialog(
      context,
      title,
      finalMessage,
      message,
      buttonTitle,
      R.drawable.ic_program_obtained,
      object : DialogActionListener {
        override
        fun onDialogShown(dialog: Dialog) {
          dialog.dismiss()
        }

        override
        fun onDialogDismissed(dialog: Dialog) {
          if (checkEmail) {
            openSignIn(true, true)
          } else {
            requireActivity().finish()
          }
          dialog.dismiss()
        }
      }
    ).show()
  }

  fun showArchivedDialog() {
    val desc = getString(R.string.program_archived_dialog)
    val context = requireContext()
    val message = getString(R.string.program_has_been_archived)
    val title = getString(R.string.understand)
    val buttonTitle = getString(R.string.empty_string)
    // The archived string fills the title slot, the archived dialog text is the body, the
    // understand label is the button, and 0 is passed as the icon.
    Dialogs.showConfirmDialog(
      context,
      message,
      desc,
      title,
      buttonTitle,
      0,
      DismissDialogListener()
    ).show()
  }

  /**
   * Click handler object set on the binding in onActivityCreated; being an inner class, it reaches
   * the fragment's arguments, binding and view model.
   */
  inner class Navigation {
    /**
     * The fragment this navigation belongs to, for the click handlers of the detail binding.
     */
    @JvmField
    val programFragment: ProgramFragment = this@ProgramFragment

    /**
     * When the arguments hold an endpoint key, MainActivity is started with an empty bundle first;
     * the hosting activity finishes in every case.
     */
    fun navigateBack() {
      if (requireArguments().containsKey("endpoint")) {
        startActivityNewTask(MainActivity::class.java, Bundle())
      }
      requireActivity().finish()
    }

    /**
     * Hides the add-on bar and shows the add button again only for owners, undoing what addToCart
     * hides.
     */
    fun hideSnackbar() {
      mViewDataBinding.containerSnackbar.setVisible(false)
      if (viewModel.isOwned) {
        mViewDataBinding.fabAdd.show()
      }
    }
  }

  /**
   * The button leads to rating: dismissing calls showRating and sets rateStatus to 1.
   */
  fun showCompletedDialog(title: String, message: String) {
    val context = requireActivity()
    val buttonTitle = getString(R.string.give_rate)
    val buttonTitleLabel = getString(R.string.empty_string)
    Dialogs.showConfirmDialog(
      context,
      title,
      message,
      buttonTitle,
      buttonTitleLabel,
      R.drawable.ic_program_completed,
      object : DialogActionListener {
        override
        fun onDialogShown(dialog: Dialog) {
        }

        override
        fun onDialogDismissed(dialog: Dialog) {
          dialog.dismiss()
          showRating()
          viewModel.rateStatus = 1
        }
      }
    ).show()
  }

  /**
   * The rating panel only appears while viewModel.isExpanded is true; the add button is hidden at
   * the same time.
   */
  fun showRating() {
    if (viewModel.isExpanded) {
      mViewDataBinding.containerRating.setVisible(true)
      mViewDataBinding.fabAdd.hide()
    }
  }

  /**
   * Posts a JSON body with the stored user token, for example
   * {"item_type":"program","item_id":"42"}; LinkedHashMap keeps that key order. The id goes
   * through toString, so a missing description sends the text null.
   */
  fun submitFreeEnroll() {
    showLoading()
    val viewModel = viewModel
    val programId = viewModel.description?.id
    val observer = FreeEnrolledCallback(
      viewModel, viewModel.disposables, viewModel.stateLiveData,
      ViewState.Response.SUBMIT_FREE_ENROLL
    )
    val repository = viewModel.repository
    val token = repository.sharedPreferences.getString("userToken", "")
    val map = LinkedHashMap<String, Any>()
    map["item_type"] = "program"
    map["item_id"] = programId.toString()
    val jsonObject = Gson().toJson(map, Map::class.java)
    val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
    repository.api.submitFreeEnrolled(token!!, requestBody)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer)
  }

  /**
   * Without add-ons the program goes straight to the cart with an empty add-on list; with add-ons
   * the add-on sheet is filled and shown instead.
   */
  fun addToCart() {
    if (viewModel.addOns.isNullOrEmpty()) {
      showLoading()
      val viewModel = viewModel
      // A missing programId becomes 0, and the check below then skips the request; an id that is
      // not numeric throws in toInt.
      val id = viewModel.programId ?: "0"
      val programId = id.toInt()
      val addOnIds = ArrayList<Int>()
      val observer = ActionCallback(
        viewModel, viewModel.disposables, viewModel.stateLiveData,
        ViewState.Response.ADD_TO_CART
      )
      if (programId > 0) {
        viewModel.repository.submitAddToCart(programId, addOnIds).subscribe(observer)
      }
    } else {
      viewModel.stateLiveData.removeObservers(viewLifecycleOwner)
      snackbarAddonFragment?.let { fragment ->
        val snapshot = viewModel.description!!
        val addonIds = viewModel.selectedIds
        val userId = viewModel.userId
        val userName = viewModel.userName
        val isEnrolled = viewModel.description?.isEnrolled ?: false
        fragment.isEnrolled = isEnrolled
        fragment.viewModel.programDescription = snapshot
        fragment.currentId = userId
        // userName holds what initViews stored there, the profile id as text.
        fragment.parentId = userName

        // The add-on list takes half of the screen height
        val activity = fragment.activity!!
        val outMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(outMetrics)
        val height: Double = outMetrics.heightPixels.toDouble()
        // On a display 1920 pixels tall, the add-on list layout gets 960 pixels.
        val params = ConstraintLayout.LayoutParams(-1, (height * 0.5).toInt())
        fragment.mViewDataBinding.layoutLoading.setVisible(fragment.viewModel.isEnabled)
        // Enrolled users get a disabled add button in the sheet.
        fragment.mViewDataBinding.btnAddToCart.isEnabled = !fragment.isEnrolled
        fragment.mViewDataBinding.layoutLoading.layoutParams = params
        if (fragment.viewModel.isEnabled) {
          val addonViewModel = fragment.viewModel
          // For users not enrolled, selectedCount starts at the price as an Int, and
          // BigDecimal.toInt drops any fraction, so 150000.75 becomes 150000; enrolled users start
          // at 0. isEnrolled and price must both be non-null here.
          addonViewModel.selectedCount = if (!snapshot.isEnrolled!!) BigDecimal(snapshot.price!!).toInt() else 0
          val observer = AddonListSubscriber(
            addonViewModel, addonViewModel.disposables, addonViewModel.stateLiveData,
            ViewState.Response.CHECK_CART_ITEMS
          )
          val repository = addonViewModel.repository
          val token = repository.sharedPreferences.getString("userToken", "")
          val map = LinkedHashMap<String, Any>()
          val addOnIdList = ArrayList<Int>()
          // Each selected id is converted with toInt, so an id that is not numeric throws before
          // any request is sent.
          for (addOnId in addonIds) {
            addOnIdList.add(addOnId.toInt())
          }
          // Body example for two selected add-ons: {"list_addon_id":[3,7]}.
          map["list_addon_id"] = addOnIdList
          val jsonObject = Gson().toJson(map, Map::class.java)
          val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
          repository.api.checkCartItems(token!!, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        }
        // The sheet is shown even when isEnabled is false, only without the cart check request.
        fragment.show()
      }
      // The parent's add-on bar shows and the add button hides whenever add-ons exist, even when
      // the sheet fragment was not found.
      mViewDataBinding.containerSnackbar.setVisible(true)
      mViewDataBinding.fabAdd.hide()
    }
  }

  /**
   * Any visibility change, up or down, scrolls the pager to the third tab (index 2) with animation
   * and marks the rating as shown.
   */
  override fun onVisibilityChanged(isUp: Boolean) {
    mViewDataBinding.tabPager.setCurrentItem(2, true)
    ratingShown = true
  }

  /**
   * true shows the container together with the error layout; both loading layouts are hidden
   * either way, and false hides all four views.
   */
  fun setLoadingVisible(isVisible: Boolean) {
    mViewDataBinding.containerLoading.setVisible(isVisible)
    mViewDataBinding.layoutLoadingProgram.setVisible(false)
    mViewDataBinding.layoutLoading.setVisible(false)
    mViewDataBinding.layoutError.setVisible(isVisible)
  }

  /**
   * Shows the container with the generic spinner and hides the program placeholder and error
   * views; submitFreeEnroll and addToCart call it before their requests.
   */
  fun showLoading() {
    mViewDataBinding.containerLoading.setVisible(true)
    mViewDataBinding.layoutLoadingProgram.setVisible(false)
    mViewDataBinding.layoutLoading.setVisible(true)
    mViewDataBinding.layoutError.setVisible(false)
  }

  /**
   * Refreshes userId from the profile on every resume, with a missing profile giving the text
   * null, and a user_id argument overriding it. Then it reloads the description and marks the
   * score tab for reload.
   */
  override fun onResume() {
    super.onResume()
    viewModel.userId = getUserProfile(sharedPreferences)?.id.toString()
    if (requireArguments().containsKey("user_id")) {
      viewModel.userId = requireArguments().getString("user_id") ?: ""
    }
    loadProgramDescription()
    cartFragment?.needsReload = true
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDestroyHook() {
  }

  override fun onResponseReceived(response: ViewState.Response) {
  }

  /**
   * Builds the ProgramDetailViewModel through a factory that passes preferences and repository; it
   * is scoped to the activity, so fragments of the same activity share it. Each argument that is
   * present is then copied in, and user_id, applied last, overrides the profile id. The three
   * child fragments are created only while still null, so repeated calls keep the same instances.
   */
  override fun initViews() {
    super.initViews()
    val viewModelFactory: ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        override
        fun <T : ViewModel> create(modelClass: Class<T>): T {
          val viewModel =
            ProgramDetailViewModel(
              sharedPreferences,
              repository
            )
          // Unchecked cast: the factory ignores modelClass and always returns a
          // ProgramDetailViewModel.
          return viewModel as T
        }
      }
    viewModel =
      ViewModelProvider(requireActivity(), viewModelFactory).get(ProgramDetailViewModel::class.java)

    viewModel.userId = getUserProfile(sharedPreferences)?.id.toString()
    viewModel.userName = getUserProfile(sharedPreferences)?.id.toString()
    if (requireArguments().containsKey("program_id")) {
      viewModel.programId = requireArguments().getString("program_id")
    }
    // For endpoint, program_to_activity and program_to_report only the key's presence sets the
    // flag; their values are not read.
    if (requireArguments().containsKey("endpoint")) {
      viewModel.isSubscribed = true
    }

    if (requireArguments().containsKey("program_to_activity")) {
      viewModel.isActivityReport = true
    }
    if (requireArguments().containsKey("program_to_report")) {
      viewModel.isLoggedIn = true
    }
    if (requireArguments().containsKey("program_go_to_content")) {
      viewModel.rating = requireArguments().getInt("program_go_to_content")
    }
    if (requireArguments().containsKey("program_detail_access_type")) {
      viewModel.accessType =
        requireArguments().getSerializable("program_detail_access_type") as ProgramDetailAccessType
    }

    if (requireArguments().containsKey("user_id")) {
      viewModel.userId = requireArguments().getString("user_id") ?: ""
    }
    descriptionFragment ?: run {
      val fragment = ProgramDescriptionFragment()
      attachArguments(Bundle(), fragment)
      descriptionFragment = fragment
    }
    addOnFragment ?: run {
      val fragment = ProgramChapterFragment()
      attachArguments(Bundle(), fragment)
      addOnFragment = fragment
      fragment.addOnListener = this@ProgramFragment
      fragment.finishListener = this@ProgramFragment
    }
    cartFragment ?: run {
      val fragment = ProgramScoreFragment()
      attachArguments(Bundle(), fragment)
      cartFragment = fragment
    }
  }

  /**
   * Preferences of the signed-in session, read by the detail binding's click handlers.
   */
  fun getSession(): SharedPreferences = sharedPreferences

  /**
   * Buy button of a program the user does not own. A program limited to a group only admits its
   * members: others get the limited dialog (signed-out users are asked to sign in). Any other
   * program goes to free enrolment or to the cart.
   */
  fun checkAvailableProgram() {
    val isLoggedIn = sharedPreferences.isLoggedIn()
    // Example: a non-empty group list with a signed-in user who is not bookmarked gives the
    // limited dialog with no sign-in; a signed-out user gets the sign-in variant; an empty group
    // list goes on to free enrolment or the cart.
    if (!viewModel.groupUsers.isNullOrEmpty() && (!isLoggedIn || !viewModel.isBookmarked)) {
      if (isLoggedIn) {
        showLimitedDialog(getString(R.string.search_another_program), false)
      } else {
        showLimitedDialog(getString(R.string.login_now), true)
      }
    } else if (viewModel.description?.isFree == true) {
      submitFreeEnroll()
    } else {
      addToCart()
    }
  }

  /**
   * Static entry points for Java and binding callers that forward to the instance methods of the
   * given fragment.
   */
  companion object {
    /**
     * Free programs are enrolled straight away.
     */
    @JvmStatic
    fun enrollFreeProgram(fragment: ProgramFragment) {
      fragment.submitFreeEnroll()
    }

    /**
     * Opens the rating panel of the program.
     */
    @JvmStatic
    fun showRateDialog(fragment: ProgramFragment) {
      fragment.showRating()
    }
  }
}
