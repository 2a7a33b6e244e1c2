package unnamed;

import android.view.View;

import app.preview.target.PreviewCallback;

import mu.sekolah.android.ui.quiz.preview.v2.adapter.QuizPreviewAdapter;
import mu.sekolah.android.util.Constant;

public final class PreviewFileClickListener implements View.OnClickListener {
    public final int action;
    public final int index;
    public final Object target;

    public PreviewFileClickListener(int i, int i2, Object obj, Object obj2) {
        this.action = i;
        this.index = i2;
        this.target = obj;
        this.fileType = obj2;
    }

    public final Object fileType;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((PreviewCallback) this.target).onFilePreviewed((Constant.PreviewFileType) this.fileType, this.index);
        } else if (i == 1) {
            PreviewCallback previewCallback = ((QuizPreviewAdapter) this.target).getPreviewListener();
            if (previewCallback != null) {
                previewCallback.onFilePreviewed((Constant.PreviewFileType) this.fileType, this.index);
            }
        } else {
            throw null;
        }
    }
}
