/*
 * The action code picks what a click does; codes 0 and 1 both cast holder to ViewStateObserver and
 * state to ViewState, then pass the state's response to the observer's callback, read at click
 * time and skipped when null. Any other code throws a NullPointerException through throw null.
 */
package unnamed;

import android.view.View;

import app.base.ViewStateObserver;
import mu.sekolah.android.widget.ViewState;

public final class ActivityStateRetryClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final Object state;

    public ActivityStateRetryClickListener(int action, Object holder, Object state) {
        this.action = action;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        // The casts throw ClassCastException when holder or state is of another type.
        if (this.action == 0) {
            ViewState.ViewStateListener viewStateListener = ((ViewStateObserver) this.holder).callback;
            if (viewStateListener != null) {
                viewStateListener.onResponseReceived(((ViewState) this.state).response);
            }
        } else if (this.action == 1) {
            ViewState.ViewStateListener viewStateListener = ((ViewStateObserver) this.holder).callback;
            if (viewStateListener != null) {
                viewStateListener.onResponseReceived(((ViewState) this.state).response);
            }
        } else {
            throw null;
        }
    }
}
