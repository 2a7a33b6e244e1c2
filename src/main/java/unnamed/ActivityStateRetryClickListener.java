package unnamed;

import android.view.View;

import app.base.ViewStateObserver;
import mu.sekolah.android.widget.ViewState;

public final class ActivityStateRetryClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final Object state;

    public ActivityStateRetryClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.holder = obj;
        this.state = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ViewState.ViewStateListener viewStateListener = ((ViewStateObserver) this.holder).callback;
            if (viewStateListener != null) {
                viewStateListener.onResponseReceived(((ViewState) this.state).response);
            }
        } else if (i == 1) {
            ViewState.ViewStateListener viewStateListener2 = ((ViewStateObserver) this.holder).callback;
            if (viewStateListener2 != null) {
                viewStateListener2.onResponseReceived(((ViewState) this.state).response);
            }
        } else {
            throw null;
        }
    }
}
