package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameGroupBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final FrameLayout frameLayout2;
    public final FrameLayout frameLayout3;
    public final FrameLayout frameLayout4;
    public final FrameLayout frameLayout5;
    public final FrameLayout frameLayout6;
    public final FrameLayout frameLayout7;
    public final FrameLayout frameLayout8;
    public final FrameLayout frameLayout9;

    /**
     * The eight frame layouts are accepted but not stored; only the first three arguments reach
     * super.
     */
    public FrameGroupBinding(Object object, View view, int n, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7, FrameLayout frameLayout8) {
        super(object, view, n);
        this.frameLayout2 = frameLayout;
        this.frameLayout3 = frameLayout2;
        this.frameLayout4 = frameLayout3;
        this.frameLayout5 = frameLayout4;
        this.frameLayout6 = frameLayout5;
        this.frameLayout7 = frameLayout6;
        this.frameLayout8 = frameLayout7;
        this.frameLayout9 = frameLayout8;
    }
}
