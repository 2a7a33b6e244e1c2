package mu.sekolah.android.ui.event.detail2

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.MarkdownBinding
import app.databinding.ProfileContentBinding
import app.ui.ConstantTouchListener
import app.util.webview.Config
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Event
import mu.sekolah.android.widget.ViewState
import app.dispatch.x
import app.dispatch.y
import app.dispatch.z

class EventDetailFragment : BaseFragment<EventDetailViewModel, MarkdownBinding>() {

  var event: Event? = null

  override fun getLayoutId(): Int {
    return R.layout.fragment_event_detail
  }

  override fun getContentView(): View {
    return viewDataBinding.container
  }

  override fun getStateBinding(): ProfileContentBinding {
    return viewDataBinding.stateBinding
  }

  override fun getInitialViewState(): ViewState.ViewStateListener? {
    return null
  }

  override fun initViews() {
    // Leaves event null when the key is absent, and F1 then throws.
    k?.run {
      if (containsKey("fragment_event")) {
        event = getParcelable("fragment_event")
      }
    }
    // Look the view model up in the fragment's store under its default key, creating it when missing
    val factory: y = EventDetailViewModelFactory()
    val store = K0()
    val canonicalName = EventDetailViewModel::class.java.canonicalName
      ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
    var model: x? = store.a[key]
    // Anything stored under the key that is not an EventDetailViewModel is replaced; the displaced
    // entry gets a() called on it.
    if (!EventDetailViewModel::class.java.isInstance(model)) {
      // Factories of type z also receive the key.
      val created: x = if (factory is z) {
        factory.b(key, EventDetailViewModel::class.java)
      } else {
        factory.a(EventDetailViewModel::class.java)
      }
      model = created
      store.a.put(key, created)?.a()
    }
    viewModel = model as EventDetailViewModel
  }

  override fun onDestroyHook() {

  }

  override fun F1(bundle: Bundle?) {
    super.F1(bundle)
    // Both event and its description must be non-null here.
    val description = event!!.description!!
    viewDataBinding.tvMarkdown.apply {
      isScrollContainer = false
      isVerticalScrollBarEnabled = false
      isHorizontalScrollBarEnabled = false
      isScrollbarFadingEnabled = true
      setCurrentConfig(Config("css/bootstrap.css", "css/highlight/github.css").apply {
        fontSize = 8
      })
      clearHistory()
      setOpenUrlInBrowser(true)
      setOnTouchListener(ConstantTouchListener(true))
      // Content is set before the container page loads.
      content = description
      try {
        // Hidden while loading; a thrown exception goes to loadListener, and is dropped when
        // loadListener is null.
        this.visibility = View.GONE
        loadUrl("file:///android_asset/html/container.html")
      } catch (e: Exception) {
        loadListener?.onLoadFailed()
      }
    }
  }

  override fun R1() {
    super.R1()
  }

  class EventDetailViewModelFactory : y {
    override fun <T : x?> a(modelClass: Class<T>): T {
      // Unchecked: this factory returns an EventDetailViewModel whatever class is requested.
      @Suppress("UNCHECKED_CAST")
      return EventDetailViewModel() as T
    }
  }
}
