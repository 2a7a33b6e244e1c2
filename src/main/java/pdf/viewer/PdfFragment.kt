package pdf.viewer

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.PdfViewerBinding
import app.databinding.ProfileContentBinding
import h0.q.a.b
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.widget.ViewState
import app.dispatch.x
import app.dispatch.y
import app.dispatch.z

class PdfFragment : BaseFragment<PdfViewModel, PdfViewerBinding>(), ViewState.ViewStateListener {
    private var playerUrl: String = ""
    private var content: Content? = null

    override val layoutId = R.layout.fragment_pdf

    override val initialViewState: ViewState.ViewStateListener? get() = this

    override val stateBinding: ProfileContentBinding? get() = null

    override fun getContentView(): View? = viewDataBinding.pdfView

    override fun onStateMessage(message: String, response: ViewState.Response) {

    }

    override fun onResponseReceived(response: ViewState.Response) {
        // Retries only when a URL arrived through arguments; with an empty URL the view stays as
        // it is.
        if (playerUrl.isNotEmpty()) viewModel.loadPdf(playerUrl)
    }

    override fun initViews() {
        val factory: y = object : y {
            override fun <T : x> a(modelClass: Class<T>): T = PdfViewModel(
                repository
            ) as T
        }
        // Same lookup as ViewModelProvider.get: reuse the stored instance or create and store a new one
        val store = viewModelStore
        val canonicalName = PdfViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Must match ViewModelProvider's default key so any other lookup of PdfViewModel in this
        // store returns this same instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = store.a[key]
        if (!PdfViewModel::class.java.isInstance(model)) {
            model = if (factory is z) factory.b(key, PdfViewModel::class.java)
            else factory.a(PdfViewModel::class.java)
            store.a.put(key, model)?.a()
        }
        viewModel = model as PdfViewModel

        // Every argument is optional. Ids left at 0 make reportProgress send nothing.
        if (requireArguments().containsKey("program_chapter_id")) viewModel.programChapterId =
            requireArguments().getInt("program_chapter_id")
        if (requireArguments().containsKey("chapter_id")) viewModel.chapterId =
            requireArguments().getInt("chapter_id")
        if (requireArguments().containsKey("is_program_archived")) viewModel.isProgramArchived =
            requireArguments().getBoolean("is_program_archived")
        if (requireArguments().containsKey("fragment_chapter")) {
            content = requireArguments().getParcelable("fragment_chapter")
            viewModel.isArchived = content?.isArchived ?: false
            playerUrl = content?.url ?: ""
        }
        // Read after "fragment_chapter", so an explicit "player_url" overrides the content's URL
        // when both are given.
        if (requireArguments().containsKey("player_url")) playerUrl =
            requireArguments().getString("player_url") ?: ""
    }

    override fun F1(savedInstanceState: Bundle?) {
        super.F1(savedInstanceState)
        if (playerUrl.isNotEmpty()) viewModel.loadPdf(playerUrl)
        // In completion-pass mode, progress is reported as soon as the view opens, before any page
        // is seen. A null flag counts as off.
        if (b.g0(sharedPreferences).isCompletionPass == true) {
            viewModel.responseLiveData.i(viewLifecycleOwner)
            viewModel.reportProgress("")
        }
        viewModel.responseLiveData.e(viewLifecycleOwner, PdfLoadObserver(this))
    }

    override fun onDestroyHook() = Unit

    override fun R1() {
        super.R1()
    }
}
