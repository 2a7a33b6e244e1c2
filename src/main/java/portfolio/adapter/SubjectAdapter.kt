/*
 * Lists subjects as headers, each with a nested list of its resources, and can end the list with a
 * loading row. Each subject's typeItem sets the view type: 0 builds a SubjectViewHolder and any
 * other value a plain loading view. Nested-row events arrive through ChildListener and are
 * forwarded to childListener, which must be set before any event fires.
 */
package portfolio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildHeaderBinding
import app.base.PlainViewHolder
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Subject
import mu.sekolah.android.data.model.SubjectResource

class SubjectAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ChildListener {

    var subjects: ArrayList<Subject> = arrayListOf()
    var showAll = false
    var selectable = false

    lateinit var childListener: ChildListener

    override fun onChildClick(resource: SubjectResource, subject: Subject?, position: Int) {
        childListener.onChildClick(resource, subject, position)
    }

    override fun getItemViewType(position: Int): Int = subjects[position].typeItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val binding = DataBindingUtil.inflate<ChildHeaderBinding>(LayoutInflater.from(parent.context),
            R.layout.item_portofolio_parent, parent, false)
        return when (viewType) {
            0 -> SubjectViewHolder(binding)

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                PlainViewHolder(view)
            }
        }
    }

    fun addLoadingItem() {
        // The placeholder subject has typeItem 1, so it uses the loading layout; it is appended to
        // the list that setSubjects stored.
        subjects.add(Subject(typeItem = 1))
    }

    /**
     * Any non-empty payload, such as show_all_payload from onShowAllChanged, marks the subject
     * expanded before rebinding; payloads on a loading row fall through to a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && holder is SubjectViewHolder) {
            subjects[position].showAllItems = true
            holder.bindSubject(subjects[position], this, showAll, selectable)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (subjects.isEmpty()) return else if (holder is SubjectViewHolder) {
            holder.bindSubject(subjects[position], this, showAll, selectable)
        }
    }

    override fun getItemCount(): Int = subjects.size

    /**
     * The caller's list is kept, not copied, so addLoadingItem appends to that same list.
     */
    fun setSubjects(items: ArrayList<Subject>, addLoadingItem: Boolean) {
        this.subjects = items
        if (addLoadingItem) {
            addLoadingItem()
        }

        notifyDataSetChanged()
    }

    /**
     * A header's show-all tap arrives here and is sent as a payload change, so the row rebinds
     * through the payload path with showAllItems set.
     */
    override fun onShowAllChanged(position: Int) {
        notifyItemChanged(position, "show_all_payload")
    }

    override fun onResourcesChanged(resources: ArrayList<SubjectResource>) {
        childListener.onResourcesChanged(resources)
    }

    override fun onChildViewClick(view: View, position: Int) {
        childListener.onChildViewClick(view, position)
    }

    override fun onChildCheckedChanged(resource: SubjectResource, position: Int, status: Boolean) {
        childListener.onChildCheckedChanged(resource, position, status)
    }
}
