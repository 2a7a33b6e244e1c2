package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon, its wrapper and a caption text.
 */
public abstract class ItemFilterListInstitutionBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final RelativeLayout wrapper;
    public final AppCompatTextView captionText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivChecklist;
    public final AppCompatTextView tvType;

    // The same views under the names the layout gives them (what the binding compiler names them).

    /**
     * icon becomes iconView and message becomes captionText.
     */
    public ItemFilterListInstitutionBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, RelativeLayout wrapper, AppCompatTextView message) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = icon;
        this.wrapper = wrapper;
        this.captionText = message;
        this.ivChecklist = icon;
        this.tvType = message;
    }

}
