package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowCardBinding extends ViewDataBinding {
	public final ConstraintLayout containerRoot;
	public final AppCompatImageView ivIcon;
	public final AppCompatTextView tvSubtitle;
	public final AppCompatTextView tvTitle;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatImageView ivInvitePhoto;
	public final AppCompatTextView tvInviteEmail;
	public final AppCompatTextView tvInviteName;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final ImageView ivInviteAccept;
	public final ImageView ivInviteReject;
	public final ImageView ivInviteRemove;
	public final AppCompatTextView tvInviteStatus;

	/**
	 * Four arguments become fields: the ConstraintLayout, the AppCompatImageView as ivIcon, and
	 * the first two text views as tvTitle and tvSubtitle. The text views share a type, so order
	 * decides which is which.
	 */
	public RowCardBinding(Object obj, View NULL, int i, ConstraintLayout Constraint, ImageView image2, AppCompatImageView AppCompatImage, ImageView image, ImageView image3, AppCompatTextView AppCompatText, AppCompatTextView AppCompatText2, AppCompatTextView AppCompatText3) {
super(obj, NULL, i);
this.containerRoot = Constraint;
this.ivIcon = AppCompatImage;
this.tvTitle = AppCompatText;
		this.ivInvitePhoto = AppCompatImage;
		this.tvInviteEmail = AppCompatText;
		this.tvInviteName = AppCompatText2;
		this.ivInviteAccept = image2;
		this.ivInviteReject = image;
		this.ivInviteRemove = image3;
		this.tvInviteStatus = AppCompatText3;
this.tvSubtitle = AppCompatText2;}

}
