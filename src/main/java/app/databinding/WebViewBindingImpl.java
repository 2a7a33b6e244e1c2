/*
 * Concrete binding for a web view layout with a progress bar. It maps the two id-bearing views,
 * hands them to WebViewBinding and tags the root with itself. It binds no variables or
 * expressions, so the single dirty bit exists only to drive the binding-pass bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class WebViewBindingImpl extends WebViewBinding {
	public static final SparseIntArray sViewsWithIds;
	// bit flags of pending rebinds
	public long mDirtyFlags = -1L;
	// views
	public final RelativeLayout containerRoot;

	static {
// Slot 0 is the root container, so the web view and progress bar take slots 1 and 2.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.web_view, 1);
sViewsWithIds.put(R.id.progress_bar, 2);}

	public WebViewBindingImpl(DataBindingComponent bindable, View NULL) {
// Three slots and no included layouts, which is why null is passed for the includes table.
Object[] V = ViewDataBinding.mapBindings(bindable, NULL, 3, null, sViewsWithIds);
// A local field count of 0 means nothing is observed, which is why onFieldChange always returns
// false.
super(bindable, NULL, 0, (ProgressBar) V[2], (WebView) V[1]);
this.containerRoot = (RelativeLayout) V[0];
this.containerRoot.setTag(null);
NULL.setTag(androidx.databinding.library.R.id.dataBinding, this);
invalidateAll();}

	@Override
	public void executeBindings() {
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
    // One bit is enough, since executeBindings has no expressions to run and only clears it.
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
