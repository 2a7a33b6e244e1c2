package unnamed;

import android.view.View;

import app.profile.relation.ParentRelationAdapter.ParentRelationListener;
import app.profile.relation.ParentRelationAdapter.ParentRelationViewHolder;

/**
 * Type 0 adds, 1 cancels and 2 deletes. Each passes the clicked view and the holder's u() result
 * to the presenter, which must be a ParentRelationListener.
 */
public final class ParentRelationClickListener implements View.OnClickListener {
    // Selects which relation action this listener performs
    public final int type;
    public final Object target;
    public final Object presenter;

    public ParentRelationClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.presenter = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ParentRelationListener parentRelationListener = (ParentRelationListener) this.presenter;
            parentRelationListener.onAdd(view, ((ParentRelationViewHolder) this.target).getAdapterPosition());
        } else if (i != 1) {
            if (i == 2) {
                ParentRelationListener parentRelationListener2 = (ParentRelationListener) this.presenter;
                parentRelationListener2.onDelete(view, ((ParentRelationViewHolder) this.target).getAdapterPosition());
            } else {
                throw null;
            }
        } else {
            ParentRelationListener parentRelationListener3 = (ParentRelationListener) this.presenter;
            parentRelationListener3.onCancel(view, ((ParentRelationViewHolder) this.target).getAdapterPosition());
        }
    }
}
