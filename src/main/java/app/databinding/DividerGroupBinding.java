package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

/**
 * Binds a layout of four plain views under a LinearLayout root at slot 0. The views take slots 1
 * to 4, and the count 5 must match.
 */
public class DividerGroupBinding extends FourViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's g call sets 0x1.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_11, 1);
        sViewsWithIds.put(R.id.v_12, 2);
        sViewsWithIds.put(R.id.v_13, 3);
        sViewsWithIds.put(R.id.v_14, 4);
    }
    public DividerGroupBinding(@NonNull final u0.l.f bindingComponent,
                               @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DividerGroupBinding(final u0.l.f bindingComponent,
                                final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(u0.l.m.a.dataBinding, this);
        this.g();
    }
    @Override
    public void c() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean f() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void g() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.n();
    }
    @Override
    public boolean k(final int localFieldId, final Object object,
                     final int fieldId) {
        return false;
    }
}
