package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * RelativeLayout root with one title. Both views are fixed at construction.
 */
public abstract class RelativeTitleBinding extends ViewDataBinding {
    public final RelativeLayout rlRoot;

    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvDescription;

    // The same views under the names the callers read them by.
    public final RelativeLayout containerEmpty;

    // The same views under the names the callers read them by.
    public final AppCompatTextView descriptionText;

    public RelativeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlRoot,
            AppCompatTextView tvTitle
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.rlRoot = rlRoot;

        this.tvTitle = tvTitle;
        this.tvDescription = tvTitle;
        this.containerEmpty = this.rlRoot;
        this.descriptionText = this.tvDescription;
    }
}
