/*
 * Plays a chapter's YouTube video and shows tabs for its description, an optional discussion and
 * optional facilitator feedback. onActivityCreated relies on initViews having already built the
 * ContentViewModel and copied the arguments into it and into the videoId, lastPosition and
 * toolbarTitle fields. From that state it starts the player, restricts the seek bar, builds the
 * tabs and, when the app config asks for it, reports progress. The player's ready callback
 * attaches a custom controller and a tracker, and the controller reports an empty progress when
 * playback ends.
 */
package mu.sekolah.android.ui.content.youtube

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentListAdapter
import app.binding.ViewIds
import app.comment.list.CommentFragment
import app.content.chat.ContentDescriptionFragment
import app.content.chat.ContentViewModel
import app.content.chat.FeedbackFacilFragment
import mu.sekolah.android.ui.tabs.TabTitleBinder
import app.databinding.FragmentYoutubeBinding
import app.databinding.ViewStateBinding
import app.pin.CustomYouTubePlayerController
import app.util.getAppConfig
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.createCustomTab
import mu.sekolah.android.util.setupTabs
import mu.sekolah.android.widget.ViewState

class YouTubeFragment : BaseFragment<ContentViewModel, FragmentYoutubeBinding>(),
    ViewState.ViewStateListener {

    /**
     * Bare id handed to the player, derived from the content url in initViews.
     */
    private var videoId = ""
    /**
     * Resume point in whole seconds taken from the content's lastState; 0.0 means start from the
     * beginning.
     */
    private var lastPosition = 0.0
    private var toolbarTitle = ""
    /**
     * Created only inside onReady, so it stays null until the player is ready.
     */
    private var playerTracker: YouTubePlayerTracker? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registering the player view as a lifecycle observer lets it follow the fragment view's
        // lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(mViewDataBinding.youtubePlayerView)
        val customPlayerUi = mViewDataBinding.youtubePlayerView.inflateCustomPlayerUi(R.layout.custom_player_ui)
        mViewDataBinding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                val controller = CustomYouTubePlayerController(
                    requireActivity(),
                    customPlayerUi,
                    youTubePlayer,
                    mViewDataBinding.youtubePlayerView
                )
                // When playback ends, progress is reported with an empty string rather than a
                // position.
                controller.onStateEnded = {
                    viewModel.updateProgress("")
                }
                youTubePlayer.addListener(controller)
                mViewDataBinding.youtubePlayerView.addFullScreenListener(controller)
                // Resume from the saved position when there is one
                if (lastPosition > 0.0) {
                    // Example: a lastState of "12.7" was floored to 12.0, so the video is loaded
                    // or cued at 12 seconds, depending on the lifecycle state.
                    youTubePlayer.loadOrCueVideo(lifecycle, videoId, lastPosition.toFloat())
                } else {
                    youTubePlayer.loadVideo(
                        videoId,
                        0f
                    )
                }
                playerTracker = YouTubePlayerTracker()
                playerTracker?.run {
                    youTubePlayer.addListener(this)
                }
            }
        })
        val seekBar = mViewDataBinding.youtubePlayerView.findViewById<SeekBar>(ViewIds.seekBar)
        // Seeking is blocked while the content is not complete and its progress bar is disabled
        seekBar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning true consumes the touch. A null content, or a null enableProgressBar,
                // evaluates to not blocked. For example, isComplete false with enableProgressBar
                // false makes run give false, which is negated to true, so the drag is swallowed.
                return !(viewModel.content?.run { isComplete == true || (enableProgressBar ?: true) } ?: true)
            }
        })

        mViewDataBinding.tvContentTitle.text = toolbarTitle

        val chapterFragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        // Discussion appears only when showComment equals 1, and feedback needs
        // enableFeedbackFacil to be true; a null content disables both.
        val showDiscussion = viewModel.content?.run { showComment == 1 } ?: false
        val showQuiz = viewModel.content?.enableFeedbackFacil ?: false

        // The Detail tab always comes first, and titles and chapterFragments are appended in step
        // so each title index matches its page.
        val fragmentDescription = Bundle()
        titles.add(getString(R.string.detail))
        fragmentDescription.putString("fragment_description", viewModel.content?.description)
        chapterFragments.add(ContentDescriptionFragment().also {
            attachArguments(fragmentDescription, it)
        })

        if (showDiscussion) {
            val fragmentDiscuss = Bundle()
            titles.add(getString(R.string.discussion))
            fragmentDiscuss.putString("resource_id", viewModel.chapterId.toString())
            chapterFragments.add(CommentFragment().also {
                attachArguments(fragmentDiscuss, it)
            })
        }

        // Feedback is withheld once the program is archived, or once the content itself is
        // archived, which initViews stores as isSubmitted.
        if (showQuiz && !viewModel.programArchived && !viewModel.isSubmitted) {
            val fragmentQuiz = Bundle()
            titles.add(getString(R.string.fasil_notes))
            fragmentQuiz.putInt("chapter_id", viewModel.chapterId)
            chapterFragments.add(FeedbackFacilFragment().also {
                attachArguments(fragmentQuiz, it)
            })
        }

        val vpAdapter = FragmentListAdapter(childFragmentManager, lifecycle, chapterFragments)

        // The adapter and tab mediator are set only when the pager has none, so a repeated call
        // keeps the first set of pages.
        if (mViewDataBinding.viewPager.adapter == null) {
            mViewDataBinding.viewPager.adapter = vpAdapter
            // Keeping every page offscreen holds all tabs alive at once.
            mViewDataBinding.viewPager.offscreenPageLimit = chapterFragments.size
            TabLayoutMediator(
                mViewDataBinding.tabLayout,
                mViewDataBinding.viewPager,
                TabTitleBinder(titles)
            ).attach()
        }

        val tabs = ArrayList<TabLayout.Tab>()
        for (position in 0 until mViewDataBinding.tabLayout.tabCount) {
            val tab = mViewDataBinding.tabLayout.getTabAt(position)!!
            tabs.add(tab)
            tab.customView = view?.createCustomTab(position, titles, Constant.TabType.LINE)
        }
        mViewDataBinding.viewPager.setupTabs(tabs, true)

        // If onReady has not fired yet, playerTracker is null and the saved position is sent
        // instead; for example, a lastPosition of 12.0 sends "12.0".
        if (sharedPreferences.getAppConfig().isCompletionPass == true) {
            viewModel.updateProgress((playerTracker?.currentSecond ?: lastPosition.toFloat()).toString())
        }
    }

    /**
     * The fragment is its own view-state listener but ignores both callbacks.
     */
    override fun onStateMessage(msg: String, response: ViewState.Response) {
    }

    override fun onResponseReceived(response: ViewState.Response) {
    }

    override fun getContentView(): View = mViewDataBinding.containerMain

    override fun initViews() {
        // A hand-built factory is needed because ContentViewModel takes the repository in its
        // constructor; the cast is unchecked, and only ContentViewModel is requested here.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ContentViewModel(repository) as T
            }
        })[ContentViewModel::class.java]
        requireArguments().run {

            // Each value is copied only when its key exists, so an absent key leaves the view
            // model's current value in place.
            if (containsKey("program_chapter_id")) {
                viewModel.programChapterId = getInt("program_chapter_id")
            }

            if (containsKey("chapter_id")) {
                viewModel.chapterId = getInt("chapter_id")
            }

            if (containsKey("is_program_archived")) {
                viewModel.programArchived = getBoolean("is_program_archived")
            }

            if (containsKey("toolbar_title")) {
                toolbarTitle = getString("toolbar_title").orEmpty()
            }

            if (containsKey("fragment_chapter")) {
                // When this key exists the content must be non-null, because the url read below
                // uses !!. isSubmitted mirrors the content's isArchived flag.
                viewModel.content = getParcelable<Content>("fragment_chapter")
                viewModel.isSubmitted = viewModel.content?.isArchived ?: false
                // Video id: last path segment of youtu.be links, the v query parameter of youtube links, else the url itself
                videoId = viewModel.content!!.url.run {
                    when {
                        // Examples: a youtu.be link whose path ends in /abc123 gives abc123, and a
                        // youtube link with the query v=abc123 gives abc123; a youtube link
                        // without v gives the whole url.
                        !isNullOrEmpty() && contains("youtu.be") -> {
                            Uri.parse(this).lastPathSegment.orEmpty()
                        }
                        !isNullOrEmpty() && contains("youtube") -> {
                            Uri.parse(this).getQueryParameter("v") ?: toString()
                        }
                        else -> {
                            toString()
                        }
                    }
                }
                try {
                    val lastState = viewModel.content?.lastState
                    if (!lastState.isNullOrEmpty()) {
                        lastPosition = kotlin.math.floor(lastState.toDouble())
                    }
                } catch (e: Exception) {
                    lastPosition = 0.0
                }
            }
        }
    }

    override fun onDestroyHook() {
    }

    /**
     * Returns null for the state binding and this fragment as the initial view-state listener.
     */
    override fun getStateBinding(): ViewStateBinding? = null
    override fun getInitialViewState(): ViewState.ViewStateListener = this
    override fun getLayoutId(): Int = R.layout.fragment_youtube

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
