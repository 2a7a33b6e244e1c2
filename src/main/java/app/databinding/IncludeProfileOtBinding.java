package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list layout that exposes its LinearLayout container.
 */
public abstract class IncludeProfileOtBinding extends ViewDataBinding
{
  public final LinearLayout container;
  
  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RecyclerView rvOtList;
  public final AppCompatTextView tvNoData;
  public final AppCompatTextView tvOtAdd;
  public final AppCompatTextView tvTitleChildParent;

  public IncludeProfileOtBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, RecyclerView list, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView emptyText)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.rvOtList = list;
    this.tvNoData = titleText;
    this.tvOtAdd = subtitleText;
    this.tvTitleChildParent = emptyText;
  }
}
