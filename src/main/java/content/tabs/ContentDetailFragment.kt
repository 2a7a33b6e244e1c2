package content.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.attachment.viewer.PlayerCallback
import app.attachment.viewer.VideoPlayerFragment
import app.base.BaseFragment
import app.base.FragmentListAdapter
import app.comment.list.CommentFragment
import app.content.chat.ContentDescriptionFragment
import app.content.chat.ContentViewModel
import app.content.chat.FeedbackFacilFragment
import app.databinding.ProfileContentBinding
import app.databinding.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import h0.j.a.g.k0.c
import h0.q.a.b
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.createCustomTab
import mu.sekolah.android.util.setupTabs
import mu.sekolah.android.widget.ViewState
import app.dispatch.x
import app.dispatch.y
import app.dispatch.z

class ContentDetailFragment : BaseFragment<ContentViewModel, TabPagerBinding>(),
    PlayerCallback {

    private var toolbarTitle: String? = ""
    private var completionPass = false
    private var mediaAudio = false

    override val layoutId = R.layout.fragment_content_hls_player
    override val initialViewState: ViewState.ViewStateListener? get() = null

    override val stateBinding: ProfileContentBinding? get() = null

    override fun getContentView(): View? = viewDataBinding.contentLayout

    override fun onPlayerStateChange(playWhenReady: Boolean, playbackState: Int) {
        // Only playbackState 4 triggers a progress update; playWhenReady is ignored.
        if (playbackState == 4) viewModel.updateProgress("")
    }

    override fun F1(savedInstanceState: Bundle?) {
        super.F1(savedInstanceState)
        // urlConvert is preferred, and the plain url is used when urlConvert is null or empty.
        val playerUrl = if (viewModel.content?.urlConvert.isNullOrEmpty()) viewModel.content?.url
        else viewModel.content?.urlConvert
        val playerFragment = VideoPlayerFragment().apply {
            playerListener = this@ContentDetailFragment
        }
        // True only when the content is not complete and enableProgressBar is explicitly false. A
        // null enableProgressBar leaves this false.
        val isSequentialProgress =
            viewModel.content?.isComplete != true && viewModel.content?.enableProgressBar == false
        val arguments = Bundle().apply {
            putBoolean("enable_seeking", isSequentialProgress)
            putString("player_title", toolbarTitle)
            putBoolean("media_audio", mediaAudio)
            putString("player_url", playerUrl)
        }
        attachArguments(arguments, playerFragment)
        val transaction: u0.n.d.a0 = u0.n.d.a(childFragmentManager)
        transaction.j(R.id.container_exo_player, playerFragment, VideoPlayerFragment::class.java.simpleName)
        transaction.d()
        // A missing preference value counts as not completion pass.
        completionPass = b.g0(sharedPreferences).isCompletionPass ?: false
        val fragmentList = arrayListOf<Fragment>()
        val tabList = arrayListOf<String>()
        val contentDescription = viewModel.content?.description ?: ""
        // Comments are shown only when showComment is exactly 1.
        val enabledComment = viewModel.content?.showComment == 1
        val enableFacil = viewModel.content?.enableFeedbackFacil ?: false
        // Content tab
        val args = Bundle()
        // Titles and fragments are added in pairs, so tabList[i] labels fragmentList[i];
        // TabTitleBinder depends on this order.
        tabList.add(getString(R.string.detail))
        args.putString("fragment_description", contentDescription)
        val descriptionFragment = ContentDescriptionFragment()
        attachArguments(args, descriptionFragment)
        fragmentList.add(descriptionFragment)
        // Discussion
        if (enabledComment) {
            val discussionArgs = Bundle()
            tabList.add(getString(R.string.discussion))
            // The comment list takes the chapter id as a string under "resource_id".
            discussionArgs.putString("resource_id", viewModel.chapterId.toString())
            val commentFragment = CommentFragment()
            attachArguments(discussionArgs, commentFragment)
            fragmentList.add(commentFragment)
        }
        // Facilitator
        if (enableFacil && !viewModel.programArchived && !viewModel.isSubmitted) {
            val facilArgs = Bundle()
            tabList.add(getString(R.string.fasil_notes))
            facilArgs.putInt("chapter_id", viewModel.chapterId)
            val facilFragment = FeedbackFacilFragment()
            attachArguments(facilArgs, facilFragment)
            fragmentList.add(facilFragment)
        }
        val fragmentAdapter = FragmentListAdapter(
            childFragmentManager, lifecycle, fragmentList
        )
        viewDataBinding.viewPager.run {
            // Adapter and tab binding run only while the pager has no adapter, so a second pass
            // does not bind twice.
            if (adapter == null) {
                adapter = fragmentAdapter
                // The limit equals the tab count, so every tab fragment is kept alive instead of
                // being recreated on swipe.
                offscreenPageLimit = fragmentList.size
                c(
                    viewDataBinding.tabLayout, this, TabTitleBinder(tabList)
                ).a()
            }
        }
        val tabLayout = arrayListOf<TabLayout.g>()
        for (i in 0 until viewDataBinding.tabLayout.tabCount) {
            // Assumes every index below tabCount has a tab; a null here throws.
            val tab = viewDataBinding.tabLayout.g(i)!!
            tabLayout.add(tab)
            // The custom tab view needs the fragment's view; without one the tab gets null.
            tab.e = if (view != null) view?.createCustomTab(i, tabList, Constant.TabType.LINE)
            else null
            tab.b()
        }
        viewDataBinding.viewPager.setupTabs(tabLayout, true)
        // In completion-pass mode, progress is reported on opening rather than waiting for
        // playback to end.
        if (completionPass) viewModel.updateProgress("")
    }

    override fun initViews() {
        val factory: y = object : y {
            override fun <T : x?> a(modelClass: Class<T>): T = ContentViewModel(
                repository
            ) as T
        }
        // Same lookup as ViewModelProvider.get: reuse the stored instance or create and store a new one
        val store = viewModelStore
        val canonicalName = ContentViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = store.a[key]
        if (!ContentViewModel::class.java.isInstance(model)) {
            model = if (factory is z) factory.b(key, ContentViewModel::class.java)
            else factory.a(ContentViewModel::class.java)
            store.a.put(key, model)?.a()
        }
        viewModel = model as ContentViewModel

        // Missing arguments keep the view model's defaults.
        if (requireArguments().containsKey("program_chapter_id")) viewModel.programChapterId =
            requireArguments().getInt("program_chapter_id")
        if (requireArguments().containsKey("chapter_id")) viewModel.chapterId =
            requireArguments().getInt("chapter_id")
        if (requireArguments().containsKey("is_program_archived")) viewModel.programArchived =
            requireArguments().getBoolean("is_program_archived")
        if (requireArguments().containsKey("toolbar_title")) toolbarTitle =
            requireArguments().getString("toolbar_title")
        if (requireArguments().containsKey("fragment_chapter")) {
            viewModel.content = requireArguments().getParcelable("fragment_chapter")
            // isSubmitted mirrors the content's archived flag, which hides the facilitator tab.
            viewModel.isSubmitted = viewModel.content?.isArchived ?: false
        }
        if (requireArguments().containsKey("media_audio")) mediaAudio =
            requireArguments().getBoolean("media_audio")
    }

    override fun onDestroyHook() = Unit

    override fun R1() {
        super.R1()
    }
}
