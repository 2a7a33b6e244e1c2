package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class PaymentStepsBinding extends IncludedContentBinding {

    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 3 matches the slot count passed to the mapping call. The include sits at slot 1
        // inside the layout at slot 0.
        sIncludes = new ViewDataBinding.f(3);
        String[] includedLayouts = new String[]{"item_payment_steps"};
        int[] includedIndexes = new int[]{1};
        int[] includedLayoutIds = new int[]{mu.sekolah.android.R.layout.item_payment_steps};
        sIncludes.a(0, includedLayouts, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.container_payment_steps, 2);
    }

    public long mDirtyFlags = -1L;

    public PaymentStepsBinding(u0.l.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private PaymentStepsBinding(u0.l.f bindingComponent, View root, Object[] bindings) {
        // The 1 agrees with the one local field id, 0, that k dispatches to the included binding.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[2],
                (RowSummaryBinding) bindings[1]);
        this.llTop.setTag((Object) null);
        root.setTag(u0.l.m.a.dataBinding, this);
        this.g();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        this.layoutContent.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included layout also counts, so a clean parent still reports dirty
        // when its child is.
        return this.layoutContent.f();
    }

    @Override
    public void g() {
        synchronized (this) {
            // Bit 2 is invalidate-all; bit 1 is set only by changes in the included layout. The
            // child is invalidated too.
            this.mDirtyFlags = 2L;
        }

        this.layoutContent.g();
        this.n();
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutContent((RowSummaryBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutContent(RowSummaryBinding layoutContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void o(u0.q.k lifecycleOwner) {
        super.o(lifecycleOwner);
        this.layoutContent.o(lifecycleOwner);
    }
}
