/*
 * Row with an optional image on the left, centred vertically, and a GuideTextLayout holding a
 * title and content that fills the remaining width. The setters pass text, size and typeface
 * through to the inner title and content views. They remove the image when given resource id 0 and
 * the title when given null.
 */
package app.pin.guide;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class GuideItemLayout extends LinearLayout {

    public ImageView imageView;
    public GuideTextLayout textContainer;

    public GuideItemLayout(Context context) {
        super(context);

        final float density = context.getResources().getDisplayMetrics().density;

        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.START);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageView = new ImageView(context);

        addView(imageView, layoutParams);
        // The margin is in pixels, not dp: 20 px to the right of the image separates it from the
        // text.
        layoutParams.setMargins(0, 0, 20, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        // The params were changed after addView, so they are set again to make the view apply the
        // new margin and vertical centring.
        imageView.setLayoutParams(layoutParams);

        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textContainer = new GuideTextLayout(context);
        addView(textContainer, layoutParams2);
        layoutParams2.setMargins(0, 0, 0, 0);
        textContainer.setLayoutParams(layoutParams2);
    }

    public void setContentSpan(Spannable content) {
        textContainer.contentView.setText(content);
    }

    public void setContentText(String contentText) {
        textContainer.contentView.setText(contentText);
    }

    /**
     * The size is in sp, so it follows the user's font scale, unlike the fixed 14 dp default set
     * in GuideTextLayout.
     */
    public void setContentTextSize(int size) {
        textContainer.contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setContentTypeFace(Typeface typeface) {
        textContainer.contentView.setTypeface(typeface);
    }

    /**
     * Resource id 0 removes the image view from the row, which lets the text take the full width.
     */
    public void setImageResource(int imageResourceId) {
        if (imageResourceId == 0) {
            removeView(imageView);
        } else {
            imageView.setImageResource(imageResourceId);
        }
    }

    /**
     * A null title removes the title view and leaves only the content. An empty string keeps the
     * title view with no text.
     */
    public void setTitle(String title) {
        if (title == null) {
            textContainer.removeView(textContainer.titleView);
        } else {
            textContainer.titleView.setText(title);
        }
    }

    /**
     * Also in sp, in contrast to the 18 dp title default set in GuideTextLayout.
     */
    public void setTitleTextSize(int size) {
        textContainer.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTitleTypeFace(Typeface typeface) {
        textContainer.titleView.setTypeface(typeface);
    }
}
