/*
 * Turns a click into one of four actions on an AttachmentDialog. The type fixed at construction
 * picks the action, and the dialog is cast from target on each click.
 */
package unnamed;

import android.view.View;

import app.chat.attachment.AttachmentDialog;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which attachment action this listener performs
    public final int type;
    /**
     * Must be an AttachmentDialog for every valid type, since each branch casts it.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 opens the camera, 1 the image picker, 2 the document picker, and 3 dismisses the
        // dialog. Any other type throws a NullPointerException, because throwing null does that.
        if (this.type != 0) {
            if (this.type == 1) {
                ((AttachmentDialog) this.target).openImagePicker();
            } else if (this.type == 2) {
                ((AttachmentDialog) this.target).openDocumentPicker();
            } else if (this.type == 3) {
                ((AttachmentDialog) this.target).dismiss();
            } else {
                throw null;
            }
        } else {
            ((AttachmentDialog) this.target).openCamera();
        }
    }
}
