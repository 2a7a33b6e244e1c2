package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps two included bindings, one with the header and one with the footer text. Each is
 * null-checked on its own.
 */
public abstract class RelativeActionBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;

    public final RelativeLayout headerLayout;
    
    public final RecyclerBinding headerItem;

    public final AppCompatTextView footerText;

    public final LoadingErrorShimmerBinding footerItem;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvRecommendation;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnSeeAll;
    public final RelativeLayout containerRecommendation;
    public final RecyclerBinding layoutProductList;

    // The same views under the names the callers read them by.
    public final RecyclerBinding layoutList;

    // The same views under the names the callers read them by.
    public final RelativeLayout layoutHeader;

    public RelativeActionBinding(Object obj, View view, int i, AppCompatButton primaryButton, RelativeLayout headerLayout,
                                 RecyclerBinding headerItem, AppCompatTextView footerText,
                                 LoadingErrorShimmerBinding footerItem) {
        super(obj, view, i);
        this.primaryButton = primaryButton;
        this.headerLayout = headerLayout;
        this.headerItem = headerItem;
        // Each include gets this binding as its back-link only if present. Either one may be null
        // independently.
        if (headerItem != null) {
            setContainedBinding(headerItem);
        }
        this.footerText = footerText;
        this.footerItem = footerItem;
        if (footerItem != null) {
            setContainedBinding(footerItem);
        }
        this.tvRecommendation = footerText;
        this.viewState = footerItem;
        this.btnSeeAll = primaryButton;
        this.containerRecommendation = headerLayout;
        this.layoutProductList = headerItem;
        this.layoutList = this.headerItem;
        this.layoutHeader = this.headerLayout;
    }
}
