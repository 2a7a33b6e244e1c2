/*
 * Passes the response stored in a ViewState held in data to the ViewStateListener of a
 * BaseFragment.ViewStateCallback held in target. Kinds 0 and 1 take the same steps. The listener
 * and the response are both read at click time, and a null listener turns the click into a no-op.
 */
package unnamed;

import android.view.View;

import app.base.BaseFragment;
import mu.sekolah.android.widget.ViewState;

public final class ViewStateClickListener implements View.OnClickListener {
    public final int kind;
public  final Object target;

    /**
     * Must be a ViewState for both kinds; its response field is read on each click.
     */
    public final Object data;

    public ViewStateClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                ViewState.ViewStateListener listener = ((BaseFragment.ViewStateCallback)
                        target).listener;
                if (listener != null) {
                    listener.onResponseReceived(((ViewState)
                            data).response);
                }
                break;
            case 1:
                ViewState.ViewStateListener viewStateListener = ((BaseFragment.ViewStateCallback)
                        target).listener;
                if (viewStateListener != null) {
                    viewStateListener.onResponseReceived(((ViewState)
                            data).response);
                }
                break;
            default:
                throw null;
        }
    }
}
