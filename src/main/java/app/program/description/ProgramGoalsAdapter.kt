/*
 * Shows numbered program goals, each with a title and a horizontal list of tags split from the
 * goal's comma-separated tag text. Each holder owns a GoalTagsAdapter that is refilled in place on
 * every bind, so recycled rows reuse their inner adapter and margin decoration. goals must be
 * assigned before binding; until then the count is zero.
 */
package app.program.description

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBaseBinding
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.program.ProgramGoals
import mu.sekolah.android.util.MarginItemDecoration

class ProgramGoalsAdapter : RecyclerView.Adapter<ProgramGoalsAdapter.ProgramGoalHolder>() {

    lateinit var goals: List<ProgramGoals>

    class ProgramGoalHolder(val dataBinding: RecyclerBaseBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        val tagAdapter = GoalTagsAdapter()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProgramGoalHolder {
        val itemBinding = DataBindingUtil.inflate<RecyclerBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.item_program_goals,
            parent, false
        )
        return ProgramGoalHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return if (::goals.isInitialized) goals.size else 0
    }

    override fun onBindViewHolder(holder: ProgramGoalHolder, position: Int) {
        val goal = goals[position]
        val title = goal.title
        // Numbering starts at 1, so position 0 shows "1".
        val number = (position + 1).toString()
        // tag must not be null, because !! throws NullPointerException otherwise. For example,
        // "a,,b" splits into ["a", "", "b"], and "" splits into [""].
        val tag: List<String> = goal.tag!!.split(",")

        // Tags are shown only when the raw tag text is not empty
        val hasTags = goal.tag!!.toList().isNotEmpty()
        holder.dataBinding.apply {
            rvGoalTags.setVisible(hasTags)
            tvTitle.text = title
            tvNumber.text = number
            rvGoalTags.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = holder.tagAdapter
                // Binding runs again on recycled rows. Without this check, decorations would pile
                // up and the gaps between tags would grow with each rebind.
                if (itemDecorationCount == 0)
                    addItemDecoration(
                        MarginItemDecoration(
                            marginBetweenDp = 8,
                            rvType = MarginItemDecoration.RvType.RV_HORIZONTAL,
                            rvWithDivider = false
                        )
                    )
            }
            holder.tagAdapter.also { tagAdapter ->
                tag.takeUnless { it.isEmpty() }?.let {
                    // Clearing first drops tags left from the row's previous goal. With tag text
                    // "" the split gives [""], so the list is cleared and nothing is added.
                    tagAdapter.goalTags.clear()
                    // Empty pieces are skipped, so "a,,b" shows two tags. Pieces are not trimmed,
                    // so "a, b" keeps " b".
                    ArrayList(it).forEach { tag ->
                        if (tag.isNotEmpty())
                            tagAdapter.goalTags.add(tag)
                    }
                    // The whole inner list is redrawn after the refill.
                    tagAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
