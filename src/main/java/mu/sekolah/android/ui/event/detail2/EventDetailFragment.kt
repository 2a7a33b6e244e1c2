/*
 * Shows one Event's description in the tvMarkdown view. initViews reads the event from the
 * "fragment_event" argument and gets an EventDetailViewModel through the nested factory.
 * onActivityCreated configures the view, gives it the description and loads the bundled HTML
 * container page. The other overrides give the base fragment its layout, content view and
 * loading/error state binding.
 */
package mu.sekolah.android.ui.event.detail2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.FragmentEventDetailBinding
import app.databinding.LoadingErrorShimmerBinding
import app.ui.ConstantTouchListener
import g.a.a.b.webview.RenderOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Event
import mu.sekolah.android.widget.ViewState

class EventDetailFragment : BaseFragment<EventDetailViewModel, FragmentEventDetailBinding>() {

  /**
   * This is set only from the fragment arguments in initViews.
   */
  var event: Event? = null

  override fun getLayoutId(): Int {
    return R.layout.fragment_event_detail
  }

  override fun getContentView(): View {
    return viewDataBinding.container
  }

  override fun getStateBinding(): LoadingErrorShimmerBinding {
    return viewDataBinding.stateBinding
  }

  override fun getInitialViewState(): ViewState.ViewStateListener? {
    return null
  }

  override fun initViews() {
    // Leaves event null when the key is absent, and onActivityCreated then throws.
    arguments?.run {
      if (containsKey("fragment_event")) {
        event = getParcelable("fragment_event")
      }
    }
    // Look the view model up in the fragment's store under its default key, creating it when missing
    viewModel = ViewModelProvider(this, EventDetailViewModelFactory()).get(EventDetailViewModel::class.java)
  }

  override fun onDestroyHook() {

  }

  override fun onActivityCreated(bundle: Bundle?) {
    super.onActivityCreated(bundle)
    val description = event!!.description!!
    viewDataBinding.tvMarkdown.apply {
      isScrollContainer = false
      isVerticalScrollBarEnabled = false
      isHorizontalScrollBarEnabled = false
      isScrollbarFadingEnabled = true
      setCurrentConfig(RenderOptions("css/bootstrap.css", "css/highlight/github.css").apply {
        fontSize = 8
      })
      clearHistory()
      setOpenUrlInBrowser(true)
      setOnTouchListener(ConstantTouchListener(true))
      content = description
      try {
        // The view is hidden before the page loads. Any exception while loading is reported
        // through errorListener, and nothing is reported when no listener is set.
        this.visibility = View.GONE
        loadUrl("file:///android_asset/html/container.html")
      } catch (e: Exception) {
        errorListener?.onError()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  class EventDetailViewModelFactory : ViewModelProvider.Factory {
    /**
     * Returns a new EventDetailViewModel whatever modelClass is asked for. ViewModelProvider calls
     * this only when its store holds no instance yet.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      @Suppress("UNCHECKED_CAST")
      return EventDetailViewModel() as T
    }
  }
}
