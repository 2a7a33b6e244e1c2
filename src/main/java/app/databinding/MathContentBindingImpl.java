/*
 * Binds a screen whose root ConstraintLayout holds four included layouts, a MathView and a
 * FrameLayout, and which has no variables of its own. Its work is passing lifecycle, invalidation
 * and rebinding on to the four included bindings. Construction maps the view tree into a
 * seven-slot array, hands slots 1 to 6 to the superclass and keeps slot 0 as the root. The
 * dirtyFlags field is guarded by synchronized(this) and records which include reported a change,
 * with bits 0x1 to 0x8 for local field ids 0 to 3, or that everything must rebind (0x20).
 * executeBindings clears that field and then runs each include's pending bindings.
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

public class MathContentBindingImpl extends MathContentBinding {

    /**
     * Both tables are filled once by the static block further down and are read by every
     * constructor call through mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20, so a
     * new binding reports pending work.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public MathContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns seven slots: 0 is the root layout, 1 to 4
        // are the included bindings, and 5 and 6 are the two views listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private MathContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (FrameLayout) bindings[6], (FragmentQuizAnswerAssesmentBinding) bindings[3], (ButtonImageBinding) bindings[2], (LayoutPreviewHeaderBinding) bindings[1], (FragmentQuestionMessageBinding) bindings[4], (MathView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, so the binding can
        // later be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules a first bind, so the includes are bound even if no
        // change is ever reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // The includes are invalidated as well; setting only this binding's flag would leave them
        // showing stale values until their own data changed.
        contentView.invalidateAll();
        footerView.invalidateAll();
        headerView.invalidateAll();
        sideView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the lock. The includes are then
            // asked in turn, and the first true answer ends the search.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (sideView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        contentView.setLifecycleOwner(owner);
        footerView.setLifecycleOwner(owner);
        headerView.setLifecycleOwner(owner);
        sideView.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the four includes, and each one sets its own bit. Any
        // other id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeContentView((FragmentQuestionMessageBinding) object, fieldId);
            case 1 :
                return onChangeFooterView((ButtonImageBinding) object, fieldId);
            case 2 :
                return onChangeHeaderView((FragmentQuizAnswerAssesmentBinding) object, fieldId);
            case 3 :
                return onChangeSideView((LayoutPreviewHeaderBinding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that any property of the included binding changed
    private boolean onChangeContentView(FragmentQuestionMessageBinding ContentView, int fieldId) {
        // Example: starting from 0x20, a change with fieldId 0 makes the flags 0x21 and returns
        // true. Any other fieldId changes nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterView(ButtonImageBinding FooterView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(FragmentQuizAnswerAssesmentBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideView(LayoutPreviewHeaderBinding SideView, int fieldId) {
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
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported while they
            // execute sets a new bit after this reset.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(contentView);
        executeBindingsOn(footerView);
        executeBindingsOn(headerView);
        executeBindingsOn(sideView);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // All four includes sit under slot 0, the root. They fill slots 1 to 4 in the order in
        // which the names and layout ids are listed.
        includedLayouts.setIncludes(0, new String[]{"layout_preview_header", "layout_content_file", "fragment_quiz_answer_assesment", "fragment_question_message"}, new int[]{1, 2, 3, 4}
                , new int[]{R.layout.layout_preview_header, R.layout.layout_content_file, R.layout.fragment_quiz_answer_assesment, R.layout.fragment_question_message});
        viewsWithIds = new SparseIntArray();
        // tv_prev_question fills slot 5, which the constructor casts to MathView, and frameLayout
        // fills slot 6.
        viewsWithIds.put(R.id.tv_prev_question, 5);
        viewsWithIds.put(R.id.frameLayout, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and nothing is stored.
        return false;
    }
}
