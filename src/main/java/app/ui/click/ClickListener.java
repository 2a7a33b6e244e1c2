package app.ui.click;

import android.view.View;

/**
 * The click listener of the generated bindings: forwards a click to the binding's handler with
 * the id the binding gave this listener, so one handler serves several views.
 */
public final class ClickListener implements View.OnClickListener {

    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
