package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding that holds two text views taken from three parameters.
 */
public abstract class QiscusDialogMemberInfoBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView firstText;
    @androidx.annotation.NonNull
    public final TextView secondText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final TextView tvBlockUser;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final TextView tvChatUser;
    public final TextView tvViewUser;

    /**
     * middleText sits between the other two parameters, but no field holds it.
     */
    public QiscusDialogMemberInfoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstText
        , TextView middleText
        , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvBlockUser = firstText;
        this.tvChatUser = middleText;
        this.tvViewUser = secondText;
    }

}
