/*
 * Holds direct references to the views of one inflated layout, each handed to the constructor once
 * by a generated subclass and stored under two or three field names. Every alias points at the
 * same view object, so text or visibility changed through one name shows through the others. The
 * included view state binding is linked in as a contained binding, so its rebinds run through this
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

public abstract class FragmentPrakerjaConfirmationBinding extends ViewDataBinding {
  public final AppCompatButton btnSend;

  public final RelativeLayout container;

  public final ConstraintLayout itContainer;

  public final TextInputEditText itEmail;

  public final AppCompatImageView ivClear;

  public final CustomTextInputLayout itInputLayout;

  public final AppCompatTextView tvForgot;

  public final AppCompatTextView tvHelper;

  public final AppCompatTextView tvRegister;

  public final ViewStateBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnGetVoucher;
  public final ConstraintLayout containerMain;
  public final TextInputEditText etVoucher;
  public final AppCompatImageView ivAvatar;
  public final RecyclerView recyclerView;
  public final CustomTextInputLayout tilVoucher;
  public final AppCompatTextView tvPrice;
  public final AppCompatTextView tvProgramActivity;
  public final AppCompatTextView tvSubtotal;
  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final CardView cardView3;
  public final CardView cardVoucher;
  public final LinearLayout containerAddOn;
  public final LinearLayout containerInfoProgram;

  // The same views under the names the callers read them by.
  public final ConstraintLayout contentLayout;
  public final ViewStateBinding stateLayout;

  /**
   * Six arguments, lyEmail, lyPassword, llAuth, llFooter, rvAuth and tvLabel, get no field of
   * their own and are kept only under the layout names cardView3, cardVoucher, containerAddOn,
   * containerInfoProgram, recyclerView and tvPrice.
   */
  public FragmentPrakerjaConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSend, CardView lyEmail, CardView lyPassword, RelativeLayout container,
      LinearLayout llAuth, LinearLayout llFooter, ConstraintLayout itContainer,
      TextInputEditText itEmail, AppCompatImageView ivClear, RecyclerView rvAuth,
      CustomTextInputLayout itInputLayout, AppCompatTextView tvLabel, AppCompatTextView tvForgot,
      AppCompatTextView tvHelper, AppCompatTextView tvRegister, ViewStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.container = container;
    this.itContainer = itContainer;
    this.itEmail = itEmail;
    this.ivClear = ivClear;
    this.itInputLayout = itInputLayout;
    this.tvForgot = tvForgot;
    this.tvRegister = tvRegister;
    this.tvHelper = tvHelper;
    this.viewState = viewState;
    // Links viewState as a child of this binding, so a rebind it requests is routed through this
    // binding; it reads the field, so it must follow the assignment above.
    setContainedBinding(this.viewState);
    this.btnGetVoucher = btnSend;
    this.containerMain = itContainer;
    this.etVoucher = itEmail;
    this.ivAvatar = ivClear;
    this.recyclerView = rvAuth;
    this.tilVoucher = itInputLayout;
    this.tvPrice = tvLabel;
    this.tvProgramActivity = tvForgot;
    this.tvSubtotal = tvHelper;
    this.tvTitle = tvRegister;
    this.cardView3 = lyEmail;
    this.cardVoucher = lyPassword;
    this.containerAddOn = llAuth;
    this.containerInfoProgram = llFooter;
    // These two copy fields assigned earlier in this constructor and must stay below those
    // assignments, since Java rejects reading a blank final field through this before it is set.
    this.contentLayout = this.itContainer;
    this.stateLayout = this.viewState;
  }
}
