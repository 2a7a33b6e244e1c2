package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row with icons on both sides and three text lines.
 */
public abstract class ItemScoreCompetencyBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;

    /**
     * Set through setLabel, which subclasses implement.
     */
    protected String mLabel;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivDisable;
    public final AppCompatTextView tvProgress;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public ItemScoreCompetencyBinding(Object component, View root, int index, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText) {
        super(component, root, index);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.ivDisable = rightIcon;
        this.tvProgress = titleText;
        this.tvStatus = subtitleText;
        this.tvTitle = detailText;
    }

    public abstract void setLabel(String label);

    public String getLabel() {
        return mLabel;
    }

}
