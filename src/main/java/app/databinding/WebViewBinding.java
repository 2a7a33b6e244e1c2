package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing a progress bar and a web view from one layout as final fields.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }



}
