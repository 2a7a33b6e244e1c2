/*
 * RecyclerView adapter that binds each ReportSubjects item to an item_score_subject row through
 * TitleTextBinding. The caller assigns data, and the count is zero until then. Each row shows the
 * icon text, the label and the score wording. The wording sits on a background tinted with
 * scoreColor, which defaults to black.
 */
package report.subject.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleTextBinding
import mu.sekolah.android.R
import mu.sekolah.android.data.model.program.ReportSubjects

class SubjectScoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var data: List<ReportSubjects>

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding =
                DataBindingUtil.inflate<TitleTextBinding>(LayoutInflater.from(group.context), R.layout.item_score_subject, group, false)
        return SubjectViewHolder(binding)
    }

    override fun getItemCount(): Int {
        var size = 0
        // data is lateinit, so this check returns 0 instead of throwing before data is assigned.
        if (::data.isInitialized) {
            size = data.size
        }
        return size
    }

    override fun onBindViewHolder(d0: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = d0 as SubjectViewHolder

        val subject = data[i]
        viewHolder.dataBinding.let { dataBinding ->
            val context = dataBinding.root.context

            // The color is stored without '#', which is added before parsing. parseColor throws on
            // a malformed value.
            val scoreColor = subject.scoreColor ?: "000000"

            // Null fields fall back to a string resource, so the binding never receives null.
            dataBinding.text = subject.detail.icon ?: context.getString(R.string.empty_string)
            dataBinding.tvTitle.text = subject.label ?: context.getString(R.string.empty_string)
            dataBinding.tvStatus.text = subject.scoreWording ?: context.getString(R.string.empty_string)
            dataBinding.tvStatus.background =
                    dataBinding.root.context.resources.getDrawable(R.drawable.bg_score_competency)
            // The background and tint are set again on every bind, so a recycled row shows the
            // current subject's color.
            dataBinding.tvStatus.background.setColorFilter(Color.parseColor("#$scoreColor"), PorterDuff.Mode.SRC_ATOP)
        }
    }

    class SubjectViewHolder(val dataBinding: TitleTextBinding) :
            RecyclerView.ViewHolder(dataBinding.root)
}
