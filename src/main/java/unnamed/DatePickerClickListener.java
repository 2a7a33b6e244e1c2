package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * Both types only show the target DatePickerDialog; any other type throws.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    // Both types show the date picker
    public final int type;
    public final Object target;

    public DatePickerClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ((DatePickerDialog) this.target).show();
        } else if (i == 1) {
            ((DatePickerDialog) this.target).show();
        } else {
            throw null;
        }
    }
}
