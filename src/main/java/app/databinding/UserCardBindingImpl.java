/*
 * Binds a card layout with an avatar, name, email and confirm texts, and a delete button, and
 * holds no variables or observed fields. The root CardView is kept here in cardRoot, while the
 * other six views go to the superclass. The single dirty bit set by invalidateAll is cleared by
 * executeBindings without further work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import mu.sekolah.android.R;

public class UserCardBindingImpl extends ImageTextBinding {

	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;
	public final CardView cardRoot;
	static {
		viewIds = new SparseIntArray();
		// Slot 0 is left for the root, so the six ids take indexes 1 to 6 of the seven-slot array
		// built in the constructor.
		viewIds.put(R.id.container_main, 1);
		viewIds.put(R.id.iv_avatar, 2);
		viewIds.put(R.id.tv_name, 3);
		viewIds.put(R.id.tv_email, 4);
		viewIds.put(R.id.tv_confirm, 5);
		viewIds.put(R.id.iv_delete, 6);
	}

	public UserCardBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
	}

	private UserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the superclass order, not the slot order: the container, avatar and
		// delete button come first, then slots 5, 4 and 3 for the three texts.
		super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageButton) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
		cardRoot = (CardView) bindings[0];
		cardRoot.setTag(null);
		// mark the root view as bound to this binding
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int index, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
