/*
 * Opens a DatePickerDialog held in target when a view is clicked.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    // Both types show the date picker
    public final int type;
    /**
     * Cast to DatePickerDialog on each click, so an object of another class fails there.
     */
    public final Object target;

    public DatePickerClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            ((DatePickerDialog) this.target).show();
        } else if (this.type == 1) {
            ((DatePickerDialog) this.target).show();
        } else {
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
