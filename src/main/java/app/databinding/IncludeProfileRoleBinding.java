package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the empty-state LinearLayout, assigned once in the constructor and never replaced.
 */
public abstract class IncludeProfileRoleBinding extends ViewDataBinding {

    public final LinearLayout emptyLayout;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerView rvRoleProduct;
    public final RecyclerView rvRoleTag;
    public final AppCompatTextView textView8;

    public IncludeProfileRoleBinding(Object obj, View view, int i, LinearLayout emptyLayout,
                              RecyclerView jobsList, RecyclerView programList, AppCompatTextView statusText) {
        super(obj, view, i);
        this.emptyLayout = emptyLayout;
        this.rvRoleProduct = jobsList;
        this.rvRoleTag = programList;
        this.textView8 = statusText;
    }
}
