/*
 * Declares the views of a selectable list item: a checkbox, an image, an icon, a nested list and
 * four text views. It also holds a labelText variable whose setter a subclass implements. Most
 * views can be reached under two field names that point to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.widget.RoundRectImageView;

public abstract class SelectableListBinding extends ViewDataBinding {
    public final CheckBox cbSelect;

    public final LinearLayout llContainer;

    public final mu.sekolah.android.widget.RoundRectImageView ivImage;

    public final androidx.appcompat.widget.AppCompatImageView ivIcon;

    public final androidx.recyclerview.widget.RecyclerView rvList;

    public final androidx.appcompat.widget.AppCompatTextView tvTitle,
            tvSubtitle, tvDescription, tvAction;
    // variables
    public String labelText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final CheckBox cbProgram;
    public final AppCompatImageView ivDelete;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvProgramActivity;
    public final AppCompatTextView tvSubtotal;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerAddOn;
    public final LinearLayout containerInfoProgram;

    /**
     * llHeader has no field of its own and can be reached only as containerAddOn, while
     * llContainer is also containerInfoProgram.
     */
    public SelectableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSelect, LinearLayout llHeader,
            LinearLayout llContainer, RoundRectImageView ivImage,
            AppCompatImageView ivIcon, RecyclerView rvList,
            AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
            AppCompatTextView tvDescription, AppCompatTextView tvAction
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        // cbSelect is also exposed as cbProgram, ivIcon as ivDelete and rvList as recyclerView.
        this.cbSelect = cbSelect;

        this.llContainer = llContainer;
        this.ivImage = ivImage;
        this.ivIcon = ivIcon;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
        this.tvAction = tvAction;
        this.cbProgram = cbSelect;
        this.ivDelete = ivIcon;
        this.recyclerView = rvList;
        // The first three text views map in order to tvPrice, tvProgramActivity and tvSubtotal;
        // tvAction has no second name.
        this.tvPrice = tvTitle;
        this.tvProgramActivity = tvSubtitle;
        this.tvSubtotal = tvDescription;
        this.containerAddOn = llHeader;
        this.containerInfoProgram = llContainer;
    }

    /**
     * Abstract, so any change to labelText and to the views happens in the subclass; the public
     * field can still be read directly.
     */
    public abstract void setLabelText(String labelText);
}
