/*
 * RecyclerView adapter that binds each ReportCompetencies item to an item_score_competency row.
 * The caller assigns data, and the count stays zero until it does. Every row shows the label and
 * the badge. When isShow is true, the row shows the integer score and a wording tinted with
 * scoreColor. Otherwise it shows dashes, a grey score, the disabled background and the disable
 * icon.
 */
package report.competency.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemScoreCompetencyBinding
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.data.model.program.ReportCompetencies

class CompetencyScoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var data: List<ReportCompetencies>

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding =
                DataBindingUtil.inflate<ItemScoreCompetencyBinding>(LayoutInflater.from(group.context), R.layout.item_score_competency, group, false)
        return CompetencyViewHolder(
                binding
        )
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
        val viewHolder = d0 as CompetencyViewHolder

        val competency = data[i]
        viewHolder.dataBinding.let { dataBinding ->
            val context = dataBinding.root.context

            // toInt truncates toward zero, so 87.9 shows as 87. A null score shows as 0.
            val score = (competency.score ?: 0.0).toInt()
            val show = competency.isShow ?: false
            // scoreColor is hex without the '#' and falls back to black. Color.parseColor throws
            // on a malformed value.
            val scoreColor = competency.scoreColor ?: "000000"

            dataBinding.tvTitle.text = competency.label ?: context.getString(R.string.empty_string)
            dataBinding.label = competency.detail.badge ?: context.getString(R.string.empty_string)

            BindingAdapters.setVisible(dataBinding.tvProgress, true)
            // Rows are recycled, so both branches below set the same text, color and background
            // fields to overwrite the previous item.
            BindingAdapters.setVisible(dataBinding.ivDisable, !show)

            if (!show) {
                dataBinding.tvProgress.text = context.getString(R.string.dash)
                dataBinding.tvProgress.setTextColor(context.resources.getColor(R.color.transparentBlack60))
                dataBinding.tvStatus.text = context.getString(R.string.dash)
                dataBinding.tvStatus.background =
                        context.resources.getDrawable(R.drawable.bg_score_competency_disable)
            } else {
                dataBinding.tvProgress.text = score.toString()
                // A scoreColor of "1E88E5" is parsed as "#1E88E5".
                dataBinding.tvProgress.setTextColor(Color.parseColor("#$scoreColor"))
                dataBinding.tvStatus.text = competency.scoreWording ?: context.getString(R.string.empty_string)
                dataBinding.tvStatus.background =
                        context.resources.getDrawable(R.drawable.bg_score_competency)
                // SRC_ATOP tints the drawable's opaque pixels with the score color and keeps its
                // shape.
                dataBinding.tvStatus.background.setColorFilter(Color.parseColor("#$scoreColor"), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    class CompetencyViewHolder(val dataBinding: ItemScoreCompetencyBinding) :
            RecyclerView.ViewHolder(dataBinding.root)
}
