/*
 * Holds the views of a list screen with search: an app bar, a container, a recycler inside a
 * swipe-refresh layout, and four included sub-bindings. The constructor stores each view once and
 * then exposes it under one to three field names; for example, headerBinding, layoutEmptyState and
 * emptyState all point at the same object. Included bindings are registered as children of this
 * binding only when they are present.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListBinding extends ViewDataBinding {

    public final RelativeLayout container;
    /**
     * The four included bindings may be null; the constructor registers only the non-null ones.
     */
    public final EmptyStateLayoutBinding headerBinding;
    public final InfoRowBinding bodyBinding;
    public final LayoutSearchBinding footerBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final LoadingErrorShimmerBinding errorBinding;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppBarLayout appBar;
    public final LayoutSearchBinding layoutSearch;
    public final SwipeRefreshLayout srSearch;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final EmptyStateLayoutBinding layoutEmptyState;
    public final InfoRowBinding layoutSortFilter;

    // The same views under the names the callers read them by.
    public final EmptyStateLayoutBinding emptyState;
    public final RelativeLayout containerSearch;

    public ListBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppBarLayout appBarLayout, final RelativeLayout container, final EmptyStateLayoutBinding headerBinding, final InfoRowBinding bodyBinding, final LayoutSearchBinding footerBinding, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout, final LoadingErrorShimmerBinding errorBinding) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.headerBinding = headerBinding;
        // setContainedBinding ties the include to this binding, so a null include is skipped
        // rather than passed in.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.bodyBinding = bodyBinding;
        if (this.bodyBinding != null) {
            setContainedBinding(this.bodyBinding);
        }
        this.footerBinding = footerBinding;
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.errorBinding = errorBinding;
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        // Only aliases are assigned from here on, so these lines copy references. If an argument
        // is ever remapped to a different primary field, each alias must be kept in step with it.
        this.appBar = appBarLayout;
        this.layoutSearch = footerBinding;
        this.srSearch = refreshLayout;
        this.viewState = errorBinding;
        this.layoutEmptyState = headerBinding;
        this.layoutSortFilter = bodyBinding;
        // emptyState and containerSearch are read from fields rather than from arguments, so they
        // depend on the assignments above having already run.
        this.emptyState = this.layoutEmptyState;
        this.containerSearch = this.container;
    }
}
