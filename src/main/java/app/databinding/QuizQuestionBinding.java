/*
 * Binds a quiz question screen: a root ConstraintLayout holding a MathView for the question text,
 * a FrameLayout and four included layouts with their own bindings. Setting the text marks a dirty
 * bit and schedules a rebind; executeBindings then renders the text and runs every included
 * binding. Invalidation, pending checks and the lifecycle owner are forwarded to all four
 * children, and a full change in a child sets that child's bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import katex.hourglass.in.mathlib.MathView;
import mu.sekolah.android.R;

public class QuizQuestionBinding extends ItemPreviewSelectableBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Bit meanings: 0x1 body, 0x2 footer, 0x4 detailBinding and 0x8 header changed, 0x10 text set,
     * 0x20 full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The four includes sit inside the slot-0 view and take slots 2 to 5 in the listed name
        // order. Slot 1 holds the MathView and slot 6 the frameLayout, giving the array size of 7.
        includedLayouts.setIncludes(0,
                new String[]{"layout_preview_header", "layout_content_file", "fragment_quiz_answer_selectable",
                        "fragment_question_message"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_preview_header, R.layout.layout_content_file,
                        R.layout.fragment_quiz_answer_selectable, R.layout.fragment_question_message});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.frameLayout, 6);
    }

    public QuizQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private QuizQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per included binding. It matches
        // localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[6], (ButtonRecyclerListBinding) bindings[4], (ButtonImageBinding) bindings[3], (LayoutPreviewHeaderBinding) bindings[2], (FragmentQuestionMessageBinding) bindings[5], (MathView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mathView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 0x10 is what executeBindings tests to decide whether to redraw the MathView.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, so the next pass rebinds them in full and not only
        // this binding.
        body.invalidateAll();
        footer.invalidateAll();
        header.invalidateAll();
        detailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the lock is released. Any child with pending work makes this
        // binding report pending too.
        if (body.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The mapping is 0 body, 1 footer, 2 detailBinding, 3 header; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeBody((FragmentQuestionMessageBinding) object, fieldId);
            }
            case 1: {
                return onChangeFooter((ButtonImageBinding) object, fieldId);
            }
            case 2: {
                return onChangeDetailBinding((ButtonRecyclerListBinding) object, fieldId);
            }
            case 3: {
                return onChangeHeader((LayoutPreviewHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeBody(FragmentQuestionMessageBinding object, int fieldId) {
        // Returning true makes ViewDataBinding request a rebind. A specific property id from the
        // child returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(ButtonImageBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailBinding(ButtonRecyclerListBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(LayoutPreviewHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while bindings run sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // After setText the flags are 0x10, and 0x10 & 0x30 is non-zero, so the text is set. After
        // only a body change the flags are 0x1, and 0x1 & 0x30 is 0, so the MathView is left
        // alone.
        if ((dirtyFlags & 0x30L) != 0) {
            app.binding.BindingAdapters.setMathText(this.mathView, text);
        }
        // Every child runs its pending bindings in this pass, whichever child bits were set.
        executeBindingsOn(body);
        executeBindingsOn(footer);
        executeBindingsOn(header);
        executeBindingsOn(detailBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
