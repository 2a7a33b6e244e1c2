package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract header binding with three labels and an included list layout.
 */
public abstract class ChildHeaderBinding extends ViewDataBinding {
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
    }
    public final RecyclerContainerBinding includedList;
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    public final androidx.appcompat.widget.AppCompatTextView thirdLabel;

}
