/*
 * Handles a tap on an invoice item header by reporting the item through the holder's listener.
 * Rows whose creator label equals the sekolah_mu string are ignored, which matches the fallback
 * name InvoiceItemAdapter shows for a missing creator.
 */
package app.history.invoice.item

import android.content.Context
import android.view.View
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.InvoiceDetail

class ItemClickListener(
        private val holder: InvoiceItemAdapter.ItemViewHolder,
        private val creator: String,
        private val context: Context,
        private val items: InvoiceDetail.Items) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (creator != context.getString(R.string.sekolah_mu))
            holder.listener?.onItemClick(items)
    }
}
