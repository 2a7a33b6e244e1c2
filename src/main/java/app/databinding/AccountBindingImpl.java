/*
 * Binds the account screen layout. The views are found by binding slot, ten text rows are kept
 * under this class's own names, and each row gets a ClickListener carrying a number. A click comes
 * back to onClick with that number, which uses the handler from setHandler to open a web page, the
 * institution list, payment history or sign-in. Listeners are attached in the executeBindings pass
 * that follows invalidateAll. The handler is read only when a click happens, so it can be set or
 * replaced at any time, and while it is null clicks do nothing.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickListener;
import mu.sekolah.android.R;
import mu.sekolah.android.data.model.AppConfig;
import mu.sekolah.android.ui.main.account.AccountFragment;
import mu.sekolah.android.ui.partner.institution.InstitutionListActivity;
import mu.sekolah.android.ui.welcome.WebViewActivity;

/**
 * Implementing ClickHandler lets the ten ClickListener objects made in the constructor call back
 * into onClick with their numbers.
 */
public class AccountBindingImpl extends AccountBinding implements ClickListener.ClickHandler {
  // The bound rows (slots 1 to 10) under the names this class uses for them.
  public final AppCompatTextView titleLabel;
  public final AppCompatTextView emailLabel;
  public final AppCompatTextView nameLabel;
  public final AppCompatTextView phoneLabel;
  public final AppCompatTextView genderLabel;
  public final AppCompatTextView birthLabel;
  public final AppCompatTextView schoolLabel;
  public final AppCompatTextView pointsLabel;
  public final AppCompatTextView statusLabel;
  public final AppCompatTextView joinedLabel;
  /**
   * Maps view ids to binding slots 11 to 15; mapBindings stores each view it finds with one of
   * these ids at that index of its array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container_my_account, 11);
    sViewsWithIds.put(R.id.tv_portofolio, 12);
    sViewsWithIds.put(R.id.tv_review_app, 13);
    sViewsWithIds.put(R.id.tv_logout, 14);
    sViewsWithIds.put(R.id.tv_version, 15);
  }
  public final LinearLayout mContainerMyAccount;
  public final View.OnClickListener mCallbackFaq;
  public final View.OnClickListener mCallbackPaymentHistory;
  public final View.OnClickListener mCallbackMitra;
  public final View.OnClickListener mCallbackPolicyRefund;
  public final View.OnClickListener mCallbackPrivacy;
  public final View.OnClickListener mCallbackContact;
  public final View.OnClickListener mCallbackInstitution;
  public final View.OnClickListener mCallbackAboutUs;
  public final View.OnClickListener mCallbackToggle;
  public final View.OnClickListener mCallbackTnc;

  public AccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 16 is the slot count, 0 to 15: the root, the ten rows and the five id-mapped views. There
    // are no included layouts, hence null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // Takes the views already mapped from the layout, indexed by binding slot
  private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass gets 0 observed local fields, then the slot 11 container and fourteen text
    // views. Their order must match its constructor's parameters, or a view lands in the wrong
    // field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[15]
        );
    // Each alias is the same object as the superclass field, so a listener set through either name
    // acts on the same row.
    this.titleLabel = this.tvBirthLabel;
    this.emailLabel = this.tvAddress;
    this.nameLabel = this.tvGenderLabel;
    this.phoneLabel = this.tvEmail;
    this.genderLabel = this.tvBirth;
    this.birthLabel = this.tvAddressLabel;
    this.schoolLabel = this.tvJoined;
    this.pointsLabel = this.tvJoinedLabel;
    this.statusLabel = this.tvLastLogin;
    this.joinedLabel = this.tvEmailLabel;
    // Slot 0 is the layout's root view.
    this.mContainerMyAccount = (LinearLayout) bindings[0];
    // Clears the tags that marked these views as bound slots in the layout.
    this.mContainerMyAccount.setTag(null);
    this.titleLabel.setTag(null);
    this.emailLabel.setTag(null);
    this.nameLabel.setTag(null);
    this.phoneLabel.setTag(null);
    this.genderLabel.setTag(null);
    this.birthLabel.setTag(null);
    this.schoolLabel.setTag(null);
    this.pointsLabel.setTag(null);
    this.statusLabel.setTag(null);
    this.joinedLabel.setTag(null);
    // Registering this binding on the root under the library's dataBinding id lets
    // DataBindingUtil.getBinding(root) return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The second argument is the sourceId handed to onClick, which has a case of the same number;
    // for example mCallbackAboutUs with 2 reaches the About Us case.
    mCallbackFaq = new ClickListener(this, 5);
    mCallbackPaymentHistory = new ClickListener(this, 1);
    mCallbackMitra = new ClickListener(this, 3);
    mCallbackPolicyRefund = new ClickListener(this, 9);
    mCallbackPrivacy = new ClickListener(this, 8);
    mCallbackContact = new ClickListener(this, 6);
    mCallbackInstitution = new ClickListener(this, 4);
    mCallbackAboutUs = new ClickListener(this, 2);
    mCallbackToggle = new ClickListener(this, 10);
    mCallbackTnc = new ClickListener(this, 7);
    // Leaves bit 0x2 dirty, so the next executeBindings attaches all ten listeners.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a rebind is still owed: 0x1 comes from setHandler and 0x2 from
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so afterwards only bit 0x2 is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the superclass was given 0 local fields), so no change
    // asks for a rebind.
    return false;
  }

  @Override
  public void setHandler(AccountFragment.AppConfigHolder handler) {
    // The handler is only stored here. onClick reads it at click time, so a new handler works from
    // the next click on, without any listener being rebound.
    this.handler = handler;
    synchronized (this) {
      // Bit 0x1 keeps hasPendingBindings true until the next pass clears it; executeBindings
      // itself acts only on bit 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps any bits set during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after the constructor the flags are 0x2, so the first pass sets all ten listeners.
    // A later setHandler alone (0x1) skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.titleLabel.setOnClickListener(mCallbackAboutUs);
      this.emailLabel.setOnClickListener(mCallbackContact);
      this.nameLabel.setOnClickListener(mCallbackFaq);
      this.phoneLabel.setOnClickListener(mCallbackPaymentHistory);
      this.genderLabel.setOnClickListener(mCallbackInstitution);
      this.birthLabel.setOnClickListener(mCallbackToggle);
      this.schoolLabel.setOnClickListener(mCallbackMitra);
      this.pointsLabel.setOnClickListener(mCallbackTnc);
      this.statusLabel.setOnClickListener(mCallbackPrivacy);
      this.joinedLabel.setOnClickListener(mCallbackPolicyRefund);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Reading the handler once into a local gives every branch the same handler, even if
    // setHandler runs meanwhile.
    AccountFragment.AppConfigHolder handler = this.handler;
    switch(sourceId) {
      case 1:
      {
        if (handler != null) {
          handler.getFragment().openPaymentHistory();
        }
        break;
      }
      case 2:
      {
        if (handler != null) {
          Bundle bundle = new Bundle();
          bundle.putString("toolbar_title", handler.getFragment().getString(R.string.about_us));
          AppConfig config = handler.config;
          // When config is null, resolveUrl is still called, with null, and the activity opens
          // with whatever it returns.
          bundle.putString("web_url", handler.resolveUrl(config != null ? config.getUrlAbout() : null));
          handler.getFragment().openActivity(WebViewActivity.class, bundle);
        }
        break;
      }
      case 3:
      {
        if (handler != null) {
          Bundle bundle = new Bundle();
          bundle.putString("toolbar_title", handler.getFragment().getString(R.string.mitra_us));
          AppConfig config = handler.config;
          bundle.putString("web_url", handler.resolveUrl(config != null ? config.getUrlMitra() : null));
          handler.getFragment().openActivity(WebViewActivity.class, bundle);
        }
        break;
      }
      case 4:
      {
        if (handler != null) {
          Bundle bundle = new Bundle();
          bundle.putString("toolbar_title", handler.getFragment().getString(R.string.institution_us));
          // The institution list gets only a toolbar title; no web_url is put.
          handler.getFragment().openActivity(InstitutionListActivity.class, bundle);
        }
        break;
      }
      case 5:
      {
        if (handler != null) {
          Bundle bundle = new Bundle();
          bundle.putString("toolbar_title", handler.getFragment().getString(R.string.faq));
          AppConfig config = handler.config;
          bundle.putString("web_url", handler.resolveUrl(config != null ? config.getUrlFaq() : null));
          handler.getFragment().openActivity(WebViewActivity.class, bundle);
        }
        break;
      }
      case 6:
      {
        if (handler != null) {
          Bundle bundle = new Bundle();
          bundle.putString("toolbar_title", handler.getFragment().getString(R.string.contact_us));
          AppConfig config = handler.config;
          bundle.putString("web_url", handler.resolveUrl(config != null ? config.getUrlContact() : null));
          handler.getFragment().openActivity(WebViewActivity.class, bundle);
        }
        break;
      }
      case 7:
      {
        if (handler != null) {
          Bundle bundle = new Bundle();
          bundle.putString("toolbar_title", handler.getFragment().getString(R.string.tnc));
          AppConfig config = handler.config;
          bundle.putString("web_url", handler.resolveUrl(config != null ? config.getUrlSyarat() : null));
          handler.getFragment().openActivity(WebViewActivity.class, bundle);
        }
        break;
      }
      case 8:
      {
        if (handler != null) {
          Bundle bundle = new Bundle();
          bundle.putString("toolbar_title", handler.getFragment().getString(R.string.privacy_policy));
          AppConfig config = handler.config;
          bundle.putString("web_url", handler.resolveUrl(config != null ? config.getUrlPrivacy() : null));
          handler.getFragment().openActivity(WebViewActivity.class, bundle);
        }
        break;
      }
      case 9:
      {
        if (handler != null) {
          Bundle bundle = new Bundle();
          bundle.putString("toolbar_title", handler.getFragment().getString(R.string.policy_refund));
          AppConfig config = handler.config;
          bundle.putString("web_url", handler.resolveUrl(config != null ? config.getUrlRefund() : null));
          handler.getFragment().openActivity(WebViewActivity.class, bundle);
        }
        break;
      }
      case 10:
      {
        if (handler != null) {
          // Case 10 comes from mCallbackToggle on birthLabel and opens sign-in with both flags
          // false.
          handler.getFragment().openSignIn(false, false);
        }
        break;
      }
      // Ids other than 1 to 10 are ignored.
      default:
        break;
    }
  }

  /**
   * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
   * narrows it to 0x2. Java runs this initializer after the superclass constructor and before the
   * rest of this constructor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable by id, so the handler can only be set through setHandler.
    return false;
  }
}
