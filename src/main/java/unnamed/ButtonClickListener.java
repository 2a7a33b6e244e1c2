/*
 * Passes a button click on to a DialogActionListener, together with the AlertDialog given at
 * construction. The type decides which callback runs and whether the dialog closes.
 */
package unnamed;

import android.view.View;

import app.ui.callbacks.DialogActionListener;

import androidx.appcompat.app.AlertDialog;

public final class ButtonClickListener implements View.OnClickListener {
    // Selects which dialog button this listener handles
    public final int type;
    /**
     * May be null. The callback is then skipped, but type 1 still dismisses the dialog.
     */
    public final Object target;
    public final Object dialog;

    public ButtonClickListener(int type, Object target, Object dialog) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 reports onDialogDismissed and leaves the dialog open. Type 1 reports
        // onDialogShown and then dismisses the dialog itself.
        if (this.type == 0) {
            DialogActionListener dialogActionListener = (DialogActionListener) this.target;
            if (dialogActionListener != null) {
                dialogActionListener.onDialogDismissed((AlertDialog) this.dialog);
            }
        } else if (this.type == 1) {
            DialogActionListener dialogActionListener = (DialogActionListener) this.target;
            if (dialogActionListener != null) {
                dialogActionListener.onDialogShown((AlertDialog) this.dialog);
            }
            ((AlertDialog) this.dialog).dismiss();
        } else {
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
