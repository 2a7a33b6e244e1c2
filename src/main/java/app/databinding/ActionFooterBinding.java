package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Footer with a title, a submit button and two optional includes: a RecyclerBinding header and a
 * ViewStateBinding for actions.
 */
public abstract class ActionFooterBinding extends ViewDataBinding {

    // views
    // can be null
    public final ViewStateBinding layoutActions;
    public final RelativeLayout rlRoot;
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;

    // can be null
    public final RecyclerBinding layoutHeader;

    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSubmit, RelativeLayout rlRoot,
            RecyclerBinding layoutHeader, AppCompatTextView tvTitle,
            ViewStateBinding layoutActions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.rlRoot = rlRoot;
        this.layoutHeader = layoutHeader;
        // Both includes may be null. Each is linked back only when present, and callers must check
        // before using them.
        if (layoutHeader != null)
            setContainedBinding(layoutHeader);
        this.tvTitle = tvTitle;
        this.layoutActions = layoutActions;
        if (layoutActions != null)
            setContainedBinding(layoutActions);
    }
}
