/*
 * Binds a payment history detail layout and routes two click targets into a history detail
 * fragment, reached through a state listener. The constructor maps 19 slots, wires the superclass
 * view fields, and creates two ClickListener callbacks whose source ids 1 and 2 lead back to
 * onClick. executeBindings attaches those callbacks only on a full invalidate, while onClick reads
 * the current listener when the click happens, so a listener set later still takes effect. Id 1
 * opens a status detail screen with the fragment's payment data, and id 2 builds a bottom-sheet
 * payment summary from that data, using zero defaults for missing values.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.click.ClickListener;
import payment.status.detail.DismissClickListener;
import app.ui.FormatUtils;
import mu.sekolah.android.R;
import mu.sekolah.android.data.model.v2.Pay;
import mu.sekolah.android.ui.payment.PaymentActivity;
import mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment;

public class PaymentDetailBinding extends BillingInformationIncludeBinding implements ClickListener.ClickHandler {

  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.tv_invoice, 3);
    VIEW_ID_MAP.put(R.id.tv_purchase_date, 4);
    VIEW_ID_MAP.put(R.id.container_paid, 5);
    VIEW_ID_MAP.put(R.id.tv_payment_date, 6);
    VIEW_ID_MAP.put(R.id.container_status, 7);
    VIEW_ID_MAP.put(R.id.iv_status_label, 8);
    VIEW_ID_MAP.put(R.id.tv_status, 9);
    VIEW_ID_MAP.put(R.id.container_status_detail, 10);
    VIEW_ID_MAP.put(R.id.iv_warning, 11);
    VIEW_ID_MAP.put(R.id.tv_status_detail, 12);
    VIEW_ID_MAP.put(R.id.container_payment_method, 13);
    VIEW_ID_MAP.put(R.id.method, 14);
    VIEW_ID_MAP.put(R.id.tv_method, 15);
    VIEW_ID_MAP.put(R.id.iv_method, 16);
    VIEW_ID_MAP.put(R.id.tv_total, 17);
    VIEW_ID_MAP.put(R.id.tv_detail_status, 18);
  }

  public final LinearLayout rootLayout;
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback1;

  public long mDirtyFlags = -1;

  public PaymentDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 19, null, VIEW_ID_MAP));
  }

  private PaymentDetailBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // The 0 means no observed fields; slots 1 and 2 have no VIEW_ID_MAP entry and are the tagged
    // views whose tags are cleared below.
    super(bindingComponent, rootView, 0, (LinearLayout) bindings[5],
        (RelativeLayout) bindings[13], (RelativeLayout) bindings[7],
        (RelativeLayout) bindings[10], (AppCompatImageView) bindings[16],
        (ShapeableImageView) bindings[8], (AppCompatImageView) bindings[11],
        (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[17]);
    // tvDetailStatus is assigned here from slot 18, not through the superclass call.
    this.tvDetailStatus = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    textTitle.setTag(null);
    textDate.setTag(null);
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Each ClickListener forwards its clicks to onClick with the id given here, 2 or 1, which
    // picks the branch there.
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback1  = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is the invalidate-all bit that executeBindings tests, and bit 1 is set by
      // setListener.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Click listeners are attached only when bit 2 is set, as after invalidateAll; a setListener
    // call alone sets bit 1 and leaves them unchanged, which is enough because onClick reads the
    // listener when it fires.
    if ((dirtyFlags & 2) != 0) {
      textTitle.setOnClickListener(mCallback2);
      textDate.setOnClickListener(mCallback1);
    }
  }

  @Override public boolean onFieldChange(int databindingId, Object o, int staticBindingId) {
    return false;
  }

  @Override public void setListener(@Nullable HistoryDetailFragment.StateListener listener) {
    this.listener = listener;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    // Property observers are notified and a rebind is scheduled only after the field is stored and
    // flagged.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override public final void onClick(int sourceId, View __) {
    switch(sourceId) {
      case 1: {
        // The field is copied to a local once, so the null check and the later use see the same
        // value.
        HistoryDetailFragment.StateListener currentListener = listener;
        boolean listenerNotNull = currentListener != null;
        if (listenerNotNull) {
          HistoryDetailFragment fragment = currentListener.getFragment();
          Bundle bundle = new Bundle();
          // fragment.payData is put into the bundle even when it is null, and the keys and the
          // index 52 go to openActivity unchanged.
          bundle.putParcelable("status_item", fragment.payData);
          bundle.putString("toolbar_title", fragment.getString(R.string.status_detail));
          bundle.putInt("fragment_index", 52);
          fragment.openActivity(PaymentActivity.class, bundle);
        }
        break;
      }
      case 2: {
        HistoryDetailFragment.StateListener currentListener = listener;
        boolean listenerNotNull = currentListener != null;
        if (listenerNotNull) {
          HistoryDetailFragment fragment = currentListener.getFragment();
          Pay.Data data = fragment.payData;
          // With no payment data the click does nothing and no dialog is built.
          if (data != null) {
            com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment.requireContext(), 0);
            View summaryView = fragment.getLayoutInflater().inflate(R.layout.layout_payment_summary, null);
            Pay.Detail detail = data.getDetail();
            Pay.Payment payment = data.getPayment();
            Pay.Voucher voucher = data.getVoucher();

            // Missing or empty values fall back to zero
            String programCount = detail != null ? detail.getProgramCount() : null;
            // Counts become "0" and amounts "0.0", so every value can go straight into string
            // resources, formatCurrency and parseDouble; a null detail gives all four detail
            // values their defaults.
            if (programCount == null || programCount.isEmpty()) {
              programCount = "0";
            }
            String addOnCount = detail != null ? detail.getAddOnCount() : null;
            if (addOnCount == null || addOnCount.isEmpty()) {
              addOnCount = "0";
            }
            String programPrice = detail != null ? detail.getProgramPrice() : null;
            if (programPrice == null || programPrice.isEmpty()) {
              programPrice = "0.0";
            }
            String addOnPrice = detail != null ? detail.getAddOnPrice() : null;
            if (addOnPrice == null || addOnPrice.isEmpty()) {
              addOnPrice = "0.0";
            }
            String voucherAmount = voucher != null ? voucher.getVoucherAmount() : null;
            if (voucherAmount == null || voucherAmount.isEmpty()) {
              voucherAmount = "0.0";
            }
            String fee = payment != null ? payment.getFee() : null;
            if (fee == null || fee.isEmpty()) {
              fee = "0.0";
            }
            // The total comes from the payment data itself rather than from adding the parts, so
            // it is shown as reported.
            String total = data.getAmount();
            if (total == null || total.isEmpty()) {
              total = "0.0";
            }

            TextView tvTitle = (TextView) summaryView.findViewById(R.id.tv_title);
            ImageView ivClose = (ImageView) summaryView.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new DismissClickListener(dialog));
            TextView tvProgramPriceCount = (TextView) summaryView.findViewById(R.id.tv_program_price_count);
            TextView tvAddonPriceCount = (TextView) summaryView.findViewById(R.id.tv_addon_price_count);
            TextView tvProgramCount = (TextView) summaryView.findViewById(R.id.tv_program_count);
            TextView tvAddonCount = (TextView) summaryView.findViewById(R.id.tv_addon_count);
            TextView tvReferralAmount = (TextView) summaryView.findViewById(R.id.tv_referral_amount);
            TextView tvReferralCode = (TextView) summaryView.findViewById(R.id.tv_referral_code);
            TextView tvAdminPayAmount = (TextView) summaryView.findViewById(R.id.tv_admin_pay_amount);
            TextView tvAdminPay = (TextView) summaryView.findViewById(R.id.tv_admin_pay);
            RelativeLayout containerTotal = (RelativeLayout) summaryView.findViewById(R.id.container_total);
            TextView tvTotal = (TextView) summaryView.findViewById(R.id.tv_total);

            // The close icon and the total row are made visible every time, while the voucher and
            // admin fee rows are shown only by the checks below.
            app.binding.BindingAdapters.setVisible(ivClose, true);
            tvTitle.setText(fragment.getString(R.string.payment_detail));
            tvProgramCount.setText(fragment.getString(R.string.summary_program_count, programCount));
            tvAddonCount.setText(fragment.getString(R.string.summary_addon_count, addOnCount));
            tvAddonPriceCount.setText(FormatUtils.formatCurrency(addOnPrice, true));
            tvProgramPriceCount.setText(FormatUtils.formatCurrency(programPrice, true));
            app.binding.BindingAdapters.setVisible(containerTotal, true);
            tvTotal.setText(FormatUtils.formatCurrency(total, true));

            // For example, voucherAmount "0.0" parses to 0 and skips this block, while "15000"
            // parses to 15000 and shows both voucher rows; a string that is not a number makes
            // parseDouble throw NumberFormatException.
            if (voucher != null && Double.parseDouble(voucherAmount) > 0) {
              String voucherCode = voucher.getVoucherCode();
              if (voucherCode == null) {
                voucherCode = fragment.getString(R.string.empty_string);
              }
              // Boolean.TRUE.equals treats a null isReferral as false, so such a voucher takes the
              // second label.
              boolean isReferral = Boolean.TRUE.equals(voucher.isReferral());
              String voucherLabel = isReferral
                  ? "Referral (" + voucherCode + ")"
                  : "Beasiswa (" + voucherCode + ")";
              String formattedVoucherAmount = FormatUtils.formatCurrency(voucherAmount, true);
              tvReferralCode.setText(voucherLabel);
              // The formatted amount is passed as the argument of the negative_amount string
              // resource.
              tvReferralAmount.setText(fragment.getString(R.string.negative_amount, formattedVoucherAmount));
              app.binding.BindingAdapters.setVisible(tvReferralCode, true);
              app.binding.BindingAdapters.setVisible(tvReferralAmount, true);
            }

            // fee has already defaulted to "0.0", so a missing fee leaves the admin rows as they
            // were inflated; with fee "2500", both rows are shown.
            if (Double.parseDouble(fee) > 0) {
              tvAdminPayAmount.setText(FormatUtils.formatCurrency(fee, true));
              app.binding.BindingAdapters.setVisible(tvAdminPay, true);
              app.binding.BindingAdapters.setVisible(tvAdminPayAmount, true);
            }

            // The content view is set only after every field is filled, and then the sheet is
            // shown.
            dialog.setContentView(summaryView);
            dialog.show();
          }
        }
      }
    }
  }

  /**
   * No variables are accepted by id; the listener is set only through setListener.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
