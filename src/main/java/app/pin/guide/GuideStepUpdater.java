/*
 * Animation listener that moves the owner GuideView's stepY to each frame value of its animator
 * and schedules a redraw with postInvalidate, so the drawn step follows the animation.
 */
package app.pin.guide;

import android.animation.ValueAnimator;

public class GuideStepUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final GuideView owner;
    public final ValueAnimator animator;

    public GuideStepUpdater(GuideView guideView, ValueAnimator valueAnimator) {
        this.owner = guideView;
        this.animator = valueAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        owner.stepY = (Float) animator.getAnimatedValue();
        owner.postInvalidate();
    }
}
