package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * List with swipe refresh and two optional includes, one for loading and one for the empty state.
 */
public abstract class LoadingListBinding extends ViewDataBinding {
    // can be null
    public final EmptyStateLayoutBinding layoutLoading;

    public final androidx.recyclerview.widget.RecyclerView rvList;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh;

    // can be null
    public final ViewStateBinding layoutEmpty;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout srNotif;
    public final ViewStateBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final EmptyStateLayoutBinding layoutEmptyState;

    // The same views under the names the callers read them by.
    public final EmptyStateLayoutBinding emptyState;

    public LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyStateLayoutBinding layoutLoading, RecyclerView rvList,
            SwipeRefreshLayout srlRefresh,
            ViewStateBinding layoutEmpty
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.layoutLoading = layoutLoading;
        // Each include is linked back only when non-null. Both fields need null checks wherever
        // they are used.
        if (layoutLoading != null)
            setContainedBinding(layoutLoading);
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;

        this.layoutEmpty = layoutEmpty;
        if (layoutEmpty != null)
            setContainedBinding(layoutEmpty);
        this.recyclerView = rvList;
        this.srNotif = srlRefresh;
        this.viewState = layoutEmpty;
        this.layoutEmptyState = layoutLoading;
        this.emptyState = this.layoutEmptyState;
    }
}
