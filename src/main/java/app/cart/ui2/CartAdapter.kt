/*
 * Binds each cart entry to a row with a price, title, label, checkbox and nested list of its
 * add-ons, each row with its own CartViewHolder and AddOnAdapter. Events travel upward: add-on
 * rows report to their adapter, that adapter to the CartViewHolder, the holder to this adapter,
 * and this adapter to its listener, which receives nothing while null. Binding always checks the
 * entry and enables its add-ons, and binding the first row also calls onFirstItemBound.
 */
package app.cart.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectableListBinding
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Cart
import mu.sekolah.android.data.model.ShoppingCartAddOn

class CartAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), CartListener {
    var listener: CartListener? = null
    var carts: MutableList<Cart> = ArrayList()

    override fun getItemCount(): Int {
        return carts.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SelectableListBinding>(
            LayoutInflater.from(parent.context), R.layout.item_shopping_cart, parent, false
        )
        return CartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CartViewHolder
        if (carts.isNotEmpty()) {
            // Set first, because updateSubtotal below already reports through the holder's
            // listener.
            holder.listener = this
            val cart = carts[position]
            holder.updateSubtotal(cart.subtotal)
            holder.subtotal = cart.subtotal
            val amount = cart.amount
            val enrolled = cart.enrolled
            var pricetag = "Gratis"
            if (amount > 0) {
                pricetag = FormatUtils.formatPrice(amount.toString(), true)
            }
            holder.binding.tvPrice.text = pricetag
            // Enrolled entries hide the price.
            holder.binding.tvPrice.isGone = enrolled
            holder.binding.tvTitle.text = cart.itemDetails?.name ?: ""
            holder.binding.setLabelText(cart.itemDetails?.avatar ?: "")
            // A recycled holder still carries the CartCheckListener of its previous entry, and
            // isBinding is already false, so without detaching it the isChecked change would
            // report a toggle and rebind the old entry's add-ons.
            holder.binding.cbProgram.setOnCheckedChangeListener(null)
            holder.binding.cbProgram.isChecked = true
            holder.binding.ivIcon.setOnClickListener(ItemClickListener(0, holder))
            holder.binding.llContainer.setOnClickListener(ItemClickListener(1, holder))
            holder.binding.cbProgram.setOnCheckedChangeListener(CartCheckListener(holder, cart))
            if (cart.addOn.isEmpty()) {
                holder.binding.tvProgramActivity.isGone = true
            } else {
                holder.binding.tvProgramActivity.isGone = false
            }
            holder.binding.rvList.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    holder.binding.root.context, RecyclerView.VERTICAL, false
                )
                adapter = holder.addOnAdapter
            }
            // Enables the add-ons to match the checked entry; notifyDataSetChanged rebinds them on
            // a later layout, and the next line makes the holder receive their events.
            holder.bindAddOns(cart, true)
            holder.addOnAdapter.listener = holder
            // isBinding is never set back to true, so from here on every toggle of this holder's
            // checkbox is reported.
            holder.isBinding = false
            if (position == 0) {
                listener?.onFirstItemBound(holder)
            }
        }
    }

    override fun onItemRemoved(holder: CartViewHolder, position: Int) {
        listener?.onItemRemoved(holder, position)
    }

    override fun onItemClick(view: View, position: Int) {
        listener?.onItemClick(view, position)
    }

    override fun onItemCheckChanged(view: View, isChecked: Boolean, position: Int) {
        listener?.onItemCheckChanged(view, isChecked, position)
    }

    override fun onAddOnRemoved(addOn: ShoppingCartAddOn) {
        listener?.onAddOnRemoved(addOn)
    }

    override fun onAddOnAdded(addOn: ShoppingCartAddOn) {
        listener?.onAddOnAdded(addOn)
    }

    override fun onAddOnCheckChanged(
        view: View,
        isChecked: Boolean,
        addOn: ShoppingCartAddOn
    ) {
        listener?.onAddOnCheckChanged(view, isChecked, addOn)
    }

    override fun onSubtotalChanged(subtotal: Double, position: Int) {
        listener?.onSubtotalChanged(subtotal, position)
    }

    /**
     * Left empty; first-row binding reaches the outer listener directly from onBindViewHolder.
     */
    override fun onFirstItemBound(holder: CartViewHolder) { }
}
