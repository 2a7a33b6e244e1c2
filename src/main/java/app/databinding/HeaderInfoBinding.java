package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a header with a title, a subtitle and an included info layout.
 */
public abstract class HeaderInfoBinding extends ViewDataBinding {

    public final RelativeLayout layoutHeader;
    public final RecyclerContainerBinding includedInfo;
    public final AppCompatTextView textHeaderTitle;
    public final AppCompatTextView textHeaderSubtitle;


    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerContainerBinding layoutList;
    public final AppCompatTextView tvInstitution;
    public final AppCompatTextView tvSubtotal;
    public final AppCompatTextView tvSubtotalLabel;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView appCompatTextView;
    public final RelativeLayout containerCreator;

    // The same views under the names the callers read them by.
    public final RecyclerContainerBinding rvProgram;

    public HeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatTextView textSpare, RelativeLayout layoutHeader,
                             RecyclerContainerBinding includedInfo, AppCompatTextView textHeaderTitle,
                             AppCompatTextView textHeaderSubtitle, AppCompatTextView textSpareTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.includedInfo = includedInfo;
        // Links the included info binding back to this one for rebind scheduling. It is skipped if
        // the include is null.
        if (includedInfo!=null)
            setContainedBinding(includedInfo);
        this.textHeaderTitle = textHeaderTitle;
        this.textHeaderSubtitle = textHeaderSubtitle;
        this.layoutList = includedInfo;
        this.tvInstitution = textHeaderTitle;
        this.tvSubtotal = textHeaderSubtitle;
        this.tvSubtotalLabel = textSpareTwo;
        this.appCompatTextView = textSpare;
        this.containerCreator = layoutHeader;
        this.rvProgram = this.includedInfo;
    }




}
