/*
 * Binds one answer-option card whose only bound value, questionText, is drawn into the MathView by
 * BindingAdapters.setMathText. Bit 1 of dirtyFlags marks a new question text and bit 2 a full
 * invalidate. executeBindings clears both under the lock and redraws the math when either was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

import mu.sekolah.android.R;
import app.binding.BindingAdapters;

public class ChecklistOptionBinding extends ItemAnswerSelectSingleBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots start at 2 because slots 0 and 1 hold the card root and the MathView, which are
        // not in this map.
        sparseIntArray.put(R.id.cl_answer, 2);
        VIEW_IDS.put(R.id.tv_optionTitle, 3);
        VIEW_IDS.put(R.id.cb_multianswer, 4);
        VIEW_IDS.put(R.id.iv_checklist_selectable, 5);
        VIEW_IDS.put(R.id.frame_click, 6);
    }

    public ChecklistOptionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private ChecklistOptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass's parameter order, so the RadioButton at slot 4 comes
        // first.
        super(dataBindingComponent, view, 0, (RadioButton) bindings[4], (ConstraintLayout) bindings[2], (CardView) bindings[0], (View) bindings[6], (AppCompatImageView) bindings[5], (MathView) bindings[1], (AppCompatTextView) bindings[3]);
        // Clears the layout tags on the two views placed without VIEW_IDS.
        this.cardView.setTag((Object) null);
        this.mathView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, yet the first pass still passes the (j & 3) test and pushes the
            // current text, even when it is null.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setQuestionText(String str) {
        this.questionText = str;
        synchronized (this) {
            // The field is written before the lock, and the bit is set under it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.questionText;
        // 3 covers both bits. After setQuestionText alone j is 1, and after invalidateAll alone it
        // is 2; 1 & 3 and 2 & 3 are both non-zero, so the text is set either way.
        if ((j & 3) != 0) {
            BindingAdapters.setMathText(this.mathView, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
