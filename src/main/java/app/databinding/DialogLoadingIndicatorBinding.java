package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingIndicatorBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout layoutLoading;
    public final AppCompatTextView tvMessage;

    // The same views under the names the layout gives them (what the binding compiler names them).

    /**
     * Neither the layout nor the text view is stored; only the root is.
     */
    public DialogLoadingIndicatorBinding(Object object, View view, int n, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        super(object, view, n);
        this.layoutLoading = linearLayout;
        this.tvMessage = appCompatTextView;
    }
}
