/*
 * Callback that receives the Programs entry whose card was tapped.
 */
package app.history.invoice.item

import mu.sekolah.android.data.model.v2.InvoiceDetail.Programs

interface ProgramClickHandler {

  fun onProgramClick(program: Programs)
}
