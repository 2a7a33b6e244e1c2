/*
 * Vertical stack of a bold title and a black content text view, both full width and left aligned,
 * forming the text part of a guide item. The sizes fixed here in dp can be overridden later
 * through GuideItemLayout.
 */
package app.pin.guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import mu.sekolah.android.R;

public class GuideTextLayout extends LinearLayout {
    public AppCompatTextView titleView;
    public AppCompatTextView contentView;

    public GuideTextLayout(Context context) {
        super(context);

        final float density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setOrientation(VERTICAL);
        setGravity(Gravity.LEFT);

        // Converts dp to pixels: 10 dp is the outer padding and 3 dp the gap between title and
        // content. At density 2 these come to 20 px and 6 px.
        int padding = (int) (10 * density);
        int padding_normal = (int) (3 * density);

        titleView = new AppCompatTextView(context, null);
        titleView.setTextAppearance(context, R.style.BiggerTextContent);
        titleView.setPadding(padding, padding, padding, padding_normal);
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setGravity(Gravity.LEFT);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleView.setTextColor(getResources().getColor(R.color.secondaryColor));
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        contentView = new AppCompatTextView(context, null);
        contentView.setTextColor(Color.BLACK);
        contentView.setTypeface(null, Typeface.NORMAL);
        // Adds 1.5 px to each line and multiplies the line height by 1.5.
        contentView.setLineSpacing(1.5f, 1.5f);
        // The appearance is applied after the colour and typeface, so values in the style can
        // replace them. The text size set on the next line still takes precedence.
        contentView.setTextAppearance(context, R.style.BiggerTextContent);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        contentView.setPadding(padding, padding_normal, padding, padding);
        contentView.setGravity(Gravity.LEFT);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
