/*
 * Horizontal bar, aligned to the end, holding a borderless skip button followed by a primary next
 * button. Clicks on either button go to guideListener, which setOnGuideClickListener sets, and are
 * ignored while it is null. The text setters either set a button's label or, for an empty string,
 * hide that button.
 */
package app.pin.guide;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.callbacks.GuideListener;
import mu.sekolah.android.R;

public class GuideButtonsLayout extends LinearLayout {
    public AppCompatButton nextButton;
    public AppCompatButton skipButton;
    public GuideListener guideListener;

    public GuideButtonsLayout(Context context) {
        super(context);

        // A ViewGroup skips onDraw by default, so drawing is switched back on here.
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END);

        // Skip is added before next, so with END gravity it sits just left of next. Both are 14 dp
        // and sized to their content.
        skipButton = new AppCompatButton(new ContextThemeWrapper(context, R.style.ButtonBorderless), null, 0);
        skipButton.setTypeface(skipButton.getTypeface(), Typeface.NORMAL);
        skipButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        addView(skipButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        nextButton = new AppCompatButton(new ContextThemeWrapper(context, R.style.ButtonPrimary_Small), null, 0);
        nextButton.setTypeface(nextButton.getTypeface(), Typeface.BOLD);
        nextButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guideListener != null) {
                    guideListener.onNextClick(view);
                }
            }
        });

        skipButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guideListener != null) {
                    guideListener.onSkipClick(view);
                }
            }
        });
    }

    /**
     * The text must not be null. An empty string hides the button with INVISIBLE, so it still
     * takes up its space in the row.
     */
    public void setButtonNextText(String text) {
        if (text.isEmpty()) {
            nextButton.setVisibility(INVISIBLE);
        } else {
            nextButton.setText(text);
        }
    }

    /**
     * Same rule as for next. Because an empty skip text leaves the button invisible but still
     * occupying space, the next button keeps its place at the end.
     */
    public void setButtonSkipText(String text) {
        if (text.isEmpty()) {
            skipButton.setVisibility(INVISIBLE);
        } else {
            skipButton.setText(text);
        }
    }

    public void setOnGuideClickListener(GuideListener guideListener) {
        this.guideListener = guideListener;
    }
}
