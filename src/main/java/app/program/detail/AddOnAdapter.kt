/*
 * Shows add-ons as cards with a check icon and a price, and remembers which ones the user ticked.
 * Selection state lives in the selections map keyed by AddOn, so a recycled card is bound with the
 * recorded choice, or with isOnCart when the user has not touched it. Clicks go to
 * AddOnToggleListener through a wrapper that records the new state and then forwards it to
 * listener. Both addOns and listener must be set before cards are bound.
 */
package app.program.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.AddOn

class AddOnAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var addOns: List<AddOn>
    lateinit var listener: AddOnAdapter.OnAddOnSelectionListener

    /**
     * Holds only add-ons the user has toggled. A missing key means the item's isOnCart value is
     * used.
     */
    private val selections = mutableMapOf<AddOn, Boolean>()

    override fun getItemCount(): Int {
        // Reports no rows until addOns has been assigned.
        return if (this::addOns.isInitialized) addOns.size else 0
    }

    class AddOnViewHolder(val binding: ItemCardBinding): RecyclerView.ViewHolder(binding.root) {
        var selected: Boolean = false
    }

    interface OnAddOnSelectionListener {
        fun onAddOnChecked(
            addOn: AddOn,
            selected: Boolean
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_addon_selection,
            parent,
            false
        )
        return AddOnViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AddOnViewHolder
        val addOn = addOns[position]
        val listener = this.listener
        // Wraps the outer listener so every toggle is stored in selections before being passed on.
        val recorder = object : OnAddOnSelectionListener {
            override fun onAddOnChecked(addOn: AddOn, selected: Boolean) {
                selections[addOn] = selected
                listener.onAddOnChecked(addOn, selected)
            }
        }
        // A recorded choice wins over isOnCart, so an item on the cart that the user unticked
        // binds as unticked. isOnCart is read only when no choice is recorded, and it must then be
        // non-null.
        viewHolder.selected = selections[addOn] ?: addOn.isOnCart!!
        val title = addOn.addOnTitle
        // Builds "+" followed by the formatted price. addOnPrice must be non-null.
        val price = StringBuilder().append('+').append(FormatUtils.formatPrice(addOn.addOnPrice!!, true)).toString()
        val iconRes = if (viewHolder.selected) R.drawable.ic_check_box else R.drawable.ic_check_box_outline
        viewHolder.binding.textCardBody.text = title
        viewHolder.binding.textCardTitle.text = price
        viewHolder.binding.imageCard.setImageDrawable(viewHolder.binding.root.context.resources.getDrawable(iconRes))
        // Every bind of a ticked card reports true again, so the listener can receive the same
        // add-on several times as cards are rebound.
        if (viewHolder.selected) {
            listener.onAddOnChecked(addOn, true)
        }
        viewHolder.binding.layoutCard.setOnClickListener(
            AddOnToggleListener(
                viewHolder,
                recorder,
                addOn
            )
        )
    }
}
