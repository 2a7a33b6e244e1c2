/*
 * Animation listener that copies each Integer frame value of its animator into the alpha of the
 * PIN field's animatedCharPaint, without invalidating the field itself.
 */
package app.pin;

import android.animation.ValueAnimator;

import mu.sekolah.android.widget.PinEntryEditText;

public class PinAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PinEntryEditText pinEditText;

    public PinAlphaUpdater(PinEntryEditText pinEntryEditText) {
        this.pinEditText = pinEntryEditText;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.pinEditText.animatedCharPaint.setAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
