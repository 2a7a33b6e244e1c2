package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final LoadingErrorShimmerBinding profileContentBinding;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerView containerList;
    public final RelativeLayout containerMain;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnGetSession;
    public final FrameLayout containerSession;

    // The same views under the names the callers read them by.
    public final RelativeLayout container;
    public final LoadingErrorShimmerBinding include;
    public final RecyclerView list;

    /**
     * The FrameLayout argument is dropped, so only the button, recycler view, layout and included
     * binding are reachable.
     */
    public ButtonRecyclerBinding(Object obj, View view, int localFieldCount, AppCompatButton appCompatButton, RecyclerView recyclerView, RelativeLayout relativeLayout, FrameLayout frameLayout, LoadingErrorShimmerBinding profileContentBinding) {
        super(obj, view, localFieldCount);
        this.button = appCompatButton;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.profileContentBinding = profileContentBinding;
        // The included profile binding may be null. When present, it is linked back to this
        // binding as its container.
        if (profileContentBinding != null) {
            setContainedBinding(profileContentBinding);
        }
        this.containerList = recyclerView;
        this.containerMain = relativeLayout;
        this.viewState = profileContentBinding;
        this.btnGetSession = appCompatButton;
        this.containerSession = frameLayout;
        this.container = this.relativeLayout;
        this.include = this.profileContentBinding;
        this.list = this.recyclerView;
    }
}
