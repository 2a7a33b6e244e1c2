/*
 * Shows the checkout cart, one row per cart item, with title, avatar caption, price, subtotal and
 * a nested list of that item's add-ons. Binding reads a Cart by position and derives the price
 * label from stock and amount. It hides the price for enrolled items and pushes the item's add-ons
 * into the AddOnAdapter owned by that row's view holder.
 */
package app.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageHeaderBinding
import app.ui.formatPrice
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Cart

class CartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The caller replaces the whole list, and the plain property does not notify, so the caller
     * must notify after assigning.
     */
    var carts: List<Cart> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ImageHeaderBinding>(LayoutInflater.from(parent.context), R.layout.item_confirmation_cart, parent, false)
        return CartViewHolder(binding)
    }

    override fun getItemCount() = carts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cartViewHolder = holder as CartViewHolder

        if (carts.isNotEmpty()) {
            val cart = carts[position]
            // A null stock flag throws here, so every cart item must carry it.
            val stockAvailable = cart.isStockAvailable!!
            val amount = cart.amount
            val enrolled = cart.enrolled

            val displayedAmount = when {
                !stockAvailable -> cartViewHolder.context.getString(R.string.empty_stock)
                amount > 0 -> amount.toString().formatPrice(true)
                else -> cartViewHolder.context.getString(R.string.free)
            }
            val priceTextView = cartViewHolder.binding.tvPrice
            priceTextView.text = displayedAmount
            // The default color is reset before the conditional red, so a recycled row does not
            // keep the error color of an earlier sold-out item.
            cartViewHolder.binding.tvPrice.setTextColor(ContextCompat.getColor(priceTextView.context, R.color.colorTextDefault))

            if (!stockAvailable)
                cartViewHolder.binding.tvPrice.setTextColor(ContextCompat.getColor(priceTextView.context, R.color.colorRedTextError))

            // Enrolled items hide the price, while the subtotal below is still shown.
            cartViewHolder.binding.tvPrice.visibility = if (enrolled) View.GONE else View.VISIBLE
            cartViewHolder.binding.tvSubtotal.text = cart.subtotal.toString().formatPrice(true)

            cartViewHolder.binding.tvTitle.text = cart.itemDetails?.name ?: ""
            cartViewHolder.binding.setCaption(cart.itemDetails?.avatar ?: "")

            // The add-on heading shows only when the item has at least one add-on.
            cartViewHolder.binding.tvProgramActivity.visibility = if (cart.addOn.isEmpty()) View.GONE else View.VISIBLE

            cartViewHolder.binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(cartViewHolder.binding.root.context, RecyclerView.VERTICAL, false)
                adapter = cartViewHolder.addOnAdapter
                // The nested adapter belongs to the view holder and outlives each binding. Its
                // list is cleared before the new item's add-ons are added, so rows from a
                // previously bound cart do not remain.
                cartViewHolder.addOnAdapter.addOns.clear()
                cartViewHolder.addOnAdapter.addOns.addAll(cart.addOn)
                cartViewHolder.addOnAdapter.notifyDataSetChanged()
            }
        }
    }
}
