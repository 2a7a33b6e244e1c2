/*
 * Binds a quiz answer card whose one String variable, formula, is rendered into mathView. The
 * public constructor finds the views with mapBindings and passes them by slot index to
 * ItemAnswerSelectMultiBinding. setFormula, or setVariable with id 2, marks the formula dirty and
 * requests a rebind. executeBindings then reads and clears the dirty bits under the binding's lock
 * and calls BindingAdapters.setMathText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import mu.sekolah.android.R;

public class QuizOptionBinding extends ItemAnswerSelectMultiBinding {

    /**
     * Maps view ids to slots 2 through 6. Slot 0 (the root card) and slot 1 (the math view) are
     * absent and are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_answer, 2);
        sViewsWithIds.put(R.id.tv_optionTitle, 3);
        sViewsWithIds.put(R.id.cb_multianswer, 4);
        sViewsWithIds.put(R.id.iv_checklist_selectable, 5);
        sViewsWithIds.put(R.id.frame_click, 6);
    }
    /**
     * 0x1 means formula changed and 0x2 means rebind everything; -1 has every bit set until the
     * constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public QuizOptionBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots hold indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, indexed as in sViewsWithIds
    private QuizOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (katex.hourglass.in.mathlib.MathView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        // Clears the tags that were used to find the card and the math view.
        this.cardView.setTag(null);
        this.mathView.setTag(null);
        // Lets the library look up this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Comes after every field is set, so the first scheduled bind sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // 2 is formula's id; any other id returns false. A value that is not a String throws
        // ClassCastException.
        if (2 == variableId) {
            setFormula((String) viewModel);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormula(String Formula) {
        // The value is stored before bit 0x1 is set and property 2 is notified.
        this.formula = Formula;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock leaves any later setFormula to set a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formulaValue = formula;
        // Either bit renders: 0x2 after construction, 0x3 after a setFormula call; a pass that
        // finds 0 makes no call.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setMathText(this.mathView, formulaValue);
        }
    }
}
