/*
 * Animation listener that sets the text size of the PIN field's animatedCharPaint from each Float
 * frame value and invalidates the field so the next draw uses that size.
 */
package app.pin;

import android.animation.ValueAnimator;

import mu.sekolah.android.widget.PinEntryEditText;

public class PinTextSizeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PinEntryEditText pinEditText;

    public PinTextSizeUpdater(PinEntryEditText pinEntryEditText) {
        this.pinEditText = pinEntryEditText;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.pinEditText.animatedCharPaint.setTextSize(((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.pinEditText.invalidate();
    }
}
