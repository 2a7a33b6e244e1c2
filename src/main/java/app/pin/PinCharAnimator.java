/*
 * Animation listener tied to one character slot of a PIN field. It stores each Float frame value
 * at charIndex in charAnimationValues and invalidates the field so it redraws.
 */
package app.pin;

import android.animation.ValueAnimator;

import mu.sekolah.android.widget.PinEntryEditText;

public class PinCharAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final PinEntryEditText pinEditText;
    /**
     * Must be a valid index into the field's charAnimationValues array.
     */
    public final int charIndex;

    public PinCharAnimator(PinEntryEditText pinEntryEditText, int i) {
        this.pinEditText = pinEntryEditText;
        this.charIndex = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.pinEditText.charAnimationValues[this.charIndex] = Float.valueOf(floatValue);
        this.pinEditText.invalidate();
    }
}
