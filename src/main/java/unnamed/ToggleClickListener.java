/*
 * Handles the clicks of an ExpandableToggle held in target: cancelling its runner, driving its
 * animator, or forwarding a click to one of its two inner listeners.
 */
package unnamed;

import android.view.View;

import shared.widget.expand.toggle.view.ExpandableToggle;

public final class ToggleClickListener implements View.OnClickListener {
    // Selects which toggle action this listener performs
    public final int type;
    public final Object target;

    public ToggleClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 cancels the toggle's runner and does nothing else.
        if (this.type == 0) {
            ((ExpandableToggle) this.target).runner.cancel();
        } else if (this.type == 1) {
            ExpandableToggle expandableToggle = (ExpandableToggle) this.target;
            // An expanded toggle starts its animator forward and a collapsed one reverses it. The
            // direction follows the expanded flag at click time.
            if (expandableToggle.expanded) {
                expandableToggle.animator.start();
            } else {
                expandableToggle.animator.reverse();
            }
        } else if (this.type == 2) {
            ExpandableToggle expandableToggle = (ExpandableToggle) this.target;
            // Types 2 and 3 forward the click to the first or second listener and pass that
            // listener's own view, not the clicked one.
            expandableToggle.firstListener.onClick(expandableToggle.firstView);
        } else if (this.type == 3) {
            ExpandableToggle expandableToggle = (ExpandableToggle) this.target;
            expandableToggle.secondListener.onClick(expandableToggle.secondView);
        } else {
            // Any type other than 0 to 3 throws a NullPointerException.
            throw null;
        }
    }
}
