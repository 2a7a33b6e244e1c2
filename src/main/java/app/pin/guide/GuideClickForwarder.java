/*
 * Listener that relays next and skip clicks to the owning GuideView's own guideListener, if one is
 * set, and then dismisses that GuideView in both cases, so either button closes the guide.
 */
package app.pin.guide;

import android.view.View;

import app.ui.callbacks.GuideListener;

public class GuideClickForwarder implements GuideListener {
    public final GuideView owner;

    public GuideClickForwarder(GuideView guideView) {
        this.owner = guideView;
    }

    @Override
    public void onNextClick(View view) {
        GuideListener guideListener = owner.guideListener;
        if (guideListener != null) {
            guideListener.onNextClick(view);
        }
        owner.dismiss();
    }

    @Override
    public void onSkipClick(View view) {
        GuideListener guideListener = owner.guideListener;
        if (guideListener != null) {
            guideListener.onSkipClick(view);
        }
        owner.dismiss();
    }
}
