package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import mu.sekolah.android.R;

public class AppBarToolbarBinding extends AppBarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public long mDirtyFlags = -1L;

    public AppBarToolbarBinding(u0.l.f bindingComponent, View root) {
        // Count 2 covers the app bar at slot 0 and the toolbar at slot 1.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private AppBarToolbarBinding(u0.l.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[0],
                (Toolbar) bindings[1]);
        // appBar is the root here, so its plain tag is cleared. The binding itself lives under the
        // keyed tag set next.
        this.appBar.setTag((Object) null);
        root.setTag(u0.l.m.a.dataBinding, this);
        this.g();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.n();
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
