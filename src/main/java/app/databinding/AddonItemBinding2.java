package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

/**
 * Four slots with no includes. The root ConstraintLayout at V[0] goes to the superclass, not to a
 * field here.
 */
public class AddonItemBinding2 extends ItemCardBinding {
	public static final SparseIntArray sViewsWithIds;
	// bit flags of pending rebinds
	public long mDirtyFlags = -1L;

	static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id_2.iv_addon_selection, 1);
sViewsWithIds.put(R.id_2.tv_title, 2);
sViewsWithIds.put(R.id_2.tv_addon_price, 3);}

	public AddonItemBinding2(u0.l.f bindable, View NULL) {
Object[] V = ViewDataBinding.j(bindable, NULL, 4, null, sViewsWithIds);
// Price (V[3]) is passed before title (V[2]). Both are AppCompatTextView, so swapping them still
// compiles.
super(bindable, NULL, 0, (ConstraintLayout) V[0], (AppCompatImageView) V[1], (AppCompatTextView) V[3], (AppCompatTextView) V[2]);
this.layoutCard.setTag(null);
NULL.setTag(u0.l.m.a.dataBinding, this);
g();}

	@Override
	public void c() {
synchronized(this) {
    this.mDirtyFlags = 0L;
}}

	@Override
	public boolean f() {
synchronized(this) {
if(this.mDirtyFlags  !=  0) {
    return true;
}

return false;}}

	@Override
	public void g() {
synchronized(this) {
    // 0x1 is the only dirty bit; k() has no local fields that could add more.
    this.mDirtyFlags = 0x1L;
}
n();}

	@Override
	public boolean k(final int localFieldId, final Object object, final int fieldId) {
return false;
}
}
