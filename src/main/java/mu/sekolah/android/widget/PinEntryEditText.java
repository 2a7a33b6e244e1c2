/*
 * Draws a code field as numChars underlined slots side by side, with one character centred over
 * each. onTextChanged starts three 200 ms animators for a character added at the end and sets its
 * charAnimationValues entry to 0. While that entry stays below 1, onDraw paints the newest
 * character with animatedCharPaint instead of charPaint. The pin-entered listener is called
 * whenever the text holds exactly numChars characters.
 */
package mu.sekolah.android.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.pin.PinAlphaUpdater;
import app.pin.PinCharAnimator;
import app.pin.PinClickListener;
import app.pin.PinLongClickListener;
import app.pin.PinTextSizeUpdater;

/**
 * A code field drawn as one underlined slot a character (android:maxLength slots, 4 by default).
 * A newly typed character grows into its slot, and the listener is told once every slot is
 * filled.
 */
public class PinEntryEditText extends AppCompatEditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public final int numChars;
    public Float[] charAnimationValues;
    public final Paint charPaint;
    public final Paint animatedCharPaint;
    private final Paint linePaint;
    public View.OnClickListener clickListener;
    private OnPinEnteredListener onPinEnteredListener;
    private final float space;
    private final float lineHeight;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The slot count also sizes charAnimationValues, so text longer than numChars has no entry
        // to animate and is never drawn.
        numChars = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        charAnimationValues = new Float[numChars];
        space = 16 * density;
        lineHeight = 2 * density;
        setBackgroundResource(0);
        setCursorVisible(false);
        charPaint = new Paint(getPaint());
        animatedCharPaint = new Paint(getPaint());
        linePaint = new Paint(getPaint());
        linePaint.setStrokeWidth(lineHeight);
        // The built-in PinClickListener goes straight to the superclass. The overridden
        // setOnClickListener below only stores a caller's listener in clickListener, so this one
        // is never replaced.
        super.setOnClickListener(new PinClickListener(this));
        setOnLongClickListener(new PinLongClickListener(this));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        onPinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView's constructor sets text before this class's fields exist, so this call can
        // arrive while the array is still null.
        if (charAnimationValues == null) {
            return;
        }
        // A character added at the end grows from nothing to full size and fades in.
        if (lengthAfter > lengthBefore && start + lengthAfter <= numChars) {
            // For example, typing the third character gives start 2 and lengthAfter 1, so index is
            // 2. The bound checked above keeps index inside the array.
            int index = start + lengthAfter - 1;
            charAnimationValues[index] = 0f;
            ValueAnimator grow = ValueAnimator.ofFloat(0f, 1f);
            grow.setDuration(200);
            grow.addUpdateListener(new PinCharAnimator(this, index));
            grow.start();
            // The character size grows from half the paint's text size to the full size.
            ValueAnimator size = ValueAnimator.ofFloat(getPaint().getTextSize() / 2, getPaint().getTextSize());
            size.setDuration(200);
            size.addUpdateListener(new PinTextSizeUpdater(this));
            size.start();
            ValueAnimator alpha = ValueAnimator.ofInt(0, 255);
            alpha.setDuration(200);
            alpha.addUpdateListener(new PinAlphaUpdater(this));
            alpha.start();
        }
        // This fires on every change that leaves exactly numChars characters, not only on the
        // keystroke that first fills the field.
        if (text.length() == numChars && onPinEnteredListener != null) {
            onPinEnteredListener.onPinEntered(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // With a width of 400 px, no padding, density 1 and 4 slots: (400 - 3 * 16) / 4 = 88 px
        // per slot.
        float slot = (available - space * (numChars - 1)) / numChars;
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        float bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < numChars; i++) {
            // Continuing that example, the slots start at 0, 104, 208 and 312.
            float left = getPaddingLeft() + i * (slot + space);
            canvas.drawLine(left, bottom, left + slot, bottom, linePaint);
            if (i < length) {
                String character = String.valueOf(text.charAt(i));
                // Only the newest character can use the animated paint; earlier ones use charPaint
                // even if their entry is still below 1.
                boolean animating = i == length - 1 && charAnimationValues[i] != null && charAnimationValues[i] < 1f;
                Paint paint = animating ? animatedCharPaint : charPaint;
                float width = paint.measureText(character);
                // The baseline sits four line heights above the underline, which is 8 px at
                // density 1.
                canvas.drawText(character, left + (slot - width) / 2, bottom - lineHeight * 4, paint);
            }
        }
    }

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence text);
    }
}
