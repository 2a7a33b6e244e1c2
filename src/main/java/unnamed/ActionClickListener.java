package unnamed;

import android.view.View;

import app.chat.attachment.AttachmentDialog;

/**
 * Type 0 opens the image camera, 1 the gallery and 2 the video camera, and 3 dismisses. Any other
 * type throws. The target must be an AttachmentDialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which attachment action this listener performs
    public final int type;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                ((AttachmentDialog) this.target).openImagePicker();
            } else if (i == 2) {
                ((AttachmentDialog) this.target).openDocumentPicker();
            } else if (i == 3) {
                ((AttachmentDialog) this.target).dismiss();
            } else {
                throw null;
            }
        } else {
            ((AttachmentDialog) this.target).openCamera();
        }
    }
}
