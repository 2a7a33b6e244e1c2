package mu.sekolah.android.ui.main.chat.qiscussdk.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.media.AudioRecorder
import java.io.File

/**
 * Voice-note bar of the chat composer. While it records it shows the elapsed time; a tap stops the
 * recording and hands the file to the listener, a long press throws the recording away.
 */
class QiscusAudioRecorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface RecordListener {
        fun onStopRecord(file: File)

        fun onCancelRecord()
    }

    var recordListener: RecordListener? = null
    private val recorder = AudioRecorder()
    private val timeView = TextView(context)
    private var startTime = 0L

    private val ticker = object : Runnable {
        override fun run() {
            timeView.text = DateUtils.formatElapsedTime((System.currentTimeMillis() - startTime) / 1000)
            if (recorder.recording) {
                postDelayed(this, 1000)
            }
        }
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(timeView)
        setOnClickListener { stopRecord() }
        setOnLongClickListener {
            cancelRecord()
            true
        }
    }

    val isRecording: Boolean
        get() = recorder.recording

    fun startRecord() {
        val file = File(context.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
        startTime = System.currentTimeMillis()
        recorder.start(file.absolutePath)
        if (!recorder.recording) return
        visibility = View.VISIBLE
        post(ticker)
    }

    fun stopRecord() {
        if (!recorder.recording) return
        recorder.stop()
        visibility = View.GONE
        recordListener?.onStopRecord(File(recorder.outputPath))
    }

    fun cancelRecord() {
        if (!recorder.recording) return
        recorder.stop()
        File(recorder.outputPath).delete()
        visibility = View.GONE
        recordListener?.onCancelRecord()
    }
}
