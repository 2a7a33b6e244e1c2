/*
 * Holds the views of an account screen for data binding: the constructor takes each view once and
 * stores it in its field, then points a second set of fields at those same view objects, so two
 * names can reach one widget. A handler object is kept for subclasses to set through setHandler
 * and read back with getHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.ui.main.account.AccountFragment;

public abstract class AccountBinding extends ViewDataBinding {
  /**
   * Null until a subclass assigns it; getHandler returns it as is.
   */
  protected AccountFragment.AppConfigHolder handler;

  public final LinearLayout rootLayout;

  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvAddressLabel;

  public final AppCompatTextView tvBirth;

  public final AppCompatTextView tvBirthLabel;

  public final AppCompatTextView tvEmail;

  public final AppCompatTextView tvEmailLabel;

  public final AppCompatTextView tvGender;

  public final AppCompatTextView tvGenderLabel;

  public final AppCompatTextView tvGrade;

  public final AppCompatTextView tvGradeLabel;

  public final AppCompatTextView tvJoined;

  public final AppCompatTextView tvJoinedLabel;

  public final AppCompatTextView tvLastLogin;

  public final AppCompatTextView tvLastLoginLabel;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LinearLayout containerMyAccount;
  public final AppCompatTextView tvLogout;
  public final AppCompatTextView tvPortofolio;
  public final AppCompatTextView tvReviewApp;
  public final AppCompatTextView tvVersion;

  // The same views under the names the callers read them by.
  public final AppCompatTextView tvRateApp;
  public final AppCompatTextView tvLogin;

  /**
   * The first three arguments go straight to ViewDataBinding; the remaining fifteen views fill the
   * fields in order, and nothing here checks them for null.
   */
  public AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatTextView tvAddress, AppCompatTextView tvAddressLabel,
      AppCompatTextView tvBirth, AppCompatTextView tvBirthLabel, AppCompatTextView tvEmail,
      AppCompatTextView tvEmailLabel, AppCompatTextView tvGender, AppCompatTextView tvGenderLabel,
      AppCompatTextView tvGrade, AppCompatTextView tvGradeLabel, AppCompatTextView tvJoined,
      AppCompatTextView tvJoinedLabel, AppCompatTextView tvLastLogin,
      AppCompatTextView tvLastLoginLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBirth = tvBirth;
    this.tvBirthLabel = tvBirthLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvGender = tvGender;
    this.tvGenderLabel = tvGenderLabel;
    this.tvGrade = tvGrade;
    this.tvGradeLabel = tvGradeLabel;
    this.tvJoined = tvJoined;
    this.tvJoinedLabel = tvJoinedLabel;
    this.tvLastLogin = tvLastLogin;
    this.tvLastLoginLabel = tvLastLoginLabel;
    // Each alias below shares its view with an earlier field, so a change made through one name
    // shows through the other, e.g. setting text on tvLogout changes tvGender.
    this.containerMyAccount = rootLayout;
    this.tvLogout = tvGender;
    this.tvPortofolio = tvGrade;
    this.tvReviewApp = tvGradeLabel;
    this.tvVersion = tvLastLoginLabel;
    // tvRateApp and tvReviewApp both end up as tvGradeLabel; reading this.tvGradeLabel works
    // because that field was assigned above.
    this.tvRateApp = this.tvGradeLabel;
    this.tvLogin = this.tvAddressLabel;
  }

  /**
   * Subclasses decide how the handler is stored and bound.
   */
  public abstract void setHandler(AccountFragment.AppConfigHolder Handler);

  public AccountFragment.AppConfigHolder getHandler() {
    return handler;
  }
}
