package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base whose only stored reference is the included AppBarBinding.
 */
public abstract class SearchBinding extends ViewDataBinding {

	public final AppBarBinding searchInclude;
	// The same views under the names the layout gives them (what the binding compiler names them).
	public final ImageView imageView;
	public final AppBarBinding layoutToolbar;
	public final RecyclerView rvList;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final ConstraintLayout clAddNewLembaga;
	public final SearchView svSubstitute;
	public final TextView textView;
	public final TextView textView4;

	public SearchBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout containerLayout, ImageView iconView, AppBarBinding searchInclude, RecyclerView listView, SearchView searchView, TextView titleView, TextView subtitleView) {
		super(bindingComponent, root, localFieldCount);
		// link the included binding back to this one
		this.searchInclude = searchInclude;
		// The include may be null, so p is set only when it is present.
		if (searchInclude != null) {
			setContainedBinding(searchInclude);
		}
		this.imageView = iconView;
		this.layoutToolbar = searchInclude;
		this.rvList = listView;
		this.clAddNewLembaga = containerLayout;
		this.svSubstitute = searchView;
		this.textView = titleView;
		this.textView4 = subtitleView;
	}
}
