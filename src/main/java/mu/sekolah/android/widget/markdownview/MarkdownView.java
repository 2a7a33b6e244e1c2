package mu.sekolah.android.widget.markdownview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import g.a.a.b.webview.MarkdownWebViewClient;
import g.a.a.b.webview.RenderOptions;

/**
 * A web view that renders markdown text: the screen sets the text and the styling, then loads
 * the container page (file:///android_asset/html/container.html), whose render() script draws
 * the text once the page has loaded.
 */
public class MarkdownView extends WebView {
    public static final String TAG = "MarkdownView";

    /** The text to render. */
    public String markdownText = "";
    /** Passed to the page's render() as its second argument. */
    public boolean renderFlag;
    public RenderOptions renderOptions = new RenderOptions("", "");
    /** Links open in another app instead of inside this view. */
    public boolean openLinksExternally;
    public RenderingListener renderingListener;
    public ErrorListener errorListener;

    public MarkdownView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new MarkdownWebViewClient(this));
    }

    public String getMarkdown() {
        return markdownText;
    }

    public void setMarkdown(String markdown) {
        markdownText = markdown == null ? "" : markdown;
    }

    public String getMarkdownContent() {
        return markdownText;
    }

    public void setMarkdownContent(String markdown) {
        setMarkdown(markdown);
    }

    public String getContent() {
        return markdownText;
    }

    public void setContent(String markdown) {
        setMarkdown(markdown);
    }

    public RenderOptions getCurrentConfig() {
        return renderOptions;
    }

    public void setCurrentConfig(RenderOptions options) {
        renderOptions = options;
    }

    public boolean getOpenUrlInBrowser() {
        return openLinksExternally;
    }

    public void setOpenUrlInBrowser(boolean openUrlInBrowser) {
        openLinksExternally = openUrlInBrowser;
    }

    public interface RenderingListener {
        void onRenderFinished();

        void onRenderError();
    }

    public interface ErrorListener {
        void onError();
    }
}
