/*
 * Holds the views of a panel with two buttons, a top container, two side containers, an icon, a
 * close button and five text views, and gives most views a second name. The constructor only
 * stores references. There are no includes, so nothing is registered as contained.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {

	/**
	 * These fields use the constructor's parameter names; textExtra has no field of this kind and
	 * is reached only as tvKet, and containerTop has no alias.
	 */
	public final AppCompatButton buttonLeft;
	public final AppCompatButton buttonRight;
	public final RelativeLayout containerTop;
	public final LinearLayout containerStart;
	public final LinearLayout containerEnd;
	public final AppCompatTextView textTitle;
	public final AppCompatImageView imageIcon;
	public final AppCompatImageButton buttonClose;
	public final AppCompatTextView textSubtitle;
	public final AppCompatTextView textLabel;
	public final AppCompatTextView textAction;
	// The same views under the names the layout gives them (what the binding compiler names them).
	public final LinearLayout containerParentConfirmation;
	public final LinearLayout containerParentExist;
	public final AppCompatTextView email;
	public final AppCompatImageView ivAvatar;
	public final AppCompatImageButton ivDelete;
	public final AppCompatTextView name;
	public final AppCompatTextView tvEmail;
	public final AppCompatTextView tvName;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatButton btnAccept;
	public final AppCompatButton btnDenied;
	public final AppCompatTextView tvKet;

	/**
	 * Twelve views arrive in a fixed argument order. A caller that swaps two of the same type,
	 * such as the two buttons, compiles but binds the wrong views.
	 */
	public PanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton buttonLeft, AppCompatButton buttonRight, RelativeLayout containerTop, LinearLayout containerStart, LinearLayout containerEnd, AppCompatTextView textTitle, AppCompatImageView imageIcon, AppCompatImageButton buttonClose, AppCompatTextView textSubtitle, AppCompatTextView textLabel, AppCompatTextView textExtra, AppCompatTextView textAction) {
		super(bindingComponent, root, localFieldCount);
		this.buttonLeft = buttonLeft;
		this.buttonRight = buttonRight;
		this.containerTop = containerTop;
		this.containerStart = containerStart;
		this.containerEnd = containerEnd;
		this.textTitle = textTitle;
		this.imageIcon = imageIcon;
		this.buttonClose = buttonClose;
		this.textSubtitle = textSubtitle;
		this.textLabel = textLabel;
		this.textAction = textAction;
		// containerStart and containerEnd become the confirmation and exist containers. textTitle
		// is exposed as email while textLabel is exposed as tvEmail, so email and tvEmail are
		// different views.
		this.containerParentConfirmation = containerStart;
		this.containerParentExist = containerEnd;
		this.email = textTitle;
		this.ivAvatar = imageIcon;
		this.ivDelete = buttonClose;
		this.name = textSubtitle;
		this.tvEmail = textLabel;
		this.tvName = textAction;
		// The left button is exposed as btnAccept and the right button as btnDenied.
		this.btnAccept = buttonLeft;
		this.btnDenied = buttonRight;
		this.tvKet = textExtra;
	}
}
