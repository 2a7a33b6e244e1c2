/*
 * Shows each goal tag string as one text item in a horizontal list. ProgramGoalsAdapter fills
 * goalTags in place and then calls notifyDataSetChanged, so the list should only change together
 * with that call.
 */
package app.program.description

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBinding
import mu.sekolah.android.R

class GoalTagsAdapter : RecyclerView.Adapter<GoalTagsAdapter.GoalTagHolder>() {

    /**
     * This starts empty, so the count is zero until tags are added and no isInitialized guard is
     * needed.
     */
    var goalTags: ArrayList<String> = ArrayList()

    class GoalTagHolder(val dataBinding: TextBinding) : RecyclerView.ViewHolder(dataBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoalTagHolder {
        val itemBinding = DataBindingUtil.inflate<TextBinding>(
            LayoutInflater.from(parent.context), R.layout.item_goal_tags,
            parent, false
        )
        return GoalTagHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return goalTags.size
    }

    override fun onBindViewHolder(holder: GoalTagHolder, position: Int) {
        val tag = goalTags[position]
        holder.dataBinding.tvTitle.text = tag
    }
}
