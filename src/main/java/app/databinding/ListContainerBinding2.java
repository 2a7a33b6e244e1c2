package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list layout that exposes its LinearLayout container.
 */
public abstract class ListContainerBinding2 extends ViewDataBinding
{
  public final LinearLayout container;
  
  public ListContainerBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout container, RecyclerView list, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView emptyText)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }
}
