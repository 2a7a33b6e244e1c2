/*
 * Hosts a content item with a player at the top and a pager of tabs below. initViews copies the
 * fragment arguments into the shared ContentViewModel and local fields. onActivityCreated then
 * uses them to pick the stream URL, start the player child fragment, and build the tab pages and
 * titles in matching order. The fragment listens to the player and asks the view model to update
 * progress when playback reaches state 4, or at once when the app config has a completion pass.
 */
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
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentContentHlsPlayerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.createCustomTab
import mu.sekolah.android.util.setupTabs
import mu.sekolah.android.widget.ViewState
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ContentDetailFragment : BaseFragment<ContentViewModel, FragmentContentHlsPlayerBinding>(),
    PlayerCallback {

    /**
     * Passed to the player as its title. It stays empty unless toolbar_title is in the arguments,
     * and becomes null if that argument holds null.
     */
    private var toolbarTitle: String? = ""
    private var completionPass = false
    private var mediaAudio = false

    override fun getLayoutId() = R.layout.fragment_content_hls_player
    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun getStateBinding(): LoadingErrorShimmerBinding? = null

    override fun getContentView(): View? = viewDataBinding.contentLayout

    override fun onPlayerStateChange(playWhenReady: Boolean, playbackState: Int) {
        // Only playback state 4 triggers a progress update with an empty completion string; every
        // other state and the playWhenReady flag are ignored.
        if (playbackState == 4) viewModel.updateProgress("")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // urlConvert wins when it is non-empty; otherwise url is used, and a null content leaves
        // the URL null.
        val playerUrl = if (viewModel.content?.urlConvert.isNullOrEmpty()) viewModel.content?.url
        else viewModel.content?.urlConvert
        val playerFragment = VideoPlayerFragment().apply {
            playerListener = this@ContentDetailFragment
        }
        // True only when isComplete is not true and enableProgressBar is exactly false, so a null
        // enableProgressBar gives false. For example, isComplete null with enableProgressBar false
        // gives true.
        val isSequentialProgress =
            viewModel.content?.isComplete != true && viewModel.content?.enableProgressBar == false
        val arguments = Bundle().apply {
            putBoolean("enable_seeking", isSequentialProgress)
            putString("player_title", toolbarTitle)
            putBoolean("media_audio", mediaAudio)
            putString("player_url", playerUrl)
        }
        attachArguments(arguments, playerFragment)
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // Replacing into the container swaps out any player already there, so a repeated pass
        // leaves one player under this tag.
        transaction.replace(R.id.container_exo_player, playerFragment, VideoPlayerFragment::class.java.simpleName)
        transaction.commit()
        completionPass = BindingAdapters.getAppConfig(sharedPreferences).isCompletionPass ?: false
        val fragmentList = arrayListOf<Fragment>()
        val tabList = arrayListOf<String>()
        val contentDescription = viewModel.content?.description ?: ""
        // showComment is numeric, and only the value 1 enables the discussion tab.
        val enabledComment = viewModel.content?.showComment == 1
        val enableFacil = viewModel.content?.enableFeedbackFacil ?: false
        // Content tab
        val args = Bundle()
        // tabList and fragmentList grow together, so title i always belongs to page i, and the
        // details tab is always first.
        tabList.add(getString(R.string.detail))
        args.putString("fragment_description", contentDescription)
        val descriptionFragment = ContentDescriptionFragment()
        attachArguments(args, descriptionFragment)
        fragmentList.add(descriptionFragment)
        // Discussion
        if (enabledComment) {
            val discussionArgs = Bundle()
            tabList.add(getString(R.string.discussion))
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
            // The adapter and mediator are set only while the pager has none, so a later pass
            // keeps the existing pages and titles and drops the lists built here.
            if (adapter == null) {
                adapter = fragmentAdapter
                // Keeps every tab page alive. The details page always exists, so the limit is at
                // least 1.
                offscreenPageLimit = fragmentList.size
                TabLayoutMediator(
                    viewDataBinding.tabLayout, this, TabTitleBinder(tabList)
                ).attach()
            }
        }
        val tabLayout = arrayListOf<TabLayout.Tab>()
        for (i in 0 until viewDataBinding.tabLayout.tabCount) {
            // i stays below tabCount, so getTabAt returns a tab here.
            val tab = viewDataBinding.tabLayout.getTabAt(i)!!
            tabLayout.add(tab)
            // Custom tab views are built from the same title list; when the fragment has no view,
            // the tab's custom view is set to null.
            tab.customView = if (view != null) view?.createCustomTab(i, tabList, Constant.TabType.LINE)
            else null
        }
        viewDataBinding.viewPager.setupTabs(tabLayout, true)
        // With a completion pass in the config, progress is updated each time this runs, without
        // waiting for playback.
        if (completionPass) viewModel.updateProgress("")
    }

    override fun initViews() {
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ContentViewModel(
                repository
            ) as T
        }
        // Same lookup as ViewModelProvider.get: reuse the stored instance or create and store a new one
        viewModel = ViewModelProvider(this, factory).get(ContentViewModel::class.java)

        // Each value is copied only when its key is present, so a missing key keeps the view
        // model's current value.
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
            // isSubmitted follows the content's isArchived flag, and a null content or flag counts
            // as false.
            viewModel.isSubmitted = viewModel.content?.isArchived ?: false
        }
        if (requireArguments().containsKey("media_audio")) mediaAudio =
            requireArguments().getBoolean("media_audio")
    }

    override fun onDestroyHook() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
