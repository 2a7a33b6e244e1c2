package app.pin.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * When the step line has reached the target, starts the pulse of the target marker, once.
 */
public class GuideStepAnimatorListener extends AnimatorListenerAdapter {
    public final GuideView owner;
    public final ValueAnimator offsetAnimator;

    public GuideStepAnimatorListener(GuideView guideView, ValueAnimator offsetAnimator) {
        this.owner = guideView;
        this.offsetAnimator = offsetAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        offsetAnimator.setDuration(700);
        offsetAnimator.start();
        owner.animated = true;
    }
}
