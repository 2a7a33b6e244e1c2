/*
 * Shows one banner's image and, when it is tapped, logs a banner_click event and opens the screen
 * that matches the banner's type: a program, an event detail, a product search, a chat question or
 * a custom tab. The banner comes from the "banner_model" argument in onCreate, before
 * onActivityCreated reads it. For chat banners, the confirm dialog's DialogConfirmListener submits
 * the question, and BannerQuestionSubscriber reports back through this fragment's onResult or
 * onError. onResult then passes the returned room id to the view model's loadChatRooms with an
 * AskRoomCallback, which opens the room or shows a label.
 */
package app.ui.banner.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.LabelImageBinding
import app.databinding.ViewStateBinding
import app.pin.Dialogs
import app.ui.callbacks.ResultCallback
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Banner
import mu.sekolah.android.data.model.BannerType
import mu.sekolah.android.data.model.Event
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.data.model.userprofile.UserProfile
import mu.sekolah.android.ui.event.detail.EventDetailActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Route
import mu.sekolah.android.util.ViewUtil
import mu.sekolah.android.widget.ViewState

class BannerDetailFragment : BaseFragment<BannerDetailViewModel, LabelImageBinding>(),
    ResultCallback<Any> {

  /**
   * Set only in onCreate when the arguments hold "banner_model"; reading it otherwise throws
   * UninitializedPropertyAccessException.
   */
  lateinit var bannerItem: Banner

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val labelText = bannerItem.avatarUrl ?: ""
    viewDataBinding.avatarUrl = labelText
    viewDataBinding.rootLayout.setOnClickListener {
      val bundle = Bundle()
      bundle.putString("program_id", bannerItem.objectId.toString())
      bundle.putString("toolbar_title", bannerItem.title)
      bundle.putString("web_url", bannerItem.url ?: "")

      //Analytics
      if (bannerItem.objectType != null) {
        // Navigation sits inside the same objectType check as the analytics, so a banner with a
        // null objectType does nothing when tapped.
        val analytics = analyticsManager
        val bannerTitle = bannerItem.title ?: ""
        val params = Bundle()
        // The profile falls back to an empty UserProfile, and its fields are sent only when the
        // user is logged in.
        val profile = BindingAdapters.getUserProfile(analytics.context) ?: UserProfile()
        if (BindingAdapters.isLoggedIn(analytics.context)) {
          params.putString("user_profession", profile.profession_name)
          params.putString("user_year_level", profile.year_level_name)
          params.putString("user_is_admin", profile.is_admin.toString())
          params.putString("user_is_parent", profile.isParent.toString())
        }
        params.putString("banner_title", bannerTitle)
        params.putString("source", "android")
        // One params bundle goes to both Facebook and Firebase under the same event name.
        analytics.facebookLogger.logEvent("banner_click", params)
        analytics.firebaseAnalytics.logEvent("banner_click", params)

        // Branches follow the ordinal of the banner's type
        when (BannerType.getEnum(bannerItem.objectType!!).ordinal) {
          BannerType.PROGRAM.ordinal -> {
            bundle.putString("endpoint", "banner")
            openProgramWith(bundle)
          }
          BannerType.EVENT.ordinal -> {
            // Title, abstract and description are asserted non-null, so tapping an event banner
            // that lacks any of them throws NullPointerException.
            val event = Event(
                1,
                "",
                bannerItem.title!!,
                abstract = bannerItem.abstract!!,
                description = bannerItem.description!!
            )
            bundle.putParcelable("fragment_event", event)
            openScreen(EventDetailActivity::class.java, bundle)
          }
          BannerType.SEARCH.ordinal -> {
            // Search banners open the product search, using the banner url as the query.

            bundle.putSerializable("product_type", Constant.ProductType.ALL)
            bundle.putString("search_query", bannerItem.url ?: "")
            openProductSearch(bundle, Route.HOME_BANNER)

          }
          // Confirming hands off to DialogConfirmListener, whose request ends in onResult or
          // onError below.
          BannerType.CHAT.ordinal -> {
            // Ask questions to online teachers
            val dialog = Dialogs.showConfirmDialog(activity!!, "Tanya \"${bannerItem.title}\"?",
                "Silahkan ditunggu ya, kami akan mencari guru hebat yang dapat menjawab pertanyaan kamu dan memberikan solusi terbaik untuk kamu.", "Lanjutkan", "Batal",
                0, DialogConfirmListener(this))
            dialog.show()
          }
          BannerType.WEBVIEW.ordinal -> {
            ViewUtil.openCustomTab(context!!, bannerItem.url ?: "", false)
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = arguments
    if (bundle != null && bundle.containsKey("banner_model")) {
      // A key that is present but holds a null value fails the non-null assertion.
      bannerItem = bundle.getParcelable<Banner>("banner_model")!!
    }
  }

  override fun getInitialViewState(): ViewState.ViewStateListener? = null

  /**
   * Reached from BannerQuestionSubscriber.showMessage when submitting fails; BannerDialogCallback
   * only dismisses the dialog.
   */
  override fun onError(errMessage: String) {
    val dialog = Dialogs.showImageDialog(activity!!, "", errMessage, "Ok, Saya Mengerti", "", BannerDialogCallback())
    dialog.show()
  }

  override fun onResult(response: Any, statusMessage: String) {
    val result = (response as SubmitQuestionResult)
    // A missing link anywhere in the result chain gives "0", so loadChatRooms gets room 0L; a
    // non-numeric id makes toLong throw NumberFormatException.
    val roomId = result.data?.results?.room?.roomId ?: "0"
    viewModel.loadChatRooms(roomId.toLong(), AskRoomCallback(this))
  }

  override fun getStateBinding(): ViewStateBinding? {
    return null
  }

  override fun getContentView(): View? = null

  override fun getLayoutId(): Int {
    return R.layout.fragment_banner_item
  }

  override fun initViews() {
    // A factory is needed because BannerDetailViewModel takes the repository in its constructor;
    // the cast is unchecked because the same instance is returned for whatever class is requested.
    val factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BannerDetailViewModel(repository) as T
      }
    }

    viewModel = ViewModelProvider(this, factory).get(BannerDetailViewModel::class.java)
  }
}
