package payment.status.detail

import android.view.View
import h0.j.a.g.s.b

class DismissClickListener(private val dialog: b) : View.OnClickListener {

    /**
     * Any click on the attached view closes the given dialog.
     */
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
