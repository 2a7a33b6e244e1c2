/*
 * Animation listener that writes each frame value into the owner's animatedOffset, and the same
 * value minus baseOffset into drawOffset. It then requests a redraw through postInvalidate, which
 * may be called from any thread.
 */
package app.pin.guide;

import android.animation.ValueAnimator;

public class GuideOffsetUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final GuideView owner;
    public final ValueAnimator animator;

    public GuideOffsetUpdater(GuideView guideView, ValueAnimator valueAnimator) {
        this.owner = guideView;
        this.animator = valueAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        owner.animatedOffset = (Float) animator.getAnimatedValue();
        owner.drawOffset = (Float) animator.getAnimatedValue() - owner.baseOffset;
        owner.postInvalidate();
    }
}
