package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowCheckableBinding extends ViewDataBinding {
	public final CheckBox cbSelect;
	public final AppCompatTextView tvLabel;
	public final AppCompatTextView tvSubtitle;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final CheckBox cbAddonProgram;
	public final AppCompatTextView tvAddonPrice;
	public final AppCompatTextView tvAddonTitle;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatImageView ivAddonAvatar;

	/**
	 * The checkbox becomes cbSelect. The first text view is tvLabel and the second tvSubtitle.
	 */
	public RowCheckableBinding(Object obj, View NULL, int i, CheckBox checkBox2, AppCompatImageView AppCompatImage, AppCompatTextView AppCompatText, AppCompatTextView AppCompatText2) {
super(obj, NULL, i);
this.cbSelect = checkBox2;
this.tvLabel = AppCompatText;
		this.cbAddonProgram = checkBox2;
		this.tvAddonPrice = AppCompatText;
		this.tvAddonTitle = AppCompatText2;
		this.ivAddonAvatar = AppCompatImage;
this.tvSubtitle = AppCompatText2;}

}
