/*
 * Binds an audio message row: a play or pause button, a seek bar, a remaining-time label and a
 * circular download progress. bind registers the holder as the comment's progress, download and
 * playback listener. Every callback first compares its comment with boundComment, so events from a
 * comment this recycled holder no longer shows leave the row untouched.
 */
package chat.adapter.list.message

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.ViewDataBinding
import app.progress.api.ProgressVisibility
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.chat.qiscussdk.adapter.QiscusCommentsAdapter
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress

class AudioMessageViewHolder(viewDataBinding: ViewDataBinding, val listener: QiscusCommentsAdapter.ItemClickListener?) : MessageViewHolder(viewDataBinding), QiscusComment.ProgressListener,
        QiscusComment.DownloadingListener,
        QiscusComment.PlayingAudioListener {
    private var progress: ProgressVisibility? = itemView.findViewById<QiscusCircleProgress>(R.id.progress_qiscus)
    private var duration: TextView? = itemView.findViewById(R.id.duration)
    private var playButton: ImageView? = itemView.findViewById(R.id.iv_play)
    var seekBar: AppCompatSeekBar? = itemView.findViewById(R.id.seekbar)
    private var playIcon = R.drawable.ic_play
    private var pauseIcon = R.drawable.ic_pause
    /**
     * The comment set by the latest bind; callbacks for any other comment are ignored.
     */
    private var boundComment: QiscusComment? = null

    override fun bind(comment: QiscusComment) {
        super.bind(comment)
        boundComment = comment

        comment.setProgressListener(this)
        comment.setDownloadingListener(this)
        comment.setPlayingAudioListener(this)
        playButton!!.setImageResource(if (comment.isPlayingAudio) pauseIcon else playIcon)
        progress?.setProgress(comment.progress)
        // Progress stays visible while the file is downloading, or while the state is 0 or 1,
        // which MessageViewHolder draws as pending.
        progress?.setVisibility(if (comment.isDownloading || comment.state == 0 || comment.state == 1) View.VISIBLE else View.GONE )
        playButton!!.setOnClickListener(PlayAudioClickListener(this, comment))
        seekBar!!.max = comment.audioDuration
        seekBar!!.progress = if (comment.isPlayingAudio) comment.currentAudioPosition else 0
        // Shows the remaining time while playing. With audioDuration 90000 and position 30000, the
        // label shows 60 seconds, "01:00". Otherwise it shows the full length.
        setDuration(if (comment.isPlayingAudio) (comment.audioDuration - comment.currentAudioPosition).toLong() else comment.audioDuration.toLong())
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * Takes milliseconds and divides by 1000 because DateUtils.formatElapsedTime expects seconds,
     * so 125000 becomes "02:05".
     */
    fun setDuration(duration: Long) {
        this.duration!!.text = DateUtils.formatElapsedTime(duration / 1000)
    }

    override fun onDownloading(comment: QiscusComment, downloading: Boolean) {
        if (comment != boundComment) return
        progress?.setVisibility(if (downloading) View.VISIBLE else View.GONE)
    }

    override fun onPauseAudio(comment: QiscusComment) {
        if (comment == boundComment) {
            playButton!!.setImageResource(playIcon)
        }
    }

    /**
     * Each playback tick moves the seek bar forward and counts the label down from the full
     * duration.
     */
    override fun onPlayingAudio(comment: QiscusComment, audioPosition: Int) {
        if (comment == boundComment) {
            playButton!!.setImageResource(pauseIcon)
            seekBar!!.progress = audioPosition
            setDuration(comment.audioDuration.toLong() - audioPosition)
        }
    }

    override fun onProgress(comment: QiscusComment, percentage: Int) {
        if (comment != boundComment) return
        progress?.setProgress(percentage)
    }

    /**
     * Stopping resets the button, bar and label to the unplayed state that bind shows.
     */
    override fun onStopAudio(comment: QiscusComment) {
        if (comment == boundComment) {
            playButton!!.setImageResource(playIcon)
            seekBar!!.progress = 0
            setDuration(comment.audioDuration.toLong())
        }
    }
}
