package unnamed;

import android.view.View;

import app.ui.callbacks.DialogActionListener;

import androidx.appcompat.app.AlertDialog;

/**
 * Type 0 reports a dismissal but leaves the dialog open. Type 1 reports it shown and then closes
 * it. A null target skips only the callback; in type 1 the dismiss still runs.
 */
public final class ButtonClickListener implements View.OnClickListener {
    // Selects which dialog button this listener handles
    public final int type;
    public final Object target;
    public final Object dialog;

    public ButtonClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.dialog = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            DialogActionListener dialogActionListener = (DialogActionListener) this.target;
            if (dialogActionListener != null) {
                dialogActionListener.onDialogDismissed((AlertDialog) this.dialog);
            }
        } else if (i == 1) {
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
