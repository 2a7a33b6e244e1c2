package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

/**
 * Binding with one view_state include. Bit 1 tracks it and bit 2 comes from g().
 */
public class SessionListBinding extends ButtonRecyclerBinding {

    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout mRoot;

    static {
        // 6 matches the slots read in the constructor: 0 is the root, 1 the include, and 2 to 5
        // come from the id table.
        sIncludes = new ViewDataBinding.f(6);
        sIncludes.a(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_main, 2);
        sViewsWithIds.put(R.id.container_session, 3);
        sViewsWithIds.put(R.id.btn_get_session, 4);
        sViewsWithIds.put(R.id.container_list, 5);
    }

    public SessionListBinding(u0.l.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SessionListBinding(u0.l.f bindingComponent, View root, Object[] bindings) {
        // The 1 equals the single case handled in k().
        super(bindingComponent, root, 1, (AppCompatButton) bindings[4], (RecyclerView) bindings[5], (RelativeLayout) bindings[2], (FrameLayout) bindings[3], (ViewStateBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(u0.l.m.a.dataBinding, this);
        g();
    }

    @Override
    public void c() {
        // Cleared under the lock before the include is visited, so a bit that k() sets meanwhile
        // is kept for the next pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        this.include.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.include.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.include.g();
        n();
    }

    /**
     * Only localFieldId 0 with fieldId 0 sets bit 1; anything else returns false.
     */
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        boolean _localFieldId = false;
        switch (localFieldId) {
            case 0: //Include
                ViewStateBinding _object = (ViewStateBinding) object;
                boolean _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 1L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
        }

        return false;
    }

    @Override
    public void o(u0.q.k lifecycleOwner) {
        super.o(lifecycleOwner);
        this.include.o(lifecycleOwner);
    }
}
