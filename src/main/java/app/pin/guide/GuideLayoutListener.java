/*
 * Runs on a GuideView's global layout to measure its target and start the step animation. It
 * detaches itself, sets the base from GuideView.computeBase, records the target's on-screen bounds
 * and the padded content area, then places stepY on the side chosen by below. When animated is
 * false, a 700 ms animator moves stepY from stepStartY to that point. GuideStepAnimatorListener
 * receives the second, offset animator, which is created here but not started.
 */
package app.pin.guide;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.ViewTreeObserver;

public class GuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GuideView owner;

    public GuideLayoutListener(GuideView guideView) {
        this.owner = guideView;
    }

    @Override
    public void onGlobalLayout() {
        owner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        GuideView.setBase(owner, GuideView.computeBase(owner));
        int[] iArr = new int[2];
        owner.targetView.getLocationOnScreen(iArr);
        // Target bounds in screen coordinates. For example, a 200 by 50 view at (40, 300) gives
        // (40, 300, 240, 350).
        this.owner.targetRect = new RectF((float) iArr[0], (float) iArr[1], (float) (iArr[0] + owner.targetView.getWidth()), (float) (iArr[1] + owner.targetView.getHeight()));
        this.owner.contentRect.set((float) owner.getPaddingLeft(), (float) owner.getPaddingTop(), (float) (owner.getWidth() - owner.getPaddingRight()), (float) (owner.getHeight() - owner.getPaddingBottom()));
        // The offset points away from the target: downwards below it, upwards above it
        int stepOffset = owner.below ? owner.offset : -owner.offset;
        owner.stepY = (owner.below ? owner.targetRect.bottom : owner.targetRect.top) + ((float) stepOffset);
        owner.stepStartY = owner.baseY + ((float) owner.extraOffset);
        if (!owner.animated) {
            final ValueAnimator duration = ValueAnimator.ofFloat(new float[]{0.0f, owner.maxOffset});
            duration.addUpdateListener(new GuideOffsetUpdater(owner, duration));
            final ValueAnimator duration2 = ValueAnimator.ofFloat(new float[]{owner.stepStartY, owner.stepY});
            duration2.addUpdateListener(new GuideStepUpdater(owner, duration2));
            duration2.setDuration(700);
            duration2.start();
            duration2.addListener(new GuideStepAnimatorListener(owner, duration));
        }
        owner.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
}
