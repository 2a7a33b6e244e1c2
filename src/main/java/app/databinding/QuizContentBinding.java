/*
 * Binds the quiz content screen: a ConstraintLayout root with a MathView, a FrameLayout and three
 * included layouts (header, content file and selectable answer) whose own bindings go to the
 * superclass. The one bound value is the content string. setContent stores it and sets bit 0x8,
 * and executeBindings pushes it into the MathView through BindingAdapters.setMathContent.
 * onFieldChange maps the local field ids 0–2 to dirty bits 0x1, 0x2 and 0x4. Invalidation, pending
 * checks, lifecycle owner and execution are all passed on to the three child bindings.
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

import app.binding.BindingAdapters;

import mu.sekolah.android.R;

public class QuizContentBinding extends MathBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    static {
        // Six slots are used: the root at 0, the MathView at 1, the includes at 2–4 and the
        // frameLayout at 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 places the includes inside the root. Their slots 2, 3 and 4 follow the order of
        // the names and layout resources.
        includedLayouts.setIncludes(0,
                new String[]{"layout_preview_header", "layout_content_file",
                        "fragment_quiz_answer_selectable"},
                new int[]{2, 3, 4}, new int[]{
                        R.layout.layout_preview_header, R.layout.layout_content_file,
                        R.layout.fragment_quiz_answer_selectable});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frameLayout, 5);
    }

    // views
    public final ConstraintLayout rootLayout;

    public QuizContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private QuizContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids that onFieldChange handles (0, 1, 2).
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[5]
                , (ButtonRecyclerListBinding) bindings[4]
                , (ButtonImageBinding) bindings[3]
                , (LayoutPreviewHeaderBinding) bindings[2]
                , (MathView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mathView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemBody.hasPendingBindings()) {
            return true;
        }
        if (itemFooter.hasPendingBindings()) {
            return true;
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which no setter or listener sets. executeBindings tests it together
            // with 0x8, so a full invalidation re-applies the content even if setContent was never
            // called.
            dirtyFlags = 16L;
        }
        itemBody.invalidateAll();
        itemFooter.invalidateAll();
        itemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0–2 fall through and report no change.
        switch (localFieldId) {
            case 0:
                return variablesItemBody((FragmentQuestionMessageBindingImpl) object, fieldId);
            case 1:
                return variablesItemFooter((ButtonRecyclerListBinding) object, fieldId);
            case 2:
                return variablesItemHeader((QuizAnswerBinding) object, fieldId);
        }
        return false;
    }

    private boolean variablesItemBody(FragmentQuestionMessageBindingImpl ItemBody, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean variablesItemFooter(ButtonRecyclerListBinding ItemFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean variablesItemHeader(QuizAnswerBinding ItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String variableContent = this.content;
        // The mask 0x18 is 0x8 | 0x10. After only setContent, 0x8 & 0x18 = 0x8, so the content is
        // applied. After only a child field change, 0x1 & 0x18 = 0, so the MathView is left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setMathContent(this.mathView, variableContent);
        }
        // Child bindings run after this binding's own views are updated.
        executeBindingsOn(itemBody);
        executeBindingsOn(itemFooter);
        executeBindingsOn(itemHeader);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        itemBody.setLifecycleOwner(lifecycle_owner);
        itemFooter.setLifecycleOwner(lifecycle_owner);
        itemHeader.setLifecycleOwner(lifecycle_owner);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public void setContent(String Content) {
        // The value is stored before the bit is set, so the scheduled executeBindings reads the
        // new content.
        this.content = Content;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so content can be set only through setContent.
        return false;
    }
}
