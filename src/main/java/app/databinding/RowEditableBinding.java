package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowEditableBinding extends ViewDataBinding {
	public final AppCompatButton btnSubmit;
	public final AppCompatEditText etInput;
	public final AppCompatImageView ivClear;
	public final AppCompatImageView ivIcon;
	public final AppCompatTextView tvLabel;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatEditText editText;
	public final AppCompatImageView ivClose;
	public final AppCompatTextView tvTitle;

	// The same views under the names the layout gives them (what the binding compiler names them).

	/**
	 * Both image views share a type: the first becomes ivClear and the second ivIcon. Swapping
	 * them compiles but mixes up the two images.
	 */
	public RowEditableBinding(Object obj, View NULL, int i, AppCompatButton button, AppCompatEditText AppCompatEdit, AppCompatImageView AppCompatImage, AppCompatImageView image, AppCompatTextView AppCompatText) {
super(obj, NULL, i);
this.btnSubmit = button;
this.etInput = AppCompatEdit;
this.ivClear = AppCompatImage;
this.ivIcon = image;
		this.editText = AppCompatEdit;
		this.ivClose = image;
		this.tvTitle = AppCompatText;
this.tvLabel = AppCompatText;}

}
