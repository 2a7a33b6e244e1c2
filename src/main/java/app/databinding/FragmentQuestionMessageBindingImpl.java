/*
 * Binds a question message layout: a content string set through setContent is rendered into the
 * MathView by BindingAdapters.setMathText, and an included layout_content_file binding is kept in
 * step with this one. Setters and change callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes the flags, clears them under the lock and does only the work
 * whose bits are set. Bit 1 marks a change reported by the included binding, bit 2 a new content
 * value and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import app.binding.BindingAdapters;
import katex.hourglass.in.mathlib.MathView;
import mu.sekolah.android.R;

public class FragmentQuestionMessageBindingImpl extends FragmentQuestionMessageBinding {

    /**
     * The include sits inside view slot 0 (the container) and its binding lands at slot 2 of the
     * four-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"layout_content_file"}, new int[]{2}, new int[]{R.layout.layout_content_file});
        viewsWithIds = new SparseIntArray();
        // tv_title is found by id and put at slot 3; the MathView, not listed here, fills slot 1.
        viewsWithIds.put(R.id.tv_title, 3);
    }

    public FragmentQuestionMessageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slots follow the tables above: 0 container, 1 MathView, 2 included binding, 3 title; the
        // one local field, id 0, is the included binding.
        Object objects[] = ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds);
        super(bindingComponent, view, 1, (LinearLayout) objects[0], (ButtonImageBinding) objects[2], (MathView) objects[1], (AppCompatTextView) objects[3]);
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.mathView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind and replaces the -1 the flag field starts with by bit 4
        // alone.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String content;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        content = this.content;
        // Rebind when the content was set or everything was invalidated
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setMathText(this.mathView, content);
        }
        // The include is bound on every pass; bit 1 is tested by no mask here, so a change
        // reported by the include leads only to this call.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work still queued inside the include also counts as pending.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeHeaderBinding((ButtonImageBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderBinding(ButtonImageBinding buttonImageBinding, int fieldId) {
        // Only field id 0 marks the include dirty; any other id returns false, so no rebind is
        // asked for.
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setContent(String content) {
        this.content = content;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Property id 17 is announced before the rebind is scheduled, so the MathView changes only
        // on the next executeBindings, not here.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted through this generic path, so content reaches the binding
        // only through setContent.
        return false;
    }
}
