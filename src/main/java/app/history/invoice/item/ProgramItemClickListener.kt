/*
 * Click listener tied to one program, which forwards that program to its handler on every tap,
 * whichever view was clicked.
 */
package app.history.invoice.item

import android.view.View
import mu.sekolah.android.data.model.v2.InvoiceDetail.Programs

class ProgramItemClickListener(
  private val listener: ProgramClickHandler,
  private val program: Programs
) : View.OnClickListener {

  override fun onClick(v: View) {
    listener.onProgramClick(program)
  }
}
