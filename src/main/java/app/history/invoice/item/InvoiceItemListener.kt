/*
 * Callbacks for a tap on an invoice item header or on one of its programs.
 */
package app.history.invoice.item

import mu.sekolah.android.data.model.v2.InvoiceDetail

interface InvoiceItemListener {
    fun onItemClick(items: InvoiceDetail.Items)
    fun onProgramClick(programs: InvoiceDetail.Programs?)
}
