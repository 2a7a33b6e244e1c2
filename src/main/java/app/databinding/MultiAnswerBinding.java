/*
 * Binds a quiz option layout whose question and answer strings are rendered as math through a
 * shared binding adapter. Each setter stores its string, raises a bit in dirtyFlags and requests a
 * rebind; executeBindings later takes and clears all bits under the lock and re-renders only the
 * views whose bits were set. invalidateAll raises its own bit, which forces both views to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

import mu.sekolah.android.R;

import app.binding.BindingAdapters;

public class MultiAnswerBinding extends MathCheckBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout mboundView0;

    public MultiAnswerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: the ids in viewIdMap fill 3 to 7, while 0, 1 and 2 have no entry; they are
        // the root layout and the two MathView slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private MultiAnswerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatCheckBox) bindings[5], (RelativeLayout) bindings[4], (CardView) bindings[3], (RelativeLayout) bindings[6], (MathView) bindings[2], (MathView) bindings[1], (AppCompatTextView) bindings[7]);
        this.dirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.answerMath.setTag(null);
        this.questionMath.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAnswer(String str) {
        // The value is stored before the flag is raised, so the next executeBindings reads the new
        // string.
        this.mAnswer = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setQuestion(String str) {
        this.mQuestion = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String question = this.mQuestion;
        String answer = this.mAnswer;
        // Bit 1 is the question, 2 the answer, 4 invalidateAll. Example: after only setQuestion,
        // flags is 1, so 1 & 5 refreshes the question while 1 & 6 is zero and the answer is
        // skipped; after invalidateAll, flags is 4 and both refresh.
        long questionFlags = flags & 5;
        if ((flags & 6) != 0) {
            BindingAdapters.setMathText(this.answerMath, answer);
        }
        if (questionFlags != 0) {
            BindingAdapters.setMathText(this.questionMath, question);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap.put(R.id.container_multi_answer, 3);
        viewIdMap.put(R.id.cl_answer, 4);
        viewIdMap.put(R.id.cb_multianswer, 5);
        viewIdMap.put(R.id.container_single_answer, 6);
        viewIdMap.put(R.id.tv_optionTitle, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
