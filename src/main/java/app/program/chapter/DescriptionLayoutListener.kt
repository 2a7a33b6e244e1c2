package app.program.chapter

import android.text.Layout
import android.view.ViewTreeObserver
import app.util.visible
import kotlin.jvm.internal.Ref

/**
 * Runs after each layout pass of tvDescription and stores its Layout in layoutRef, where
 * ReadMoreClickListener reads it.
 */
class DescriptionLayoutListener(val holder: ProgramAdapter.AddOnViewHolder, val layoutRef: Ref.ObjectRef<Layout?>) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A listener left on the window by an earlier bind of this row removes itself.
        if (holder.layoutListener !== this) {
            holder.dataBinding.tvDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        with(holder.dataBinding.tvDescription) {
            layoutRef.element = layout
            // Before the text is laid out, layout is null, so lineCount falls back to 0 and
            // nothing changes.
            val lastLine = layoutRef.element?.lineCount ?: 0
            if (lastLine > 0) {
                // Show "read more" only when the description is cut off
                val ellipsisCount = layoutRef.element?.getEllipsisCount(lastLine - 1) ?: 0
                holder.dataBinding.tvReadMore.visible = ellipsisCount > 0
            }
        }
    }
}
