/*
 * Stand-in for the KaTeX math view (katex.hourglass.in.mathlib.MathView), a JitPack-only library that no
 * registry here serves. It is a WebView that shows the text it is given as an HTML page in the chosen
 * text colour; no KaTeX engine is bundled, so TeX markup is shown as written.
 */
package katex.hourglass.in.mathlib;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

    private String displayText;
    private int textColor = Color.BLACK;

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the text (HTML with inline TeX) in the view. */
    public void setDisplayText(String text) {
        displayText = text;
        render();
    }

    public String getDisplayText() {
        return displayText;
    }

    /** Colour of the shown text; the text is shown again in it. */
    public void setTextColor(int color) {
        textColor = color;
        if (displayText != null) {
            render();
        }
    }

    private void render() {
        String color = String.format("#%06X", 0xFFFFFF & textColor);
        String body = TextUtils.isEmpty(displayText) ? "" : displayText;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{margin:0;color:" + color + ";background:transparent;}</style></head>"
                + "<body>" + body + "</body></html>";
        setBackgroundColor(Color.TRANSPARENT);
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
