package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class DescriptionBinding extends RelativeTitleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the description text; slot 0, the root, needs no id entry.
        sViewsWithIds.put(R.id.tv_description, 1);
    }

    public long mDirtyFlags = -1L;

    public DescriptionBinding(u0.l.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private DescriptionBinding(u0.l.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[1]);
        // rlRoot is assigned by the superclass from slot 0, so its tag can only be cleared after
        // super returns.
        this.rlRoot.setTag((Object) null);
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
