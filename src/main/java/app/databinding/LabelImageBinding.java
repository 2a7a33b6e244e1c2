package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds a root layout and a shaped image, plus a label string that subclasses apply.
 */
public abstract class LabelImageBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ShapeableImageView imageView;
    public String label;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).

    public LabelImageBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, ShapeableImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = container;
        this.imageView = iconView;
    }

    /**
     * Implementations take the label text; nothing shown here writes the label field.
     */
    public abstract void setLabel(String label);

    // The layout's variable is named avatarUrl; setLabel applies it.
    public String getAvatarUrl() {
        return label;
    }

    public void setAvatarUrl(String avatarUrl) {
        setLabel(avatarUrl);
    }
}
