/*
 * Abstract binding for a row with a masked amount input and three text views, with subclasses
 * supplying setListener. The constructor stores five views and then exposes them again under extra
 * names, so several fields hold the same object. etAmount, tvPaymentCode and etMethodNumber share
 * one MaskedEditText. tvName and tvCopy share one text view, and tvPrice and tvCountDown share
 * another. tvTotal and tvMethodTitle share the last text view, and containerRoot and
 * containerCompletePayment share the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment;
import mu.sekolah.android.widget.maskededittext.MaskedEditText;

public abstract class RowMaskedInputBinding extends ViewDataBinding {
	public final LinearLayout containerRoot;
	public final MaskedEditText etAmount;
	public final AppCompatTextView tvName;
	public final AppCompatTextView tvPrice;
	public final AppCompatTextView tvTotal;
	public HistoryDetailFragment.StateListener listener;

	// The copy button (slot 1), which the layout names tv_copy.
	public final AppCompatTextView tvCopy;

	// The same views under the names the callers read them by.
	public final LinearLayout containerCompletePayment;
	public final MaskedEditText tvPaymentCode;
	public final MaskedEditText etMethodNumber;
	public final AppCompatTextView tvCountDown;
	public final AppCompatTextView tvMethodTitle;

	public RowMaskedInputBinding(Object obj, View NULL, int i, LinearLayout Linear, MaskedEditText MaskedEdit, AppCompatTextView AppCompatText, AppCompatTextView AppCompatText2, AppCompatTextView AppCompatText3) {
super(obj, NULL, i);
this.containerRoot = Linear;
this.etAmount = MaskedEdit;
this.tvName = AppCompatText;
this.tvPrice = AppCompatText2;
this.tvCopy = AppCompatText;
		// These lines copy fields that are assigned above, so they must stay after those
		// assignments.
		this.containerCompletePayment = this.containerRoot;
		this.tvPaymentCode = this.etAmount;
		this.etMethodNumber = this.etAmount;
		this.tvCountDown = this.tvPrice;
		this.tvMethodTitle = AppCompatText3;
this.tvTotal = AppCompatText3;}

	public abstract void setListener(HistoryDetailFragment.StateListener stateListener);
}
