/*
 * Drives a custom control overlay for an embedded YouTube player. As a player listener it receives
 * playback time, duration and state changes and mirrors them onto the seek bar, the remaining-time
 * label, the loading spinner and the control buttons. User input flows the other way: the seek bar
 * listener and PlayerControlClickListener call seekTo, play, pause and full-screen entry or exit.
 * The callbacks share duration, seeking, seekPosition and fullscreen, and the YouTubePlayerTracker
 * registered in init supplies the state that the play/pause toggle reads.
 */
package app.pin

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewIds
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import mu.sekolah.android.R

class CustomYouTubePlayerController constructor(
    private val activity: Activity,
    private val customPlayerUi: View,
    private val youTubePlayer: YouTubePlayer,
    private val youtubePlayerView: YouTubePlayerView) : AbstractYouTubePlayerListener(),
    YouTubePlayerFullScreenListener {

    /**
     * Set only by the full-screen enter and exit callbacks; the click handlers read it to decide
     * which way to toggle.
     */
    private var fullscreen: Boolean = false
    /**
     * Video length in seconds from onVideoDuration; it stays 0 until that callback arrives and is
     * the base for all percentage and remaining-time math.
     */
    private var duration: Float = 0.0f
    private var paused = false
    private var playerTracker = YouTubePlayerTracker()
    /**
     * True while the user drags the seek bar, so onCurrentSecond does not move the thumb during
     * the drag.
     */
    private var seeking = false
    /**
     * Target time in seconds, derived from seek bar progress taken as a percentage of duration.
     */
    private var seekPosition = 0.0f
    /**
     * Both faders wrap views that must exist in customPlayerUi; a null lookup throws here, during
     * construction.
     */
    private val toolbarFader = FadeViewHelper(customPlayerUi.findViewById<ConstraintLayout>(ViewIds.container_video_toolbar)!!)
    private val playButtonFader = FadeViewHelper(customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.iv_play_pause)!!)
    /**
     * The owner must assign this before the player reports ENDED, otherwise invoking it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onStateEnded: () -> Unit
    private var currentTime: Float? = 0.0f

    // Called on every second of playback: stores the current time and refreshes the seek bar
    // (from the last seek position) and the remaining time
    override fun onCurrentSecond(player: YouTubePlayer, currentSecond: Float) {
        currentTime = currentSecond
        if (!seeking) {
            customPlayerUi.findViewById<SeekBar>(ViewIds.seekBar)!!.progress = (seekPosition / duration * 100).toInt()
        }
        updateRemainingTime()
    }

    /**
     * Shows duration minus current time as H:MM:SS, truncating both to whole seconds first. For
     * example, duration 3725.4 and current 5.9 give 3720 s, 62 min and 1 h, shown as 1:02:00. With
     * 125 s left, hour is 0, so the label reads 00:02:05.
     */
    fun updateRemainingTime(){
        currentTime?.let {
            val second = (duration.toInt() - it.toInt())
            val minute: Int = second / 60
            val hour:Int = minute/60
            var remainingTime = if (hour == 0) "00:" else "${hour}:"
            remainingTime += String.format("%02d:%02d", minute % 60, second % 60)
            customPlayerUi.findViewById<AppCompatTextView>(ViewIds.tv_remaining_time)!!.text = remainingTime
        }

    }

    // Handles user dragging of the seek bar. On stopping the drag the player starts seeking to the
    // new time.
    private var seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        // Progress 50 with duration 200 gives seekPosition 100; fromUser is not checked, so
        // progress set from code also rewrites seekPosition.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            seekPosition = (progress / 100.0f) * duration
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            seeking = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // Seeks to the time computed during the drag, snaps the bar back to that percentage,
            // then clears seeking so the periodic updates resume.
            youTubePlayer.seekTo(seekPosition)
            seekBar!!.progress = (seekPosition / duration * 100).toInt()
            seeking = false
        }
    }

    override fun onYouTubePlayerExitFullScreen() {
        // Restores wrap height and portrait orientation, and sets layout flags that lay content
        // out behind the system bars while leaving the bars shown.
        val layoutParams = customPlayerUi.layoutParams
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        customPlayerUi.layoutParams = layoutParams
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        fullscreen = false
    }

    override fun onStateChange(player: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // Playable states hide the spinner, reveal the toolbar and centre button, and make the
        // panel transparent.
        if (state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.PAUSED
            || state == PlayerConstants.PlayerState.VIDEO_CUED) {
            customPlayerUi.findViewById<ProgressBar>(ViewIds.progressbar)!!.visibility = View.GONE
            customPlayerUi.findViewById<ConstraintLayout>(ViewIds.container_video_toolbar)!!.visibility = View.VISIBLE
            customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.iv_play_pause)!!.visibility = View.VISIBLE
            customPlayerUi.findViewById<View>(ViewIds.panel)!!.setBackgroundColor(activity.resources.getColor(android.R.color.transparent))
        }
        // Buffering does the reverse, showing the spinner, hiding the controls and greying the
        // panel; other states leave the views unchanged.
        if (state == PlayerConstants.PlayerState.BUFFERING) {
            customPlayerUi.findViewById<ProgressBar>(ViewIds.progressbar)!!.visibility = View.VISIBLE
            customPlayerUi.findViewById<ConstraintLayout>(ViewIds.container_video_toolbar)!!.visibility = View.GONE
            customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.iv_play_pause)!!.visibility = View.GONE
            customPlayerUi.findViewById<View>(ViewIds.panel)!!.setBackgroundColor(activity.resources.getColor(android.R.color.darker_gray))
        }
        if (state == PlayerConstants.PlayerState.ENDED) onStateEnded.invoke()

    }

    override fun onYouTubePlayerEnterFullScreen() {
        // Fills the parent, forces landscape and hides the status and navigation bars;
        // SYSTEM_UI_FLAG_IMMERSIVE keeps them hidden until the user swipes from an edge.
        val layoutParams = customPlayerUi.layoutParams
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        customPlayerUi.layoutParams = layoutParams
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = SYSTEM_UI_FLAG_IMMERSIVE or SYSTEM_UI_FLAG_LAYOUT_STABLE or
                SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_HIDE_NAVIGATION
        fullscreen = true
    }

    override fun onVideoDuration(player: YouTubePlayer, videoDuration: Float) {
        // The seek bar percentages and the remaining time only become meaningful once duration is
        // known.
        duration = videoDuration
        updateRemainingTime()
    }

    init {
        // Keeps the tracker updated with the player state, which the play/pause handler reads to
        // choose between play and pause.
        youTubePlayer.addListener(playerTracker)
        // seekBarListener is declared above this init block, so it is already initialised here;
        // moving the block above it would pass null.
        customPlayerUi.findViewById<SeekBar>(ViewIds.seekBar)!!.setOnSeekBarChangeListener(seekBarListener)

        // Index codes for PlayerControlClickListener: 0 and 1 are the two play/pause buttons, 2 is
        // full screen, 3 is the panel and 4 is back.
        customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.btn_play_pause)!!.setOnClickListener(PlayerControlClickListener(0,this))

        customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.iv_play_pause)!!.setOnClickListener(PlayerControlClickListener(1,this))

        customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.iv_fullscreen)!!.setOnClickListener(PlayerControlClickListener(2,this))

        // The controls fade over 300 ms and hide again 2000 ms after being shown; registering the
        // faders as player listeners lets them follow the playback state.
        toolbarFader.animationDuration = 300
        toolbarFader.fadeOutDelay = 2000
        youTubePlayer.addListener(toolbarFader)

        playButtonFader.animationDuration = 300
        playButtonFader.fadeOutDelay = 2000
        youTubePlayer.addListener(playButtonFader)

        customPlayerUi.findViewById<View>(ViewIds.panel)!!.setOnClickListener(PlayerControlClickListener(3,this))

        customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.btn_back)!!.setOnClickListener(PlayerControlClickListener(4,this))
    }


    /**
     * A nested class, not an inner one, so it reaches the controller's private members through the
     * cast target; any index outside 0 to 4 throws NullPointerException on click.
     */
    class PlayerControlClickListener(private val index:Int, private val target : Any) : View.OnClickListener {

        override fun onClick(v: View) {

            when(index){
                0,1 -> {
                    (target as CustomYouTubePlayerController).apply {
                        // Pauses only when the tracker reports PLAYING, and any other state, such
                        // as PAUSED, ENDED or BUFFERING, calls play; both play/pause buttons get
                        // matching icons.
                        if (playerTracker.state == PlayerConstants.PlayerState.PLAYING) {
                            youTubePlayer.pause()
                            customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.btn_play_pause)!!.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_play))
                            customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.iv_play_pause)!!.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_play_arrow))
                        } else {
                            youTubePlayer.play()
                            customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.btn_play_pause)!!.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pause))
                            customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.iv_play_pause)!!.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pause_rect))
                        }
                    }
                }
                2 ->{
                    (target as CustomYouTubePlayerController).apply {
                        // The icon flips at once, but the fullscreen flag changes only in
                        // onYouTubePlayerEnterFullScreen and onYouTubePlayerExitFullScreen.
                        if (fullscreen) {
                            youtubePlayerView.exitFullScreen()
                            customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.iv_fullscreen)!!.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_fullscreen))
                        } else {
                            youtubePlayerView.enterFullScreen()
                            customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.iv_fullscreen)!!.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_fullscreen_exit))
                        }
                    }
                }
                3 ->{
                    (target as CustomYouTubePlayerController).apply {
                        // A tap on the panel shows or hides the toolbar and the centre play button
                        // together.
                        toolbarFader.toggleVisibility()
                        playButtonFader.toggleVisibility()
                    }
                }
                4 ->{
                    (target as CustomYouTubePlayerController).apply {
                        // Back leaves full screen first and finishes the activity only from the
                        // normal layout.
                        if (fullscreen) {
                            youtubePlayerView.exitFullScreen()
                            customPlayerUi.findViewById<AppCompatImageButton>(ViewIds.iv_fullscreen)!!.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_fullscreen))
                        } else {
                            activity.finish()
                        }
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }
}
