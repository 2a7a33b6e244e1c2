/*
 * Shows a list of competencies, each row holding its own nested list of resources, with an
 * optional loading row at the end. Rows are typed by each Competency's typeItem: 0 becomes a
 * CompetencyViewHolder, and any other value a plain loading view. Events from the nested lists
 * reach this adapter through the CompetencyListener interface and are passed on to childListener,
 * which must be assigned before any row reacts to input. Expanding a row runs through onShowAll, a
 * payload change and the payload bind, which marks that competency as fully shown.
 */
package app.portofolio.subject

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildHeaderBinding
import app.base.PlainViewHolder
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Competency
import mu.sekolah.android.data.model.CompetencyResource

class CompetencyAdapter(context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CompetencyListener {
    /**
     * When true, every row lists all its resources and may show its action view; the value is
     * passed to each bind.
     */
    var showAllItems = false
    var selectable = false
    var competencies = ArrayList<Competency>()
    lateinit var childListener: CompetencyListener

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ChildHeaderBinding>(LayoutInflater.from(parent.context),
                R.layout.item_portofolio_parent,
                parent, false)
        val holder: RecyclerView.ViewHolder
        // view type 0 is a competency row, any other type the loading row
        if (viewType != 0) {
            val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            holder = PlainViewHolder(inflatedView)
        } else {
            holder = CompetencyViewHolder(binding)
        }
        return holder
    }

    override fun onResourceChecked(resource: CompetencyResource, position: Int, isChecked: Boolean) {
        this.childListener.onResourceChecked(resource, position, isChecked)
    }

    override fun onShowAll(position: Int) {
        // The payload sends the rebind to the three-argument onBindViewHolder, so only this row is
        // redrawn. Example: show all tapped on row 2 sets competencies[2].showAllItems to true,
        // and the row rebinds with every resource and its show all link hidden.
        this.notifyItemRangeChanged(position, 1, "show_all_payload")
    }

    override fun onResourceClicked(competencyResource: CompetencyResource, competency: Competency?, position: Int) {
        this.childListener.onResourceClicked(competencyResource, competency, position)
    }

    override fun onResourcesChanged(resources: ArrayList<CompetencyResource>) {
        this.childListener.onResourcesChanged(resources)
    }

    override fun onItemClick(view: View, position: Int) {
        this.childListener.onItemClick(view, position)
    }

    override fun getItemCount(): Int = this.competencies.size

    override fun getItemViewType(position: Int): Int = competencies[position].typeItem

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        // Rows that are not a CompetencyViewHolder, such as the loading row, need no binding.
        if (!this.competencies.isEmpty() && holder is CompetencyViewHolder)
            with(holder) { this.bind(competencies[position], this@CompetencyAdapter, showAllItems, selectable) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int,
                                  payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && holder is CompetencyViewHolder) {
            this.competencies[position].showAllItems = true
            holder.bind(competencies[position], this, this.showAllItems, this.selectable)
        } else {
            this.onBindViewHolder(holder, position)
        }
    }

    // item type 1 marks the loading row
    fun addLoadingItem() {
        competencies.add(Competency(typeItem = 1))
    }

    fun setCompetencies(items: ArrayList<Competency>,
                        isLoading: Boolean) {
        // The list is held by reference, so the loading row is added to the caller's list itself.
        this.competencies = items
        if (isLoading) addLoadingItem()
        this.notifyDataSetChanged()
    }

}
