/*
 * Expands an add-on description by showing the full text view and hiding the truncated view and
 * the read-more link.
 */
package app.program.chapter

import android.text.Layout
import android.view.View
import app.util.visible
import kotlin.jvm.internal.Ref

class ReadMoreClickListener(val holder: ProgramAdapter.AddOnViewHolder, val layoutRef: Ref.ObjectRef<Layout?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(holder.dataBinding) {
            // Copies the measured layout's text, which is null if no layout pass has run yet.
            tvDescription.text = layoutRef.element?.text
            tvDescription.visible = false
            tvReadMore.visible = false
            tvDescriptionFull.visible = true
        }
    }
}
