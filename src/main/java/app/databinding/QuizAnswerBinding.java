/*
 * Binds an answer row, a radio button and an answer text view inside a ConstraintLayout root,
 * using an id-to-slot table, and registers itself on the root. Besides the inherited views it
 * carries six public view fields that stay null, and an mText string set through setText. Bind
 * state is one dirty flag: invalidateAll marks it and requests a rebind, executeBindings clears
 * it, and no variables or field changes are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;
import mu.sekolah.android.R;

public class QuizAnswerBinding extends RadioItemBinding {
  public RelativeLayout container;

  public ImageView imageView;

  public AppCompatTextView labelView;

  public String mText;

  public MathView mathView;

  public AppCompatTextView valueView;

  public AppCompatTextView captionView;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The initial value -1 has all bits set, so a bind is reported as pending even before the
     * constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tv_answer, 2);
    }
    public QuizAnswerBinding(@NonNull final DataBindingComponent bindingComponent,
                             @NonNull final View root) {
        // The array has three slots: 0 for the root, 1 for the checkbox radio button and 2 for the
        // answer text, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private QuizAnswerBinding(final DataBindingComponent bindingComponent,
                              final View root,
                              final Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatRadioButton) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2]
                );
        // The answer row has none of these views.
        this.container = null;
        this.imageView = null;
        this.labelView = null;
        this.mathView = null;
        this.valueView = null;
        this.captionView = null;
        this.constraintItems.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                     final int fieldId) {
        return false;
    }

/**
 * Only stores the string; it neither sets a dirty bit nor calls requestRebind, so this call
 * schedules no bind.
 */
public void setText(String text) {
    this.mText = text;
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
