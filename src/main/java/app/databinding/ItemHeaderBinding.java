package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

	public final AppCompatImageView imageAvatar;
	public final AppCompatTextView textTitle;
	public final AppCompatTextView textSubtitle;
	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatImageView avatar;
	public final AppCompatTextView email;
	public final AppCompatTextView name;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final LinearLayout llParticipant;

	/**
	 * textTitle and textSubtitle share a type and sit on either side of the LinearLayout
	 * parameter, so swapping them still compiles.
	 */
	public ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageAvatar, AppCompatTextView textTitle, LinearLayout layoutExtra, AppCompatTextView textSubtitle) {
		super(bindingComponent, root, localFieldCount);
		this.imageAvatar = imageAvatar;
		this.textTitle = textTitle;
		this.textSubtitle = textSubtitle;
		this.avatar = imageAvatar;
		this.email = textTitle;
		this.name = textSubtitle;
		this.llParticipant = layoutExtra;
	}
}
