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

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RelativeLayout containerHighlight;
    public final AppCompatTextView tvRecommendation;
    public final ViewStateBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnSeeAll;
    public final RecyclerBinding layoutProductList;

    // The same views under the names the callers read them by.
    public final RecyclerBinding layoutList;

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
        this.containerHighlight = rlRoot;
        this.tvRecommendation = tvTitle;
        this.viewState = layoutActions;
        this.btnSeeAll = btnSubmit;
        this.layoutProductList = layoutHeader;
        this.layoutList = this.layoutHeader;
    }
}
