/*
 * Shows program details as a run of cards, each with a title, a description and a connector image
 * that links it to the next card. details must be assigned first; until then the count is zero.
 */
package app.program.description

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GuidelineCardBinding
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.program.ProgramDetail

class ProgramDetailAdapter : RecyclerView.Adapter<ProgramDetailAdapter.ProgramDetailHolder>() {

    lateinit var details: List<ProgramDetail>

    class ProgramDetailHolder(val dataBinding: GuidelineCardBinding) : RecyclerView.ViewHolder(dataBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProgramDetailHolder {
        val itemBinding = DataBindingUtil.inflate<GuidelineCardBinding>(
            LayoutInflater.from(parent.context), R.layout.item_program_detail,
            parent, false
        )
        return ProgramDetailHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return if (::details.isInitialized) details.size else 0
    }

    override fun onBindViewHolder(holder: ProgramDetailHolder, position: Int) {
        val detail = details[position]
        val lastIndex = details.lastIndex
        val title = detail.title
        // A null or empty description shows as "-". For example, "" becomes "-", while a single
        // space " " is kept as it is.
        val text = detail.description.takeUnless {
            it.isNullOrEmpty()
        } ?: "-"
        // The connector image is hidden on the last item
        val visible = position != lastIndex
        holder.dataBinding.apply {
            tvTitle.text = title
            tvDescription.text = text
            // Visibility is set on every bind, so a recycled last row shows its image again at
            // another position.
            appCompatImageView2.setVisible(visible)
        }
    }
}
