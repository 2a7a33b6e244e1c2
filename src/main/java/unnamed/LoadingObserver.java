/*
 * Observes LiveData for a ProgramFragment held in target. Each emitted value must be a Boolean or
 * null to pass the cast, but its value is not checked. Kind 0 calls showRating on every change,
 * and kind 1 shows the fragment's loadingDialog on every change when one is set.
 */
package unnamed;

import android.app.Dialog;

import app.program.detail.ProgramFragment;

public final class LoadingObserver implements androidx.lifecycle.Observer {
    public  final int kind;
    public final Object target;

    public LoadingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {

        switch(this.kind){
            case 0:
                Boolean ratingFlag = (Boolean)value;
                ((ProgramFragment) target).showRating();
                break;
            case 1:
                Boolean loadingFlag = (Boolean)value;
                Dialog loadingDialog = ((ProgramFragment) target).loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                break;
            default:
                throw null;
        }


    }

}
