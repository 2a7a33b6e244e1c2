package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract header binding with three labels and an included list layout.
 */
public abstract class ChildHeaderBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerContainerBinding layoutList;
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    public final androidx.appcompat.widget.AppCompatTextView tvShowAll;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the callers read them by.
    public final RecyclerContainerBinding headerContainer;

    public ChildHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerContainerBinding includedList
        , androidx.appcompat.widget.AppCompatTextView first, androidx.appcompat.widget.AppCompatTextView second, androidx.appcompat.widget.AppCompatTextView tvId
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedList = includedList;
        // Linking back lets a rebind request on the included binding forward to this one. The null
        // check covers a missing include.
        if (includedList != null) {
            setContainedBinding(includedList);
        }
        this.firstLabel = first;
        this.secondLabel = second;
        this.thirdLabel = tvId;
        this.layoutList = includedList;
        this.tvAction = first;
        this.tvShowAll = second;
        this.tvTitle = tvId;
        this.headerContainer = this.includedList;
    }
    public final RecyclerContainerBinding includedList;
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    public final androidx.appcompat.widget.AppCompatTextView thirdLabel;

}
