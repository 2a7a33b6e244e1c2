package shared.widget.expand.toggle.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Two stacked views: the first shows while collapsed, the second while expanded; animator fades
 * from the first to the second (reversed to collapse). Once expanded, runner collapses it again
 * after three seconds unless cancelled.
 */
public class ExpandableToggle extends FrameLayout {
    public View firstView;
    public View secondView;
    public View.OnClickListener firstListener;
    public View.OnClickListener secondListener;
    public boolean expanded;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public final CountDownTimer runner = new CountDownTimer(3000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            expanded = false;
            animator.reverse();
        }
    };

    public ExpandableToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            if (firstView != null) {
                firstView.setAlpha(1f - value);
                firstView.setVisibility(value < 1f ? VISIBLE : GONE);
            }
            if (secondView != null) {
                secondView.setAlpha(value);
                secondView.setVisibility(value > 0f ? VISIBLE : GONE);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        firstView = getChildCount() > 0 ? getChildAt(0) : null;
        secondView = getChildCount() > 1 ? getChildAt(1) : null;
        if (secondView != null) {
            secondView.setVisibility(GONE);
        }
    }

    /**
     * Expands or collapses; expanding starts the automatic collapse.
     */
    public void toggle() {
        expanded = !expanded;
        if (expanded) {
            animator.start();
            runner.start();
        } else {
            runner.cancel();
            animator.reverse();
        }
    }
}
