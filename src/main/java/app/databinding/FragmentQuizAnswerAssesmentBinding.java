/*
 * Abstract view holder for a quiz answer assessment layout that keeps a root ConstraintLayout and
 * two RecyclerViews, and publishes each view under a second field name as well.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentQuizAnswerAssesmentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView listView, gridView;


    // The same views under the names the callers read them by.
    public final RecyclerView recyclerView;
    public final RecyclerView rvKeterangan;
    public final ConstraintLayout containerAnswerQuiz;

    /**
     * recyclerView is listView, rvKeterangan is gridView and containerAnswerQuiz is rootLayout, so
     * either name of a pair reaches the same view object.
     */
    public FragmentQuizAnswerAssesmentBinding(Object obj, View view, int i, ConstraintLayout rootLayout, RecyclerView listView, RecyclerView gridView) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.recyclerView = this.listView;
        this.rvKeterangan = this.gridView;
        this.containerAnswerQuiz = this.rootLayout;
    }
}
