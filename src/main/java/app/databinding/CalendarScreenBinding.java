/*
 * Holds the views of a calendar screen layout, all set once by the constructor, plus two bindable
 * variables: a CalendarViewModel and a CalendarFragment.EventHandler, which subclasses receive
 * through the abstract setters. Most views are stored twice, once under a role name and once under
 * a layout name, so both fields point at the same object. The nested loading/error binding is
 * attached as a contained binding only when it is present.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarFragment;
import app.calendar.CalendarViewModel;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CalendarScreenBinding extends ViewDataBinding
{
  /**
   * Non-final and public. setViewModel is abstract here, so whether this field is ever filled
   * depends on the subclass; until then it holds null.
   */
  public CalendarViewModel viewModel;
  
  public CalendarFragment.EventHandler calendarEvent;
  
  public final AppBarLayout appBar;
  
  public final RelativeLayout bottomSheet;
  
  public final CalendarView calendar;
  
  public final AppCompatImageView closeButton;
  
  public final CoordinatorLayout coordinator;
  
  public final AppCompatTextView countText;
  
  public final AppCompatTextView dateText;
  
  public final AppCompatTextView emptyText;
  
  public final RecyclerView eventList;
  
  public final RelativeLayout footer;
  
  public final RelativeLayout header;
  
  public final AppCompatTextView hintText;
  
  public final AppCompatImageView menuButton;
  
  public final AppCompatButton primaryButton;
  
  public final AppCompatButton secondaryButton;
  
  public final AppCompatTextView statusText;
  
  /**
   * The included loading/error layout's own binding, also reachable as viewState; it may be null.
   */
  public final LoadingErrorShimmerBinding stateBinding;
  
  public final AppCompatTextView titleText;
  
  public final Toolbar toolbar;
  
  // The dialog container (container_dialog) under the name the calendar handlers read.
  public final RelativeLayout containerDialog;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final CoordinatorLayout containerMain;
  public final RelativeLayout containerSelectedDate;
  public final AppCompatImageView ivCircle;
  public final RecyclerView recyclerView;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final CalendarView calendarView;
  /**
   * The only field holding the collapsing toolbar; the constructor receives it as
   * collapsingToolbar and gives it no role-named twin.
   */
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The parameter order differs from the field order, and many parameters share a type (six
   * AppCompatTextView, three RelativeLayout). Arguments passed in the wrong position still compile
   * and silently swap views, for example dateText with emptyText.
   */
  public CalendarScreenBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppCompatButton primaryButton, AppCompatButton secondaryButton, CalendarView calendar, RelativeLayout header, RelativeLayout footer, CoordinatorLayout coordinator, RelativeLayout bottomSheet, AppCompatImageView closeButton, AppCompatImageView menuButton, RecyclerView eventList, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView emptyText, AppCompatTextView countText, AppCompatTextView statusText, AppCompatTextView hintText, LoadingErrorShimmerBinding stateBinding)
  {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.calendar = calendar;
    this.header = header;
    this.footer = footer;
    this.coordinator = coordinator;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.menuButton = menuButton;
    this.eventList = eventList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.dateText = dateText;
    this.emptyText = emptyText;
    this.countText = countText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.stateBinding = stateBinding;
    // Links the included binding to this one, so its pending bindings run with this binding's.
    // When stateBinding is null the step is skipped, and both stateBinding and viewState stay
    // null.
    if (stateBinding != null) {
      setContainedBinding(stateBinding);
    }
    // containerDialog is the footer view itself, not a separate container, so changing one changes
    // the other.
    this.containerDialog = footer;
    this.containerMain = coordinator;
    this.containerSelectedDate = bottomSheet;
    // ivCircle is the closeButton view under another name, so a click listener set through either
    // name replaces the other.
    this.ivCircle = closeButton;
    this.recyclerView = eventList;
    this.viewState = stateBinding;
    this.calendarView = calendar;
    this.toolbarLayout = collapsingToolbar;
  }
  
  /**
   * Left to subclasses, which decide how the handler and view model reach the layout's
   * expressions.
   */
  public abstract void setCalendarEvent(CalendarFragment.EventHandler calendarEvent);
  
  public abstract void setViewModel(CalendarViewModel viewModel);
}
