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
    public final ProfileContentBinding profileContentBinding;

    /**
     * The FrameLayout argument is dropped, so only the button, recycler view, layout and included
     * binding are reachable.
     */
    public ButtonRecyclerBinding(Object obj, View view, int localFieldCount, AppCompatButton appCompatButton, RecyclerView recyclerView, RelativeLayout relativeLayout, FrameLayout frameLayout, ProfileContentBinding profileContentBinding) {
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
    }
}
