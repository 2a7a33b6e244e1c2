/*
 * Binds one subject header and builds a fresh ResourceAdapter for its nested list on every bind.
 * The holder is the nested adapter's childListener and passes row events up to the listener given
 * to bindSubject, adding its own subject to clicks. Header taps go through ItemClickListener: the
 * action text reports onChildViewClick and the show-all text reports onShowAllChanged, both with
 * the holder's adapter position.
 */
package portfolio.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildHeaderBinding
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Subject
import mu.sekolah.android.data.model.SubjectResource

class SubjectViewHolder(val binding: ChildHeaderBinding) : RecyclerView.ViewHolder(binding.root),
    ChildListener {

    lateinit var childAdapter: ResourceAdapter
    var subject: Subject? = null
    lateinit var childListener: ChildListener

    override fun onChildClick(resource: SubjectResource, subject: Subject?, position: Int) {
        childListener.onChildClick(resource, this.subject, position)
    }

    /**
     * SubjectAdapter passes its showAll flag as mode and its selectable flag as
     * canSelectedCheckbox.
     */
    fun bindSubject(subject: Subject, childListener: ChildListener, mode: Boolean, canSelectedCheckbox: Boolean) {
        val context = binding.root.context
        val totalResources = subject.resourceTotalCount ?: 0
        val subjectName = subject.subjectName ?: context.getString(R.string.empty_string)
        val adapter = ResourceAdapter().apply {
            this.childListener = this@SubjectViewHolder
            selectable = canSelectedCheckbox
            showAll = mode
        }

        this.childAdapter = adapter
        this.childListener = childListener
        this.subject = subject

        binding.tvTitle.text = subjectName
        // The action text shows only when the subject has resources, mode is on and checkboxes are
        // off. Show-all shows only when there are more than three resources, mode is off and the
        // subject is not yet expanded.
        BindingAdapters.setVisible(binding.tvAction, totalResources > 0 && mode && !canSelectedCheckbox)
        BindingAdapters.setVisible(binding.tvShowAll, totalResources > 3 && !mode && !subject.showAllItems)

        binding.tvAction.setOnClickListener(ItemClickListener(0, this))
        binding.tvShowAll.setOnClickListener(ItemClickListener(1, this))
        binding.headerContainer.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            this.adapter = childAdapter
        }

        // An expanded subject shows every resource, whatever the count.
        if (subject.showAllItems) {
            val resources = ArrayList(subject.resources ?: listOf())
            adapter.resources.clear()
            adapter.lastActivityDate = ""
            // The list is a shallow copy, so status writes reach the shared resource objects,
            // while adding or removing items leaves subject.resources untouched.
            adapter.resources = resources
            adapter.notifyDataSetChanged()
        } else {
            val resources = ArrayList(subject.resources ?: listOf())
            adapter.resources.clear()
            adapter.lastActivityDate = ""
            // Collapsed subjects show only their first three resources.
            if (!adapter.showAll && resources.size > 3) {
                // With five resources and mode off, the loop stops after three; with three or
                // fewer, or with mode on, the else branch shows the whole list.
                for (resource in resources) {
                    if (adapter.resources.size >= 3) break
                    adapter.resources.add(resource)
                }
            } else {
                adapter.resources = resources
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onShowAllChanged(position: Int) {

    }

    override fun onResourcesChanged(resources: ArrayList<SubjectResource>) {
        childListener.onResourcesChanged(resources)
    }

    override fun onChildViewClick(view: View, position: Int) {

    }

    override fun onChildCheckedChanged(resource: SubjectResource, position: Int, status: Boolean) {
        childListener.onChildCheckedChanged(resource, position, status)
    }

    /**
     * Type 0 is the action text and 1 the show-all text, as set in bindSubject; any other type
     * throws NullPointerException.
     */
    class ItemClickListener(
        private val type: Int,
        private val holder: SubjectViewHolder
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            when (type) {
                0 -> {
                    holder.childListener.onChildViewClick(view, holder.adapterPosition)
                }
                1 -> {
                    holder.childListener.onShowAllChanged(holder.adapterPosition)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
