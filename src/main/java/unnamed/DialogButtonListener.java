package unnamed;

import android.content.DialogInterface;

import app.ui.callbacks.DialogActionListener;

import androidx.appcompat.app.AlertDialog;

/**
 * Unlike ButtonClickListener, both types close the dialog after the callback. The button index
 * passed to onClick is ignored, so only type decides what happens.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener handles
    public final int type;
    public final Object target;
    public final Object dialog;

    public DialogButtonListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.dialog = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        if (i2 == 0) {
            DialogActionListener dialogActionListener = (DialogActionListener) this.target;
            if (dialogActionListener != null) {
                dialogActionListener.onDialogDismissed((AlertDialog) this.dialog);
            }
            ((AlertDialog) this.dialog).dismiss();
        } else if (i2 == 1) {
            DialogActionListener dialogActionListener2 = (DialogActionListener) this.target;
            if (dialogActionListener2 != null) {
                dialogActionListener2.onDialogShown((AlertDialog) this.dialog);
            }
            ((AlertDialog) this.dialog).dismiss();
        } else {
            throw null;
        }
    }
}
