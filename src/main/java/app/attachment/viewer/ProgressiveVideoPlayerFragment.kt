/*
 * Plays a single progressive video from the argument URL in an ExoPlayer PlayerView with built-in
 * controls. setupPlayer builds the data source, media source and player together. onPause and
 * onStop release all three, and onStart or onResume rebuild them when player is null. The fragment
 * listens to the player and relays state changes to playbackListener.
 */
package app.attachment.viewer

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.viewmodel.EmptyViewModel
import app.databinding.PlayerBinding
import app.databinding.LoadingErrorShimmerBinding
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class ProgressiveVideoPlayerFragment :
    BaseFragment<EmptyViewModel, PlayerBinding>(), Player.EventListener {

    override fun getLayoutId(): Int = R.layout.fragment_media_exoplayer
    override fun getContentView(): View? = null
    override fun getInitialViewState(): ViewState.ViewStateListener? = null
    override fun getStateBinding(): LoadingErrorShimmerBinding? = null
    override fun onDestroyHook() { }

    lateinit var playerView: PlayerView
    private var player: SimpleExoPlayer? = null

    private var dataSourceFactory: DataSource.Factory? = null
    private var mediaSource: MediaSource? = null
    private var url: String = ""

    var playbackListener: PlaybackListener? = null

    override fun initViews() {
        // Activity-scoped, so it shares one EmptyViewModel instance with other fragments of the
        // same activity that request it this way.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EmptyViewModel(sharedPreferences, repository) as T
        }).get(EmptyViewModel::class.java)
        arguments?.let {
            if (it.containsKey("player_title")) {
                it.getString("player_title")
            }
            if (it.containsKey("player_url")) {
                url = it.getString("player_url") ?: ""
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        playerView = mViewDataBinding.playerView
        setupPlayer()
    }

    /**
     * Builds a fresh player each time; onStart and onResume only call it when player is null, that
     * is, after a release.
     */
    private fun setupPlayer() {
        val dataSourceFactory = DefaultDataSourceFactory(
            activity!!,
            Util.getUserAgent(context!!, getString(R.string.app_name))
        )
        this.dataSourceFactory = dataSourceFactory

        // The progressive source reads the URL as one plain media file, and the extractors factory
        // picks the container parser from the stream.
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(Uri.parse(url))

        val context = context!!

        player = SimpleExoPlayer.Builder(context).build()

        playerView = mViewDataBinding.playerView
        playerView.player = player
        playerView.useController = true
        // Controls hide after 3000 ms without interaction.
        playerView.controllerShowTimeoutMs = 3000

        player?.addListener(this)
        // resetPosition and resetState are true, so each rebuild after onPause or onStop starts
        // from the beginning; with playWhenReady false, the user must press play again.
        player?.prepare(mediaSource!!, true, true)
        player?.playWhenReady = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Releasing here frees player resources whenever the fragment pauses; onResume rebuilds the
     * player.
     */
    override fun onPause() {
        super.onPause()
        player?.release()
        player = null
        dataSourceFactory = null
        mediaSource = null
    }

    override fun onResume() {
        super.onResume()
        if (player == null) setupPlayer()
    }

    /**
     * On first display the player from onActivityCreated already exists, so this only rebuilds
     * after onStop.
     */
    override fun onStart() {
        super.onStart()
        if (player == null) setupPlayer()
    }

    /**
     * If onPause already released the player, these calls act on null and do nothing.
     */
    override fun onStop() {
        super.onStop()
        player?.release()
        player = null
        dataSourceFactory = null
        mediaSource = null
    }

    /**
     * playbackState is one of ExoPlayer's Player.STATE_ values; playWhenReady tells whether play
     * was requested, not whether playback is actually running.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        playbackListener?.let {
            if (playbackListener != null) {
                it.onPlaybackStateChanged(playWhenReady, playbackState)
            }
        }
    }
}
