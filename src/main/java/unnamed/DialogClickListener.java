/*
 * Forwards a click to a DialogActionListener kept in target and hands it the AlertDialog kept in
 * dialog; kind is fixed at construction and picks the callback. Kind 0 only reports a dismissal;
 * kind 1 reports a show and then closes the dialog itself.
 */
package unnamed;

import android.view.View;

import app.ui.callbacks.DialogActionListener;
import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;

    public  final Object target;
    public final Object dialog;

    public DialogClickListener(int kind, Object target, Object dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (((DialogActionListener) target) != null)
                    ((DialogActionListener) target).onDialogDismissed((AlertDialog) dialog);

                break;
            // The dialog is dismissed even when no listener is set, so dialog must be a non-null
            // AlertDialog for this kind.
            case 1:
                DialogActionListener listener = (DialogActionListener) target;
                if (listener != null)
                    listener.onDialogShown((AlertDialog) dialog);

                ((AlertDialog) dialog).dismiss();
                break;
            default:
                throw null;
        }
    }
}
