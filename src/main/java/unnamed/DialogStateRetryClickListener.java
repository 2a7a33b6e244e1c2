package unnamed;

import android.view.View;

import app.base.DialogViewStateObserver;

import mu.sekolah.android.widget.ViewState;

/**
 * Both types forward the state's response to the observer's callback and do nothing when no
 * callback is set. Any other type throws.
 */
public final class DialogStateRetryClickListener implements View.OnClickListener {
    // Selects which grouped action this listener performs
    public final int type;
    public final Object target;
    public final Object state;

    public DialogStateRetryClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.state = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            // The callback is read at click time, so one set after this listener was created is
            // still used.
            ViewState.ViewStateListener viewStateListener = ((DialogViewStateObserver) this.target).stateCallback;
            if (viewStateListener != null) {
                viewStateListener.onResponseReceived(((ViewState) this.state).response);
            }
        } else if (i == 1) {
            ViewState.ViewStateListener viewStateListener2 = ((DialogViewStateObserver) this.target).stateCallback;
            if (viewStateListener2 != null) {
                viewStateListener2.onResponseReceived(((ViewState) this.state).response);
            }
        } else {
            throw null;
        }
    }
}
