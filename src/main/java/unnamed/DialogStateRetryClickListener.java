/*
 * Hands the response stored in a ViewState to the state callback of a DialogViewStateObserver when
 * a view is clicked.
 */
package unnamed;

import android.view.View;

import app.base.DialogViewStateObserver;

import mu.sekolah.android.widget.ViewState;

public final class DialogStateRetryClickListener implements View.OnClickListener {
    // Selects which grouped action this listener performs
    public final int type;
    public final Object target;
    public final Object state;

    public DialogStateRetryClickListener(int type, Object target, Object state) {
        this.type = type;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 run the same code. The callback is read at click time, so a callback set
        // after this listener was built still gets the call. A null callback makes the click do
        // nothing.
        if (this.type == 0) {
            ViewState.ViewStateListener viewStateListener = ((DialogViewStateObserver) this.target).stateCallback;
            if (viewStateListener != null) {
                // Passes the response field of the ViewState given at construction, not a fresh
                // one.
                viewStateListener.onResponseReceived(((ViewState) this.state).response);
            }
        } else if (this.type == 1) {
            ViewState.ViewStateListener viewStateListener = ((DialogViewStateObserver) this.target).stateCallback;
            if (viewStateListener != null) {
                viewStateListener.onResponseReceived(((ViewState) this.state).response);
            }
        } else {
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
