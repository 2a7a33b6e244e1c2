package app.pin.guide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.callbacks.GuideListener;
import mu.sekolah.android.widget.guide.config.DismissType;
import mu.sekolah.android.widget.guide.config.Gravity;

/**
 * A full-screen overlay that dims the screen around a target view and shows a message box with
 * next and skip buttons above or below it, joined to the target by an animated line.
 */
public class GuideView extends FrameLayout {
    public final View targetView;
    public RectF targetRect = new RectF();
    public final RectF contentRect = new RectF();
    public final LinearLayout messageBox;
    public final GuideItemLayout itemLayout;
    public final GuideButtonsLayout buttonsLayout;
    public GuideListener guideListener;
    public Gravity gravity = Gravity.auto;
    public DismissType dismissType = DismissType.blockAll;

    /** True when the message box sits below the target. */
    public boolean below;
    /** Set once the step line has finished, so later layouts do not animate again. */
    public boolean animated;
    /** Gap between the target and the message box, in px. */
    public int offset;
    public int extraOffset;
    public float baseY;
    public float stepY;
    public float stepStartY;
    public float maxOffset;
    public float baseOffset;
    public float animatedOffset;
    public float drawOffset;

    private final float density;
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideView(Context context, View targetView, AttributeSet attrs) {
        super(context, attrs);
        this.targetView = targetView;
        density = context.getResources().getDisplayMetrics().density;
        offset = (int) (24 * density);
        extraOffset = (int) (8 * density);
        maxOffset = 12 * density;
        baseOffset = 4 * density;
        setWillNotDraw(false);
        dimPaint.setColor(0xB3000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * density);

        messageBox = new LinearLayout(context);
        messageBox.setOrientation(LinearLayout.VERTICAL);
        messageBox.setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * density);
        messageBox.setPadding(padding, padding, padding, padding);
        itemLayout = new GuideItemLayout(context);
        messageBox.addView(itemLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        buttonsLayout = new GuideButtonsLayout(context);
        buttonsLayout.setOnGuideClickListener(new GuideClickForwarder(this));
        messageBox.addView(buttonsLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        int margin = (int) (16 * density);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, margin, 0);
        addView(messageBox, params);

        getViewTreeObserver().addOnGlobalLayoutListener(new GuideLayoutListener(this));
    }

    /**
     * Where the message box goes: below a target in the upper half of the screen, above one in
     * the lower half.
     */
    public static float computeBase(GuideView guideView) {
        int[] location = new int[2];
        guideView.targetView.getLocationOnScreen(location);
        guideView.below = location[1] + guideView.targetView.getHeight() / 2 < guideView.getHeight() / 2;
        if (guideView.below) {
            return location[1] + guideView.targetView.getHeight() + guideView.offset;
        }
        return location[1] - guideView.messageBox.getHeight() - guideView.offset;
    }

    public static void setBase(GuideView guideView, float y) {
        guideView.baseY = y;
        guideView.messageBox.setY(y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dim everything but the target.
        canvas.drawRect(0, 0, getWidth(), targetRect.top, dimPaint);
        canvas.drawRect(0, targetRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, targetRect.top, targetRect.left, targetRect.bottom, dimPaint);
        canvas.drawRect(targetRect.right, targetRect.top, getWidth(), targetRect.bottom, dimPaint);
        // The line from the message box to the target, and the pulsing marker at its end.
        float x = targetRect.centerX();
        float start = below ? baseY : baseY + messageBox.getHeight();
        canvas.drawLine(x, start, x, stepY, linePaint);
        if (animated) {
            canvas.drawCircle(x, stepY, Math.max(drawOffset, 0f) + baseOffset, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (dismissType) {
                case anywhere:
                    dismiss();
                    break;
                case outside:
                    if (!isInside(messageBox, event)) dismiss();
                    break;
                case targetView:
                    if (targetRect.contains(event.getRawX(), event.getRawY())) dismiss();
                    break;
                case selfView:
                    if (isInside(messageBox, event)) dismiss();
                    break;
                default:
                    break;
            }
        }
        // The overlay takes every touch, so the screen under it cannot be used meanwhile.
        return true;
    }

    private static boolean isInside(View view, MotionEvent event) {
        return event.getY() >= view.getY() && event.getY() <= view.getY() + view.getHeight();
    }

    public void setTitle(String title) {
        itemLayout.setTitle(title);
    }

    public void setContentText(String text) {
        itemLayout.setContentText(text);
    }

    public void setImageResource(int resourceId) {
        itemLayout.setImageResource(resourceId);
    }

    public void setButtonNextText(String text) {
        buttonsLayout.setButtonNextText(text);
    }

    public void setButtonSkipText(String text) {
        buttonsLayout.setButtonSkipText(text);
    }

    /**
     * Adds the guide over the whole window of the target's activity.
     */
    public void show() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A target further down a scrolling screen (a list header below the fold) is scrolled into view first, so
        // that the message box beside it lies on the screen.
        targetView.requestRectangleOnScreen(new Rect(0, 0, targetView.getWidth(), targetView.getHeight()), true);
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
