/*
 * A click listener that forwards the stored position. Code 0 passes the clicked view and position
 * to the item click listener of the essay view holder's adapter. Code 1 passes the position to
 * PreviewCallback.onPositionSelected.
 */
package unnamed;

import android.view.View;

import app.ui.callbacks.ItemClickListener;
import app.preview.target.PreviewCallback;
import kotlin.jvm.internal.Intrinsics;

import mu.sekolah.android.ui.quiz.review.QuizReviewAdapter;

public final class ReviewClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final Object target;

    public ReviewClickListener(int action, int position, Object target) {
        this.action = action;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            ItemClickListener itemClickListener = ((QuizReviewAdapter.EssayViewHolder) this.target).getAdapter().getMItemClickListener();
            // A null view fails this Kotlin null check before the item listener is called.
            Intrinsics.checkExpressionValueIsNotNull(view, "");
            itemClickListener.onItemClick(view, this.position);
        } else if (this.action == 1) {
            ((PreviewCallback) this.target).onPositionSelected(this.position);
        } else {
            // Any other action code ends in a NullPointerException through throw null.
            throw null;
        }
    }
}
