package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main layout's views. The FrameLayout passed to the constructor is accepted but never
 * kept in a field.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final BottomNavigationView bottomNavigationView;
    public final LinearTextBinding linearTextBinding;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearTextBinding layoutNoConnection;
    public final FrameLayout frameTab;

    public MainLayoutBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView, LinearTextBinding linearTextBinding, FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.linearTextBinding = linearTextBinding;
        // The included binding may be null. When it is present, it records this binding as its
        // container.
        if (linearTextBinding != null) {
            setContainedBinding(linearTextBinding);
        }
        this.layoutNoConnection = linearTextBinding;
        this.frameTab = frameLayout;
    }
}
