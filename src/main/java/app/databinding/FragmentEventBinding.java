package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a header text, a list and one included toolbar binding.
 */
public abstract class FragmentEventBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final RecyclerView recyclerList;
    public final ViewStateBinding toolbarInclude;
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvRecommendation;
    public final ViewStateBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView btnSeeAll;

    public FragmentEventBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView header, RecyclerView listView, AppCompatTextView title, ViewStateBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = header;
        this.recyclerList = listView;
        this.toolbarInclude = toolbar;
        // The include is registered as contained, so its rebind requests pass through this binding
        // instead of running on their own.
        this.setContainedBinding(this.toolbarInclude);
        this.recyclerView = listView;
        this.tvRecommendation = title;
        this.viewState = toolbar;
        this.btnSeeAll = header;
    }

}
