/*
 * Declares the views of the credit card form and publishes each one under two names that point at
 * the same object. The constructor takes the views in a fixed positional order and copies every
 * parameter into a generic field and, except rootLayout and textExtra, into a layout-named field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.maskededittext.MaskedEditText;

/**
 * Base for the credit card form (layout_credit_card_method): a masked field, three plain edit texts and
 * four surrounding layouts.
 */
public abstract class LayoutCreditCardMethodBinding extends ViewDataBinding {

	/**
	 * Held under this name only; it has no layout-named twin.
	 */
	public final LinearLayout rootLayout;
	/**
	 * The same MaskedEditText that etCardNumber refers to.
	 */
	public final MaskedEditText phoneInput;
	public final AppCompatEditText nameInput;
	public final AppCompatEditText emailInput;
	public final AppCompatEditText passwordInput;
	public final RelativeLayout layoutFirst;
	public final RelativeLayout layoutSecond;
	public final RelativeLayout layoutThird;
	public final RelativeLayout layoutFourth;
	public final AppCompatImageView imageIcon;
	public final AppCompatTextView textFirst;
	public final AppCompatTextView textSecond;
	public final AppCompatTextView textThird;
	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatTextView tvTitle;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final MaskedEditText etCardNumber;
	/**
	 * etCvv, etMm and etYy are the objects passed as nameInput, emailInput and passwordInput, in
	 * that order.
	 */
	public final AppCompatEditText etCvv;
	public final AppCompatEditText etMm;
	public final AppCompatEditText etYy;
	/**
	 * The four holders are layoutFirst to layoutFourth in order: card number, CVV, month, year.
	 */
	public final RelativeLayout holderCardNumber;
	public final RelativeLayout holderCvv;
	public final RelativeLayout holderMonth;
	public final RelativeLayout holderYear;
	/**
	 * The same object as imageIcon.
	 */
	public final AppCompatImageView ivClear;
	/**
	 * The error texts are textFirst, textSecond and textThird for card number, CVV and expiration.
	 */
	public final AppCompatTextView tvErrorCardNumber;
	public final AppCompatTextView tvErrorCvv;
	public final AppCompatTextView tvErrorExpiration;

	/**
	 * Both names are final and set once here, so they can never refer to different views; passing
	 * null for a view leaves both of its names null, and swapping two arguments swaps both names.
	 * textExtra is stored only as tvTitle.
	 */
	public LayoutCreditCardMethodBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, MaskedEditText phoneInput, AppCompatEditText nameInput, AppCompatEditText emailInput, AppCompatEditText passwordInput, RelativeLayout layoutFirst, RelativeLayout layoutSecond, RelativeLayout layoutThird, RelativeLayout layoutFourth, AppCompatImageView imageIcon, AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird, AppCompatTextView textExtra) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.phoneInput = phoneInput;
		this.nameInput = nameInput;
		this.emailInput = emailInput;
		this.passwordInput = passwordInput;
		this.layoutFirst = layoutFirst;
		this.layoutSecond = layoutSecond;
		this.layoutThird = layoutThird;
		this.layoutFourth = layoutFourth;
		this.imageIcon = imageIcon;
		this.textFirst = textFirst;
		this.textSecond = textSecond;
		this.textThird = textThird;
		this.tvTitle = textExtra;
		this.etCardNumber = phoneInput;
		this.etCvv = nameInput;
		this.etMm = emailInput;
		this.etYy = passwordInput;
		this.holderCardNumber = layoutFirst;
		this.holderCvv = layoutSecond;
		this.holderMonth = layoutThird;
		this.holderYear = layoutFourth;
		this.ivClear = imageIcon;
		this.tvErrorCardNumber = textFirst;
		this.tvErrorCvv = textSecond;
		this.tvErrorExpiration = textThird;
	}
}
