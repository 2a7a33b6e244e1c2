/*
 * Binds the quiz preview screen: a finish button, a timer container and text, a preview list and a
 * button container, with no included layouts. Its only behavior is the button click. One
 * ClickListener with source id 1 is attached on a full invalidation, and each click reads the
 * handler current at that moment and has its fragment show a confirmation dialog. setHandler only
 * stores the handler and sets a bit, because the listener reads the field at click time and needs
 * no rebind to see a new handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickListener;
import app.pin.Dialogs;
import app.quiz.preview.callback.ActivityDialogListener;

import mu.sekolah.android.R;
import mu.sekolah.android.ui.quiz.preview.v2.QuizPreviewFragment;

public class QuizPreviewBinding extends QuizPreviewFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Slots 2 to 5 are found by id; slot 0 (the root layout) and slot 1 (the button) come from
     * binding tags.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public final View.OnClickListener finishListener;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdsMap.put(R.id.container_timer, 2);
        viewIdsMap.put(R.id.tv_timer_task, 3);
        viewIdsMap.put(R.id.rv_preview_quiz, 4);
        viewIdsMap.put(R.id.container_button, 5);
    }

    public QuizPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // A null includes table means nothing is included; the six slots cover the root, the
        // button and the four views in viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
    }

    // Takes the views mapped from the layout, indexed as in viewIdsMap.
    private QuizPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.button.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.finishListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With no handler set, a click does nothing.
        QuizPreviewFragment.PreviewEvent handler = this.handler;
        boolean handlerNotNull = (handler != null) ? true : false;
        if (handlerNotNull) {
            QuizPreviewFragment fragment = handler.getFragment();

            // requireActivity throws an IllegalStateException if the fragment is not attached to
            // an activity at click time.
            FragmentActivity activity = fragment.requireActivity();
            String doneYet = fragment.getString(R.string.done_yet);
            String answerSaved = fragment.getString(R.string.answer_saved);
            String finishQuiz = fragment.getString(R.string.finish_quiz);
            String close = fragment.getString(R.string.close);
            // The four strings come from the fragment's resources, and the listener is built on
            // the same fragment. The dialog that showConfirmDialog returns is shown immediately.
            Dialogs.showConfirmDialog(activity, doneYet, answerSaved, finishQuiz, close, 0, new ActivityDialogListener(fragment)).show();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 4 is set only by invalidateAll. After setHandler alone the flags are 2, and 2 & 4 =
        // 0, so the listener is not attached again.
        if ((dirtyFlags & 4L) != 0) {
            this.button.setOnClickListener(this.finishListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 replaces any pending handler bit, since the next rebind only tests bit
            // 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setHandler(QuizPreviewFragment.PreviewEvent Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
