package app.attachment.viewer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.viewmodel.EmptyViewModel
import app.databinding.ProfileContentBinding
import app.databinding.VideoPlayerBinding2
import app.pin.CustomYouTubePlayerController
import h0.a.a.a.b.c.a
import h0.a.a.a.b.e.c
import h0.j.a.f.e.p.n
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

/**
 * Plays a video inside the fragment with CustomYouTubePlayerController as its controls.
 */
class YoutubeFragment : BaseFragment<EmptyViewModel, VideoPlayerBinding2>() {

    var videoId = ""
    var videoUrl = ""

    var playbackTracker: c? = null

    override val layoutId: Int get() = R.layout.fragment_media_youtube

    override fun initViews() {
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return EmptyViewModel(sharedPreferences, repository) as T
            }
        })[EmptyViewModel::class.java]
        if (arguments != null) {
            if (arguments!!.containsKey("player_title")) {
                arguments!!.getString("player_title")
            }
            if (arguments!!.containsKey("player_url")) {
                videoUrl = arguments!!.getString("player_url") ?: ""

                // Extracts videoId from player_url before the player view exists, so it is ready
                // when the player callback runs.
                if (videoUrl.contains("youtu.be")) {
                    videoId = videoUrl.substring(videoUrl.indexOf("/") + 2)
                } else if (videoUrl.contains("youtube")) {
                    val startIndex = videoUrl.indexOf("v=") + 2
                    videoId = videoUrl.substring(startIndex)
                } else {
                    // Any other value is used as the video id unchanged.
                    videoId = videoUrl
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The player view receives this fragment's lifecycle events from here on.
        lifecycle.addObserver(viewDataBinding.youtubePlayer)
        val customPlayerUi = viewDataBinding.youtubePlayer.f.h(R.layout.custom_player_ui)
        viewDataBinding.youtubePlayer.h(object : a() {
            // Receives the player instance; the controller, video load and tracker all need it, so
            // they are set up here.
            override fun j(youTubePlayer: h0.a.a.a.b.a) {
                super.j(youTubePlayer)
                // activity!! throws if the fragment is detached by the time this callback runs.
                val customPlayerUiController = CustomYouTubePlayerController(activity!!, customPlayerUi, youTubePlayer, viewDataBinding.youtubePlayer)
                youTubePlayer.g(customPlayerUiController)
                viewDataBinding.youtubePlayer.g.a(customPlayerUiController)
                n.X0(youTubePlayer, lifecycle, videoId, 0f)
                // Kept in a field so it stays reachable after this callback returns.
                playbackTracker = c()
                youTubePlayer.g(playbackTracker!!)

            }
        })
    }

    override fun onDestroyHook() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val contentView: View?
        get() = null
    override val stateBinding: ProfileContentBinding?
        get() = null
    override val initialViewState: ViewState.ViewStateListener?
        get() = null
}
