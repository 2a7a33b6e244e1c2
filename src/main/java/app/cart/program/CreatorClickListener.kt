/*
 * Opens a creator only when its displayed name differs from the R.string.sekolah_mu text, so cards
 * without a creator name, or named exactly that text, ignore taps.
 */
package app.cart.program

import android.content.Context
import android.view.View
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.Payment

class CreatorClickListener(private val holder: CreatorViewHolder, private val defaultName: String, private val ctx: Context, private val creator: Payment.Creator): View.OnClickListener {
    override fun onClick(v: View?) {
        defaultName.run {
            if (this != ctx.getString(R.string.sekolah_mu)) {
                holder.listener.onCreatorClicked(creator)
            }
        }
    }
}
