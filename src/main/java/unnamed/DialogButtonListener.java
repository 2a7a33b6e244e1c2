/*
 * Implements a dialog button callback that notifies a DialogActionListener with the AlertDialog
 * given at construction and then closes that dialog. The which argument is ignored, and only the
 * type decides the callback.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.callbacks.DialogActionListener;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener handles
    public final int type;
    public final Object target;
    public final Object dialog;

    public DialogButtonListener(int type, Object target, Object dialog) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Type 0 reports onDialogDismissed and type 1 reports onDialogShown. Unlike
        // ButtonClickListener, both types then dismiss the dialog.
        if (this.type == 0) {
            // A null listener skips only the callback. The dismiss below still runs.
            DialogActionListener dialogActionListener = (DialogActionListener) this.target;
            if (dialogActionListener != null) {
                dialogActionListener.onDialogDismissed((AlertDialog) this.dialog);
            }
            ((AlertDialog) this.dialog).dismiss();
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
