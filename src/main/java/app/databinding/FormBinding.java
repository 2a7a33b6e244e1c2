package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a form built from ten included bindings: nine FourViewBinding and one
 * PlaceholderBinding in the second position.
 */
public abstract class FormBinding extends ViewDataBinding {

	public final FourViewBinding itemOne;
	public final PlaceholderBinding itemTwo;
	public final FourViewBinding itemThree;
	public final FourViewBinding itemFour;
	public final FourViewBinding itemFive;
	public final FourViewBinding itemSix;
	public final FourViewBinding itemSeven;
	public final FourViewBinding itemEight;
	public final FourViewBinding itemNine;
	public final FourViewBinding itemTen;
	// The same views under the names the layout gives them (what the binding compiler names them).
	public final View v2;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final FourViewBinding itemCompetenciesShimmer;
	public final PlaceholderBinding itemSubjectsShimmer;
	public final View v1;
	public final View v3;

	/**
	 * Nine includes share a type, so their order is checked only by position. Any include may be
	 * null, and p is set only on those present.
	 */
	public FormBinding(Object bindingComponent, View root, int localFieldCount, FourViewBinding itemOne, PlaceholderBinding itemTwo, FourViewBinding itemThree, FourViewBinding itemFour, FourViewBinding itemFive, FourViewBinding itemSix, FourViewBinding itemSeven, FourViewBinding itemEight, FourViewBinding itemNine, FourViewBinding itemTen, View viewFirst, View viewSecond, View viewThird) {
		super(bindingComponent, root, localFieldCount);
		// each included binding is linked back to this one
		this.itemOne = itemOne;
		if (itemOne != null) {
			setContainedBinding(itemOne);
		}
		this.itemTwo = itemTwo;
		if (itemTwo != null) {
			setContainedBinding(itemTwo);
		}
		this.itemThree = itemThree;
		if (itemThree != null) {
			setContainedBinding(itemThree);
		}
		this.itemFour = itemFour;
		if (itemFour != null) {
			setContainedBinding(itemFour);
		}
		this.itemFive = itemFive;
		if (itemFive != null) {
			setContainedBinding(itemFive);
		}
		this.itemSix = itemSix;
		if (itemSix != null) {
			setContainedBinding(itemSix);
		}
		this.itemSeven = itemSeven;
		if (itemSeven != null) {
			setContainedBinding(itemSeven);
		}
		this.itemEight = itemEight;
		if (itemEight != null) {
			setContainedBinding(itemEight);
		}
		this.itemNine = itemNine;
		if (itemNine != null) {
			setContainedBinding(itemNine);
		}
		this.itemTen = itemTen;
		if (itemTen != null) {
			setContainedBinding(itemTen);
		}
		this.v2 = viewSecond;
		this.itemCompetenciesShimmer = itemOne;
		this.itemSubjectsShimmer = itemTwo;
		this.v1 = viewFirst;
		this.v3 = viewThird;
	}
}
