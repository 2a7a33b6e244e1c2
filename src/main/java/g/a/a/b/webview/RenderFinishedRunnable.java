/*
 * Runs after JsResultCallback's delay and reports the render result on the view's thread. On
 * success it makes the view visible and calls onRenderFinished; otherwise it calls onRenderError.
 */
package g.a.a.b.webview;

import android.view.View;

import mu.sekolah.android.widget.markdownview.MarkdownView;

public class RenderFinishedRunnable implements Runnable {
    public final JsResultCallback callback;
    public final String value;

    public RenderFinishedRunnable(JsResultCallback callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        // Posting to the view runs the work on the UI thread, where visibility may change.
        callback.view.post(new Runnable() {
            @Override
            public void run() {
                // parseBoolean is true only for "true" in any case, so null, "null" or any other
                // result counts as an error.
                if (Boolean.parseBoolean(value)) {
                    callback.view.setVisibility(View.VISIBLE);
                    MarkdownView.RenderingListener listener = callback.view.renderingListener;
                    if (listener != null) {
                        listener.onRenderFinished();
                    }
                } else {
                    MarkdownView.RenderingListener listener = callback.view.renderingListener;
                    if (listener != null) {
                        listener.onRenderError();
                    }
                }
            }
        });
    }
}
