/*
 * Binds one competency row: its title, an action link, a show all link and a nested
 * ResourceAdapter listing the competency's resources. It sits in the middle of the listener chain,
 * taking events from the nested adapter and passing them to the outer listener given to bind, and
 * it fills in its own competency on resource clicks. Each bind builds a fresh ResourceAdapter, so
 * no nested state carries over when a row is recycled.
 */
package app.portofolio.subject

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildHeaderBinding
import app.binding.BindingAdapters
import mu.sekolah.android.data.model.Competency
import mu.sekolah.android.data.model.CompetencyResource

class CompetencyViewHolder(val viewDataBinding: ChildHeaderBinding) : RecyclerView.ViewHolder(viewDataBinding.root), CompetencyListener {
    var competency: Competency? = null
    lateinit var childAdapter: ResourceAdapter
    lateinit var childListener: CompetencyListener

    fun bind(competency: Competency,
             listener: CompetencyListener,
             showAllItems: Boolean,
             selectable: Boolean) {
        val title = competency.competencyName ?: ""
        val context = viewDataBinding.root.context
        val resourceCount = competency.resourceTotalCount
        this.childAdapter = ResourceAdapter()
        this.childAdapter.listener = this
        this.childAdapter.selectable = selectable
        this.childAdapter.showAllItems = showAllItems
        this.childListener = listener
        this.competency = competency
        this.viewDataBinding.tvTitle.text = title
        // The action link needs at least one resource, all rows expanded, and a list that is not
        // selectable.
        BindingAdapters.setVisible(this.viewDataBinding.tvAction,
                ((resourceCount ?: 0) > 0) &&
                        showAllItems && !selectable)
        // Show all appears only while resources beyond three are hidden. Example: a total count of
        // 5 with neither flag set shows it, while a count of 3 or an expanded row hides it. The
        // count is resourceTotalCount, not the size of resources.
        BindingAdapters.setVisible(this.viewDataBinding.tvShowAll,
                ((resourceCount ?: 0) > 3) &&
                        !showAllItems && !competency.showAllItems)

        viewDataBinding.tvAction.setOnClickListener(CompetencyClickListener(this, 0))
        viewDataBinding.tvShowAll.setOnClickListener(CompetencyClickListener(this, 1))

        val recycler = viewDataBinding.headerContainer.recyclerView
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                false)
        // With nested scrolling off, the inner list moves with the outer list instead of scrolling
        // on its own.
        recycler.isNestedScrollingEnabled = false
        recycler.adapter = this.childAdapter

        if (competency.showAllItems) {
            // Copying the list lets the child adapter trim its own list without changing
            // competency.resources. The resource objects are still shared, so checkbox status set
            // in the child adapter shows on the competency.
            val arrayList = ArrayList<CompetencyResource>(competency.resources
                    ?: ArrayList())
            childAdapter.resources.clear()
            childAdapter.lastActivityStart = ""
            childAdapter.resources = arrayList
            childAdapter.notifyDataSetChanged()
        } else {
            val arrayList = ArrayList<CompetencyResource>(competency.resources
                    ?: ArrayList())
            childAdapter.resources.clear()
            childAdapter.lastActivityStart = ""
            // collapsed rows show at most three resources
            if (childAdapter.showAllItems || arrayList.size <= 3) {
                childAdapter.resources = arrayList
            } else {
                // Takes the first three in order; for example, five resources leave items 0, 1 and
                // 2.
                for (resource in arrayList) {
                    if (childAdapter.resources.size < 3) {
                        childAdapter.resources.add(resource)
                    } else break
                }
            }
            childAdapter.notifyDataSetChanged()
        }
    }

    override fun onResourceChecked(resource: CompetencyResource, position: Int, isChecked: Boolean) {
        this.childListener.onResourceChecked(resource, position, isChecked)
    }

    override fun onShowAll(position: Int) {

    }

    override fun onResourceClicked(competencyResource: CompetencyResource, competency: Competency?, position: Int) {
        // ResourceAdapter passes null for the competency, so the row's own competency is supplied
        // here.
        this.childListener.onResourceClicked(competencyResource, this.competency, position)
    }

    override fun onResourcesChanged(resources: ArrayList<CompetencyResource>) {
        this.childListener.onResourcesChanged(resources)
    }

    override fun onItemClick(view: View, position: Int) {

    }

    /**
     * Sends the two link taps straight to the outer listener with the row's current adapter
     * position: kind 0 is the action link, kind 1 is show all, and any other kind throws.
     */
    class CompetencyClickListener(private val holder: Any,
                                  private val kind: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    val holder = holder as CompetencyViewHolder
                    with(holder) { childListener.onItemClick(view, adapterPosition) }
                }
                1 -> {
                    val holder = holder as CompetencyViewHolder
                    with(holder) { childListener.onShowAll(adapterPosition) }
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }

    }
}
