/*
 * Passes add, cancel and delete clicks from a parent-relation row to a ParentRelationListener,
 * along with the row's position.
 */
package unnamed;

import android.view.View;

import app.profile.relation.ParentRelationAdapter.ParentRelationListener;
import app.profile.relation.ParentRelationAdapter.ParentRelationViewHolder;

public final class ParentRelationClickListener implements View.OnClickListener {
    // Selects which relation action this listener performs
    public final int type;
    public final Object target;
    /**
     * Cast to ParentRelationListener on each click. target is the row's view holder.
     */
    public final Object presenter;

    public ParentRelationClickListener(int type, Object target, Object presenter) {
        this.type = type;
        this.target = target;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onAdd, 1 onCancel and 2 onDelete. Each receives the clicked view and the
        // adapter position read at click time, so the index follows any moves in the list.
        if (this.type == 0) {
            ((ParentRelationListener) this.presenter).onAdd(view, ((ParentRelationViewHolder) this.target).getAdapterPosition());
        } else if (this.type != 1) {
            if (this.type == 2) {
                ((ParentRelationListener) this.presenter).onDelete(view, ((ParentRelationViewHolder) this.target).getAdapterPosition());
            } else {
                // Any type other than 0, 1 or 2 throws a NullPointerException.
                throw null;
            }
        } else {
            ((ParentRelationListener) this.presenter).onCancel(view, ((ParentRelationViewHolder) this.target).getAdapterPosition());
        }
    }
}
