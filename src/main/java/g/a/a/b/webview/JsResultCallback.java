/*
 * Receives the render script's result and hands it to RenderFinishedRunnable after a delay.
 */
package g.a.a.b.webview;

import android.os.Handler;
import android.webkit.ValueCallback;

import mu.sekolah.android.widget.markdownview.MarkdownView;

public class JsResultCallback implements ValueCallback<String> {
    public final MarkdownView view;

    public JsResultCallback(MarkdownView view) {
        this.view = view;
    }

    @Override
    public void onReceiveValue(String value) {
        Handler handler = new Handler();
        // The delay grows with the text: 5000 characters wait 500 ms, and under 10 characters wait
        // 0.
        handler.postDelayed(new RenderFinishedRunnable(this, value), this.view.markdownText.length() / 10);
    }
}
