package unnamed;

import android.view.View;

import shared.widget.expand.toggle.view.ExpandableToggle;

/**
 * Type 0 cancels the runner. Type 1 plays the animator forward when expanded and in reverse
 * otherwise. Types 2 and 3 forward the click to the first or second listener, passing that view
 * rather than the one clicked.
 */
public final class ToggleClickListener implements View.OnClickListener {
    // Selects which toggle action this listener performs
    public final int type;
    public final Object target;

    public ToggleClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ((ExpandableToggle) this.target).runner.cancel();
        } else if (i == 1) {
            ExpandableToggle expandableToggle = (ExpandableToggle) this.target;
            if (expandableToggle.expanded) {
                expandableToggle.animator.start();
            } else {
                expandableToggle.animator.reverse();
            }
        } else if (i == 2) {
            ExpandableToggle expandableToggle2 = (ExpandableToggle) this.target;
            expandableToggle2.firstListener.onClick(expandableToggle2.firstView);
        } else if (i == 3) {
            ExpandableToggle expandableToggle3 = (ExpandableToggle) this.target;
            expandableToggle3.secondListener.onClick(expandableToggle3.secondView);
        } else {
            throw null;
        }
    }
}
