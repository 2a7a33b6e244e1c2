/*
 * Holds the views of a search screen for data binding, most of them under two or three public
 * names that point to the same object. The constructor stores each view once and registers the
 * three nested include bindings (itSearch, ltAssignment, viewState) as contained, so they bind
 * along with this one. It then copies the same references into the alias fields. Because an alias
 * shares its object, a change made through btnFilter also shows on btnCancel, and the reverse.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract, so a concrete subclass supplies the binding logic; this class only declares the view
 * fields and wires them up.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnSkip;

  public final EmptySearchIncludeBinding itSearch;

  public final RecyclerListIncludeBinding ltAssignment;

  /**
   * searchHeader and containerSearch come from two separate constructor arguments, so unlike the
   * other aliases they may refer to different layouts.
   */
  public final RelativeLayout searchHeader;

  public final AppCompatEditText searchInput;

  public final AppCompatImageView searchRemove;

  public final AppCompatImageView searchView;

  public final LinearLayout tagsContainer;

  public final SwipeRefreshLayout transactionRefresh;

  public final ViewStateBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RecyclerListIncludeBinding layoutList;
  public final RelativeLayout containerSearch;
  public final AppCompatEditText etSearch;
  public final AppCompatImageView ivClose;
  public final LinearLayout llFilterSort;
  public final SwipeRefreshLayout srSearch;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView btnFilter;
  public final AppCompatTextView btnSort;
  public final EmptySearchIncludeBinding layoutEmptySearch;
  public final AppCompatImageView ivSearch;
  public final View viewDivider;

  // The same views under the names the callers read them by.
  public final RecyclerListIncludeBinding containerProgram;
  public final EmptySearchIncludeBinding containerEmptyList;

  /**
   * _localFieldCount goes straight to ViewDataBinding. vDivider and searchContainer are kept only
   * under their alias names, not in a primary field.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnSkip, EmptySearchIncludeBinding itSearch,
      RecyclerListIncludeBinding ltAssignment, RelativeLayout searchHeader,
      RelativeLayout searchContainer, AppCompatEditText searchInput, AppCompatImageView searchRemove,
      AppCompatImageView searchView, LinearLayout tagsContainer,
      SwipeRefreshLayout transactionRefresh, View vDivider, ViewStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSkip = btnSkip;
    this.itSearch = itSearch;
    setContainedBinding(this.itSearch);
    // ltAssignment holds a RecyclerListIncludeBinding and, like the other includes, is registered as
    // contained.
    this.ltAssignment = ltAssignment;
    setContainedBinding(this.ltAssignment);
    this.searchHeader = searchHeader;
    this.searchInput = searchInput;
    this.searchRemove = searchRemove;
    this.searchView = searchView;
    this.tagsContainer = tagsContainer;
    this.transactionRefresh = transactionRefresh;
    this.viewState = viewState;
    setContainedBinding(this.viewState);
    // From here on each field is an alias. layoutList and containerProgram both hold ltAssignment,
    // so three names reach one list include.
    this.layoutList = ltAssignment;
    this.containerSearch = searchContainer;
    this.etSearch = searchInput;
    this.ivClose = searchRemove;
    this.llFilterSort = tagsContainer;
    this.srSearch = transactionRefresh;
    this.btnFilter = btnCancel;
    this.btnSort = btnSkip;
    this.layoutEmptySearch = itSearch;
    this.ivSearch = searchView;
    // viewDivider is the only field that holds vDivider.
    this.viewDivider = vDivider;
    this.containerProgram = this.ltAssignment;
    this.containerEmptyList = this.itSearch;
  }
}
