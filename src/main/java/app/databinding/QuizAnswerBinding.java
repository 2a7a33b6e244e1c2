package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

/**
 * Binds a layout with no variables. Slot 0 is the root, 1 the radio button and 2 the answer text.
 * The count 3 must match.
 */
public class QuizAnswerBinding extends RadioItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's g call sets 0x1.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tv_answer, 2);
    }
    public QuizAnswerBinding(@NonNull final u0.l.f bindingComponent,
                             @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private QuizAnswerBinding(final u0.l.f bindingComponent,
                              final View root,
                              final Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatRadioButton) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2]
                );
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
