/*
 * Plays a video or audio URL with ExoPlayer in the bound player view. initViews reads the title,
 * URL and display options from the arguments, and onActivityCreated lays out the audio-only
 * variant. preparePlayer creates the player and wires its controls, and releasePlayer stores the
 * playback state and frees it. The lifecycle methods call these two in an order that depends on
 * the API level. Player state changes go to the Lottie audio animation and to playerListener.
 */
package app.attachment.viewer

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

import app.base.BaseFragment
import app.base.viewmodel.EmptyViewModel
import app.databinding.LottiePlayerBinding
import app.databinding.LoadingErrorShimmerBinding

import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class VideoPlayerFragment : BaseFragment<EmptyViewModel, LottiePlayerBinding>(),
    Player.EventListener {
    /**
     * Receives every onPlayerStateChanged pair; while null, nothing is forwarded.
     */
    var playerListener: PlayerCallback? = null

    private var player: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    /**
     * position, playWhenReady and windowIndex are saved by releasePlayer and applied when
     * preparePlayer builds the next player, so playback resumes at the same window and offset.
     */
    private var position: Long = 0
    /**
     * Starts false, so a newly built player does not start playback on its own.
     */
    private var playWhenReady: Boolean = false
    private var windowIndex: Int = 0
    /**
     * Set by VideoControlListener and cleared by exitFullscreen; onResume reads it to pick the
     * system UI flags.
     */
    internal var isFullscreen: Boolean = false
    private var title: String = ""
    private var url: String = ""
    private var seekingEnabled: Boolean = false
    private var audioOnly: Boolean = false
    private var showBackButton = true
    private var showFullscreenButton = true

    override fun getLayoutId(): Int =
        R.layout.fragment_media_hls_player

    override fun getStateBinding(): LoadingErrorShimmerBinding? =
        null

    override fun getContentView(): View? =
        null

    override fun getInitialViewState(): ViewState.ViewStateListener? =
        null

    fun initObservers() {}

    override fun initViews() {
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return EmptyViewModel(sharedPreferences, repository) as T
            }
        }).get(EmptyViewModel::class.java)

        if (requireArguments().containsKey("player_title"))
            title = requireArguments().getString("player_title") ?: ""

        if (requireArguments().containsKey("player_url"))
            url = requireArguments().getString("player_url") ?: ""

        if (requireArguments().containsKey("enable_seeking"))
            seekingEnabled = requireArguments().getBoolean("enable_seeking")

        if (requireArguments().containsKey("media_audio")) {
            audioOnly = requireArguments().getBoolean("media_audio")
        }

        if (requireArguments().containsKey("hide_arrow_back")) {
            showBackButton = requireArguments().getBoolean("hide_arrow_back")
        }

        if (requireArguments().containsKey("hide_fullscreen")) {
            showFullscreenButton = requireArguments().getBoolean("hide_fullscreen")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val button = mViewDataBinding.videoView.findViewById<ImageButton>(R.id.btn_fullscreen)
        // Audio mode hides the fullscreen button and shows the Lottie animation instead of only
        // the video surface.
        button.isVisible = !audioOnly
        mViewDataBinding.lottieAudio.isVisible = audioOnly

        if (audioOnly) {
            val displayMetrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Example: a 2000 px tall display gives a 700 px high player view.
            val height = (displayMetrics.heightPixels * 0.35).toInt()
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
            mViewDataBinding.videoView.layoutParams = params
        }
    }


    /**
     * Only the first call after a release builds the player, binds it to the view, wires the
     * controls and restores the saved window and position. Every call rebuilds the media source
     * from url and prepares it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun preparePlayer() {
        if (player == null) {

            player = SimpleExoPlayer.Builder(requireContext())
                .setTrackSelector(DefaultTrackSelector(requireContext()))
                .setLoadControl(DefaultLoadControl())
                .build()

            mViewDataBinding.videoView.player = player

            val backButton = mViewDataBinding.videoView.findViewById<AppCompatImageView>(R.id.iv_arrow_back)
            // Action 0 selects the back handling and action 1 the fullscreen toggle in
            // VideoControlListener.
            backButton.setOnClickListener(VideoControlListener(0, this))

            val fullscreen = mViewDataBinding.videoView.findViewById<ImageButton>(R.id.btn_fullscreen)
            fullscreen.setOnClickListener(VideoControlListener(1, this))

            val title = mViewDataBinding.videoView.findViewById<AppCompatTextView>(R.id.tv_title)
            title.text = this.title

            val timeBar = mViewDataBinding.videoView.findViewById<DefaultTimeBar>(R.id.exo_progress)
            timeBar.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return seekingEnabled
                }
            })

            mViewDataBinding.videoView.findViewById<AppCompatImageView>(R.id.iv_arrow_back).isVisible = showBackButton
            mViewDataBinding.videoView.findViewById<ImageButton>(R.id.btn_fullscreen).isVisible = showFullscreenButton && !audioOnly

            player?.playWhenReady = playWhenReady
            // On a first build windowIndex and position are 0, so playback starts at the
            // beginning.
            player?.seekTo(windowIndex, position)
        }

        val uri = Uri.parse(url)
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(),
            Util.getUserAgent(requireContext(), getString(R.string.app_name)))

        // The type is guessed from the URI, for example a path ending in .m3u8 gives TYPE_HLS. HLS
        // is fetched over HTTP with app_name as the user agent, and every other type, including
        // DASH, uses the progressive source.
        val type = Util.inferContentType(uri)
        mediaSource = when (type) {
            C.TYPE_HLS -> HlsMediaSource.Factory(
                DefaultHttpDataSourceFactory(getString(R.string.app_name), null)
            ).createMediaSource(uri)
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory((dataSourceFactory))
                .createMediaSource(uri)
            else -> ProgressiveMediaSource.Factory((dataSourceFactory))
                .createMediaSource(uri)
        }
        // resetPosition and resetState are false, so the seekTo done while building the player is
        // kept.
        player!!.prepare(mediaSource!!, false, false)
        player!!.addListener(this)
        player!!.playWhenReady = playWhenReady
    }



    /**
     * Does nothing but clear the field when there is no player. Setting player to null makes the
     * next preparePlayer build a new one.
     */
    private fun releasePlayer() {
        player?.let { exoplayer ->
            playWhenReady = exoplayer.playWhenReady
            position = exoplayer.currentPosition
            windowIndex = exoplayer.currentWindowIndex
            exoplayer.release()
        }
        player = null
    }

    /**
     * On API 24 and later the player lives from onStart to onPause; below 24 it lives from
     * onResume to onStop.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            preparePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fullscreen hides the status and navigation bars in sticky immersive mode; otherwise only
        // a stable layout is requested.
        if (isFullscreen) {
            mViewDataBinding.videoView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            mViewDataBinding.videoView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        // On API 24 and later this rebuilds the player released in onPause; below 24 it runs on
        // every resume, so an existing player only gets its media source prepared again.
        if ((Util.SDK_INT < 24 || player == null)) {
            preparePlayer()
        }
    }

    override fun onPause() {
        super.onPause()

        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()

        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    /**
     * Called from VideoControlListener; it restores portrait and the enter-fullscreen icon and
     * clears the flag that onResume reads.
     */
    internal fun exitFullscreen() {
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        val button = mViewDataBinding.videoView.findViewById<ImageButton>(R.id.btn_fullscreen)
        button.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fullscreen))
        isFullscreen = false
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (audioOnly)
            // Shows the animation only while playback is requested and the player is ready. A
            // paused or buffering player hides it.
            mViewDataBinding.lottieAudio.isVisible = playWhenReady && playbackState == Player.STATE_READY
        if (playerListener != null) playerListener!!.onPlayerStateChange(playWhenReady, playbackState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
