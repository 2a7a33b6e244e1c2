/*
 * Holds the views of a pull-to-refresh list layout with an empty-state panel and an optional
 * included placeholder, and exposes several views under a second field name that refers to the
 * same object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final AppCompatButton btnRetry;

    public final LinearLayout llEmpty;

    public final RecyclerView rvList;

    public final SwipeRefreshLayout srlRefresh;

    // can be null
    public final ViewStateBinding layoutPlaceholder;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerEmpty;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout srSearch;
    public final AppCompatTextView tvDescription;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView appCompatImageView;
    public final AppCompatButton btnSearchProgram;

    /**
     * srlLayout is stored as both srlRefresh and srSearch, tvEmpty only as tvDescription and
     * ivEmpty only as appCompatImageView; a view changed through either name is the same view.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivEmpty, AppCompatButton btnRetry,
            LinearLayout llEmpty, RecyclerView rvList, SwipeRefreshLayout srlLayout,
            AppCompatTextView tvEmpty, ViewStateBinding layoutPlaceholder
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.btnRetry = btnRetry;
        this.llEmpty = llEmpty;
        this.rvList = rvList;
        this.srlRefresh = srlLayout;

        this.layoutPlaceholder = layoutPlaceholder;
        // The placeholder is registered as a contained binding only when present, so its bindings
        // run with this one's. Callers must null-check layoutPlaceholder.
        if (layoutPlaceholder != null)
            setContainedBinding(layoutPlaceholder);
        this.containerEmpty = llEmpty;
        this.recyclerView = rvList;
        this.srSearch = srlLayout;
        this.tvDescription = tvEmpty;
        this.appCompatImageView = ivEmpty;
        this.btnSearchProgram = btnRetry;
    }
}
