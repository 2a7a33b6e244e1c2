/*
 * Holds the views of a program item: an image, a list of add-ons, six text views and a
 * LinearLayout, with most of them under two or three names. The constructor passes root and field
 * count to ViewDataBinding, assigns the generic names, then the layout names, and then the
 * caller-facing aliases. The text variable and its abstract setter are left for a subclass to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgramItemBinding extends ViewDataBinding {
    public String text;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.recyclerview.widget.RecyclerView rvAddon;
    public final androidx.appcompat.widget.AppCompatTextView tvAddon;
    public final androidx.appcompat.widget.AppCompatTextView tvCreator;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtotalLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final android.widget.LinearLayout containerInfoProgram;

    // The same views under the names the callers read them by.
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtotal;

    public ProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout programLayout, androidx.appcompat.widget.AppCompatImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView tvProgramName, androidx.appcompat.widget.AppCompatTextView tvProgramActivity, androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvSubtotal, androidx.appcompat.widget.AppCompatTextView tvInfo, androidx.appcompat.widget.AppCompatTextView tvRole
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // imageView has only the name icon, and programLayout has only containerInfoProgram.
        this.icon = imageView;
        this.recyclerView = recyclerView;
        this.titleView = tvProgramName;
        this.subtitleView = tvProgramActivity;
        this.priceView = tvPrice;
        this.subtotalView = tvSubtotal;
        this.tagView = tvInfo;
        this.footerView = tvRole;
        this.rvAddon = recyclerView;
        // Names differ from parameters: tvAddon holds tvProgramName, tvCreator holds
        // tvProgramActivity, tvSubtotalLabel holds tvInfo, and tvTitle holds tvRole.
        this.tvAddon = tvProgramName;
        this.tvCreator = tvProgramActivity;
        this.tvSubtotalLabel = tvInfo;
        this.tvTitle = tvRole;
        this.containerInfoProgram = programLayout;
        // These read priceView and subtotalView, so they must follow those assignments; tvPrice
        // and priceView end up as the same object, as do tvSubtotal and subtotalView.
        this.tvPrice = this.priceView;
        this.tvSubtotal = this.subtotalView;
    }
    /**
     * All final and set once in the constructor; rvAddon and recyclerView are the same list.
     */
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView priceView;
    public final androidx.appcompat.widget.AppCompatTextView subtotalView;
    public final androidx.appcompat.widget.AppCompatTextView tagView;
    public final androidx.appcompat.widget.AppCompatTextView footerView;

    public abstract void setText(java.lang.String Text);
}
