/*
 * A click listener that reports a file preview using the file type and index stored at
 * construction. Code 0 calls the target PreviewCallback directly. Code 1 looks up the callback
 * from a QuizPreviewAdapter target at click time.
 */
package unnamed;

import android.view.View;

import app.preview.target.PreviewCallback;

import mu.sekolah.android.ui.quiz.preview.v2.adapter.QuizPreviewAdapter;
import mu.sekolah.android.util.Constant;

public final class PreviewFileClickListener implements View.OnClickListener {
    public final int action;
    public final int index;
    public final Object target;

    public PreviewFileClickListener(int action, int index, Object target, Object fileType) {
        this.action = action;
        this.index = index;
        this.target = target;
        this.fileType = fileType;
    }

    public final Object fileType;

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            ((PreviewCallback) this.target).onFilePreviewed((Constant.PreviewFileType) this.fileType, this.index);
        } else if (this.action == 1) {
            PreviewCallback previewCallback = ((QuizPreviewAdapter) this.target).getPreviewListener();
            // The adapter may have no preview listener set; in that case the click does nothing.
            if (previewCallback != null) {
                previewCallback.onFilePreviewed((Constant.PreviewFileType) this.fileType, this.index);
            }
        } else {
            // Any other action code ends in a NullPointerException through throw null.
            throw null;
        }
    }
}
