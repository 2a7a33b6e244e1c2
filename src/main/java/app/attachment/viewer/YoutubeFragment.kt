/*
 * Plays a YouTube video, given by a URL argument, in an embedded player with a custom control
 * layout. initViews turns the player_url argument into a video id. onActivityCreated then binds
 * the player view to the view lifecycle, inflates the custom UI and initializes the player. Only
 * once the player reports ready does it attach the controller, load the video and start a tracker,
 * so videoId must already be set by then.
 */
package app.attachment.viewer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.viewmodel.EmptyViewModel
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentMediaYoutubeBinding
import app.pin.CustomYouTubePlayerController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class YoutubeFragment : BaseFragment<EmptyViewModel, FragmentMediaYoutubeBinding>() {

    var videoId = ""
    var videoUrl = ""

    /**
     * Stays null until the player's onReady callback creates it.
     */
    var playbackTracker: YouTubePlayerTracker? = null

    override fun getLayoutId(): Int = R.layout.fragment_media_youtube

    override fun initViews() {
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EmptyViewModel(sharedPreferences, repository) as T
            }
        })[EmptyViewModel::class.java]
        if (arguments != null) {
            if (arguments!!.containsKey("player_title")) {
                arguments!!.getString("player_title")
            }
            if (arguments!!.containsKey("player_url")) {
                videoUrl = arguments!!.getString("player_url") ?: ""

                // A youtu.be address keeps the text after youtu.be/ up to the first ?, and other
                // youtube addresses keep the text after v= up to the first &, so ...v=abc123&t=5
                // gives abc123. A youtube address without v= gives an empty id, and any other text
                // is taken as the id itself.
                if (videoUrl.contains("youtu.be")) {
                    videoId = videoUrl.substringAfter("youtu.be/").substringBefore("?")
                } else if (videoUrl.contains("youtube")) {
                    val startIndex = videoUrl.indexOf("v=")
                    videoId = if (startIndex < 0) "" else videoUrl.substring(startIndex + 2).substringBefore("&")
                } else {
                    videoId = videoUrl
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The player view receives this fragment's view lifecycle events from here on.
        viewLifecycleOwner.lifecycle.addObserver(viewDataBinding.youtubePlayer)
        // Inflated before initialize so the view already exists when onReady builds the controller
        // around it.
        val customPlayerUi = viewDataBinding.youtubePlayer.inflateCustomPlayerUi(R.layout.custom_player_ui)
        viewDataBinding.youtubePlayer.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // The controller listens both to player events and to full-screen changes of the
                // view.
                val customPlayerUiController = CustomYouTubePlayerController(activity!!, customPlayerUi, youTubePlayer, viewDataBinding.youtubePlayer)
                youTubePlayer.addListener(customPlayerUiController)
                viewDataBinding.youtubePlayer.addFullScreenListener(customPlayerUiController)
                // Starts at 0 seconds; the library extension loads the video when the lifecycle is
                // resumed and only cues it otherwise.
                youTubePlayer.loadOrCueVideo(lifecycle, videoId, 0f)
                playbackTracker = YouTubePlayerTracker()
                youTubePlayer.addListener(playbackTracker!!)

            }
        })
    }

    override fun onDestroyHook() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getContentView(): View? =
        null
    override fun getStateBinding(): LoadingErrorShimmerBinding? =
        null
    override fun getInitialViewState(): ViewState.ViewStateListener? =
        null
}
