package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.markdownview.MarkdownView;

/**
 * Base binding holding a MarkdownView and one included state layout.
 */
public abstract class FragmentEventDetailBinding extends ViewDataBinding
{
  public final LinearLayout container;
  
  public final MarkdownView markdownView;
  
  public final LoadingErrorShimmerBinding stateBinding;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final MarkdownView tvMarkdown;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LinearLayout containerMarkdown;

  public FragmentEventDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, MarkdownView markdownView, LoadingErrorShimmerBinding stateBinding)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.markdownView = markdownView;
    // The include is linked back so its rebind requests go through this binding. The link is
    // skipped when it is null.
    this.stateBinding = stateBinding;
    if (stateBinding != null) {
      setContainedBinding(stateBinding);
    }
    this.tvMarkdown = markdownView;
    this.viewState = stateBinding;
    this.containerMarkdown = container;
  }
}
