/*
 * Binding for a comment reply row with no variables. It finds six views, hands five to the parent
 * and keeps slot 0 as containerItem, and its flag only marks a first pass as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ItemCommentReplyBindingImpl extends ItemCommentReplyBinding {
	public static final SparseIntArray sViewsWithIds;
	// bit flags of pending rebinds
	public long mDirtyFlags = -1L;
	// views
	public final LinearLayout containerItem;

	static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.iv_avatar, 1);
sViewsWithIds.put(R.id.tv_title, 2);
sViewsWithIds.put(R.id.tv_comment, 3);
sViewsWithIds.put(R.id.tv_date, 4);
sViewsWithIds.put(R.id.tv_reply, 5);}

	public ItemCommentReplyBindingImpl(DataBindingComponent bindable, View NULL) {
Object[] V = ViewDataBinding.mapBindings(bindable, NULL, 6, null, sViewsWithIds);
// Argument order maps V[1] to ivAvatar, V[3] to tvComment, V[4] to tvDate, V[5] to tvReply and
// V[2] to tvTitle, so each alias gets the view of its own id in sViewsWithIds.
super(bindable, NULL, 0, (AppCompatImageView) V[1], (AppCompatTextView) V[3], (AppCompatTextView) V[4], (AppCompatTextView) V[5], (AppCompatTextView) V[2]);
// Slot 0 is not in the id map and is found by its binding tag, which the next line clears.
this.containerItem = (LinearLayout) V[0];
this.containerItem.setTag(null);
NULL.setTag(androidx.databinding.library.R.id.dataBinding, this);
invalidateAll();}

	@Override
	public void executeBindings() {
// There are no variables, so a pass only clears the flag.
synchronized(this) {
    this.mDirtyFlags = 0L;
}}

	@Override
	public boolean hasPendingBindings() {
synchronized(this) {
if(this.mDirtyFlags  !=  0) {
    return true;
}

return false;}}

	@Override
	public void invalidateAll() {
synchronized(this) {
    // Overwrites the initial -1 with 1, so hasPendingBindings stays true until the first
    // executeBindings.
    this.mDirtyFlags = 0x1L;
}
requestRebind();}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
return false;
}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
