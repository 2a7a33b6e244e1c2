package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Four plain text views with no bound variable declared. Values must be written to tvCount,
 * tvDesc, tvName and tvUnit directly.
 */
public abstract class StatsBinding extends ViewDataBinding {
  public final TextView tvCount;

  public final TextView tvDesc;

  public final TextView tvName;

  public final TextView tvUnit;

  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvDesc, TextView tvName, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }
}
