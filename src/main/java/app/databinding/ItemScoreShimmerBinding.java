package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a form built from ten included bindings: nine ItemCompetenciesShimmerBinding and one
 * PlaceholderBinding in the second position.
 */
public abstract class ItemScoreShimmerBinding extends ViewDataBinding {

	public final ItemCompetenciesShimmerBinding itemOne;
	public final PlaceholderBinding itemTwo;
	public final ItemCompetenciesShimmerBinding itemThree;
	public final ItemCompetenciesShimmerBinding itemFour;
	public final ItemCompetenciesShimmerBinding itemFive;
	public final ItemCompetenciesShimmerBinding itemSix;
	public final ItemCompetenciesShimmerBinding itemSeven;
	public final ItemCompetenciesShimmerBinding itemEight;
	public final ItemCompetenciesShimmerBinding itemNine;
	public final ItemCompetenciesShimmerBinding itemTen;
	// The same views under the names the layout gives them (what the binding compiler names them).
	public final View v2;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final ItemCompetenciesShimmerBinding itemCompetenciesShimmer;
	public final PlaceholderBinding itemSubjectsShimmer;
	public final View v1;
	public final View v3;

	/**
	 * Nine includes share a type, so their order is checked only by position. Any include may be
	 * null, and p is set only on those present.
	 */
	public ItemScoreShimmerBinding(Object bindingComponent, View root, int localFieldCount, ItemCompetenciesShimmerBinding itemOne, PlaceholderBinding itemTwo, ItemCompetenciesShimmerBinding itemThree, ItemCompetenciesShimmerBinding itemFour, ItemCompetenciesShimmerBinding itemFive, ItemCompetenciesShimmerBinding itemSix, ItemCompetenciesShimmerBinding itemSeven, ItemCompetenciesShimmerBinding itemEight, ItemCompetenciesShimmerBinding itemNine, ItemCompetenciesShimmerBinding itemTen, View viewFirst, View viewSecond, View viewThird) {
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
