/*
 * Holds the views of a scrolling screen built from five included bindings, a NestedScrollView and
 * two plain views. The constructor stores each argument and registers every non-null include as
 * contained in this binding. It then fills the alias fields, so each view can be read under two or
 * three names that all refer to one object.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentScrollBinding extends ViewDataBinding {

	/**
	 * These fields use the constructor's own parameter names. Any include may be null, and its
	 * aliases are then null too.
	 */
	public final View divider;
	public final RowEditableBinding headerInclude;
	public final RecyclerListIncludeBinding layoutInclude;
	public final ButtonListBinding rowInclude;
	public final SummaryBinding footerInclude;
	public final LayoutVoucherBinding buttonBarInclude;
	public final NestedScrollView scrollView;
	public final View spacer;
	public final ViewStateBinding viewStateInclude;
	// The same views under the names the layout gives them (what the binding compiler names them).
	public final View backgroundOverlay;
	public final RecyclerListIncludeBinding layoutList;
	public final LayoutVoucherBinding layoutVoucher;
	public final View separatorBottom;
	public final ViewStateBinding viewState;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final RowEditableBinding layoutTextInputDialog;
	public final ButtonListBinding layoutPaymentFooter;
	public final SummaryBinding layoutPaymentSummary;
	public final NestedScrollView nestedScrollview;

	// The same views under the names the callers read them by.
	public final RecyclerListIncludeBinding containerList;

	public ContentScrollBinding(Object bindingComponent, View root, int localFieldCount, View divider, RowEditableBinding headerInclude, RecyclerListIncludeBinding layoutInclude, ButtonListBinding rowInclude, SummaryBinding footerInclude, LayoutVoucherBinding buttonBarInclude, NestedScrollView scrollView, View spacer, ViewStateBinding viewStateInclude) {
		super(bindingComponent, root, localFieldCount);
		// each included binding is linked back to this one
		this.divider = divider;
		this.headerInclude = headerInclude;
		// Registering is skipped for a null include, which leaves the field null without failing.
		if (headerInclude != null) {
			setContainedBinding(headerInclude);
		}
		this.layoutInclude = layoutInclude;
		if (layoutInclude != null) {
			setContainedBinding(layoutInclude);
		}
		this.rowInclude = rowInclude;
		if (rowInclude != null) {
			setContainedBinding(rowInclude);
		}
		this.footerInclude = footerInclude;
		if (footerInclude != null) {
			setContainedBinding(footerInclude);
		}
		this.buttonBarInclude = buttonBarInclude;
		if (buttonBarInclude != null) {
			setContainedBinding(buttonBarInclude);
		}
		// The scroll view and spacer are plain views, so they need no registering.
		this.scrollView = scrollView;
		this.spacer = spacer;
		this.viewStateInclude = viewStateInclude;
		if (viewStateInclude != null) {
			setContainedBinding(viewStateInclude);
		}
		// The aliases copy the stored references; for example, backgroundOverlay and divider hold
		// the same View, so a change through either name reaches one view.
		this.backgroundOverlay = divider;
		this.layoutList = layoutInclude;
		this.layoutVoucher = buttonBarInclude;
		this.separatorBottom = spacer;
		this.viewState = viewStateInclude;
		this.layoutTextInputDialog = headerInclude;
		this.layoutPaymentFooter = rowInclude;
		this.layoutPaymentSummary = footerInclude;
		this.nestedScrollview = scrollView;
		// containerList reads layoutInclude, the same object as layoutList, which gives the list
		// include a third name.
		this.containerList = this.layoutInclude;
	}
}
