package unnamed;

import android.view.View;

import app.preview.target.PreviewCallback;
import mu.sekolah.android.ui.quiz.review.QuizReviewAdapter;
import mu.sekolah.android.util.Constant;

/**
 * kind 0 uses owner itself as the PreviewCallback. kind 1 takes the callback from a
 * QuizReviewAdapter's quizListener and skips the call when it is unset; position and fileType
 * pass through unchanged.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public  final int kind;
    public final int position;
    public final Object owner;

    public final Object fileType;

    public PreviewClickListener(int kind, int position, Object owner, Object fileType) {
        this.kind = kind;
        this.position = position;
        this.owner = owner;
        this.fileType = fileType;
    }

    @Override
    public final void onClick(View view) {

        switch(this.kind){
            case 0:
                ((PreviewCallback) owner).onFilePreviewed((Constant.PreviewFileType) fileType, position);
                break;
            case 1:
                PreviewCallback callback = ((QuizReviewAdapter) owner).getQuizListener();
                if (callback != null)
                    callback.onFilePreviewed((Constant.PreviewFileType) fileType, position);
                break;
            default:
                throw null;
        }
    }
}
