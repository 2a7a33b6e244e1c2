/*
 * Binding for a card row that binds no variables. It maps three views by id plus slot 0 by tag,
 * and its flag only records whether a first pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ItemCardBindingImpl extends ItemCardBinding {
	public static final SparseIntArray sViewsWithIds;
	// bit flags of pending rebinds
	public long mDirtyFlags = -1L;

	static {
sViewsWithIds = new SparseIntArray();
// Slot 0 is absent from this map and is found by its binding tag; the 4 slots requested cover
// indexes 0 to 3.
sViewsWithIds.put(R.id.iv_addon_selection, 1);
sViewsWithIds.put(R.id.tv_title, 2);
sViewsWithIds.put(R.id.tv_addon_price, 3);}

	public ItemCardBindingImpl(DataBindingComponent bindable, View NULL) {
Object[] V = ViewDataBinding.mapBindings(bindable, NULL, 4, null, sViewsWithIds);
// V[3] (tv_addon_price) is passed ahead of V[2] (tv_title).
super(bindable, NULL, 0, (ConstraintLayout) V[0], (AppCompatImageView) V[1], (AppCompatTextView) V[3], (AppCompatTextView) V[2]);
this.layoutCard.setTag(null);
NULL.setTag(androidx.databinding.library.R.id.dataBinding, this);
invalidateAll();}

	@Override
	public void executeBindings() {
// Nothing is bound, so a pass only clears the flag that invalidateAll set.
synchronized(this) {
    this.mDirtyFlags = 0L;
}}

	@Override
	public boolean hasPendingBindings() {
synchronized(this) {
// True from construction until the first executeBindings, because invalidateAll sets bit 1.
if(this.mDirtyFlags  !=  0) {
    return true;
}

return false;}}

	@Override
	public void invalidateAll() {
synchronized(this) {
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
