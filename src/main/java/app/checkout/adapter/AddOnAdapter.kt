/*
 * Shows a list of cart add-ons as two-line rows, each with a title and a price label. The owner
 * fills the public addOns list and notifies the adapter. onBindViewHolder then reads one entry per
 * position and picks the label and its color from the stock flag and the amount.
 */
package app.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoLineBinding
import app.ui.formatPrice
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ShoppingCartAddOn

class AddOnAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The caller clears and refills this list before calling notifyDataSetChanged, and the item
     * count follows its size.
     */
    var addOns = ArrayList<ShoppingCartAddOn>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TwoLineBinding>(LayoutInflater.from(parent.context), R.layout.item_confirmation_add_on, parent, false)
        return AddOnViewHolder(binding)
    }

    override fun getItemCount() = addOns.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val addOnViewHolder = holder as AddOnViewHolder

        if (addOns.isNotEmpty()) {
            val addOn = addOns[position]
            val stockAvailable = addOn.isStockAvailable

            val amount = addOn.amount
            // Stock status wins over price: an out-of-stock add-on with amount 5000 still shows
            // the out-of-stock text, and an in-stock one with amount 0 shows the free text.
            val displayedAmount = when {
                !stockAvailable -> "Stok Habis"
                amount > 0 -> amount.toString().formatPrice(true)
                else -> "Gratis"
            }

            val priceTextView = addOnViewHolder.binding.tvAddonPrice
            priceTextView.text = displayedAmount
            // Rows are reused, so the default color is set first; otherwise a row once bound to a
            // sold-out add-on would keep the error color.
            addOnViewHolder.binding.tvAddonPrice.setTextColor(ContextCompat.getColor(priceTextView.context, R.color.colorTextDefault))

            if (!stockAvailable)
                addOnViewHolder.binding.tvAddonPrice.setTextColor(ContextCompat.getColor(priceTextView.context, R.color.colorRedTextError))

            addOnViewHolder.binding.tvAddonTitle.text = addOn.addOnDetails?.title
        }
    }
}
