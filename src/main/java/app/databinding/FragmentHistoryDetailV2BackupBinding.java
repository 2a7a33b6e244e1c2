/*
 * Declares the view references, two data fields and their accessors for the backup history detail
 * screen's binding. The constructor takes every mapped view in a fixed order and stores each one
 * under a descriptive name, a layout name, or both. It registers the included loading/error layout
 * as a contained binding when that layout is present. itemData and itemViewData are not final, and
 * getViewData returns whatever has been stored in itemViewData.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.detail.HistoryDetailFragmentBackup;
import app.history.detail.HistoryDetailViewModel;

/**
 * Base binding for the backup history detail screen (fragment_history_detail_v2_backup). Subclasses implement the two setters below and
 * decide how the data reaches the views.
 */
public abstract class FragmentHistoryDetailV2BackupBinding extends ViewDataBinding {

    /**
     * The fields from here to textFooter are assigned directly from the constructor parameter of
     * the same name.
     */
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final AppCompatButton buttonAction;
    public final AppCompatButton buttonCancel;
    public final ConstraintLayout rootLayout;
    public final FrameLayout containerTop;
    public final FrameLayout containerMiddle;
    public final FrameLayout containerBottom;
    public final FrameLayout containerExtra;
    public final RecyclerView recyclerItems;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textPrice;
    public final AppCompatTextView textDiscount;
    public final AppCompatTextView textTotal;
    public final AppCompatTextView textTax;
    public final AppCompatTextView textDelivery;
    public final AppCompatTextView textFee;
    public final AppCompatTextView textNote;
    public final AppCompatTextView textAmount;
    public final AppCompatTextView textValue;
    public final AppCompatTextView textExtra;
    public final AppCompatTextView textFooter;
    /**
     * May be null; the constructor registers it only when it is not.
     */
    public final LoadingErrorShimmerBinding includedBottomBar;
    /**
     * Not final and never written in this class, so it stays null until something outside it
     * assigns a value.
     */
    public HistoryDetailViewModel itemData;
    public HistoryDetailFragmentBackup.InvoicePresenter itemViewData;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ConstraintLayout containerMain;
    /**
     * Same view as recyclerItems.
     */
    public final RecyclerView rvProgram;
    /**
     * Same binding as includedBottomBar, so it is null whenever that one is.
     */
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnDownloadInvoice;
    /**
     * cardView and cardView2 have no descriptive counterpart; they come from the constructor's
     * cardFirst and cardSecond.
     */
    public final CardView cardView;
    public final CardView cardView2;
    public final FrameLayout ivPrice;
    public final FrameLayout ivTotalPrice;
    public final AppCompatTextView tvPriceTitle;
    public final AppCompatTextView tvStatusTitle;
    public final AppCompatTextView tvTotalPriceTitle;

    // The same views under the names the callers read them by.
    public final AppCompatTextView textStatus;

    /**
     * The parameters are positional, and buttonSpare, cardFirst, cardSecond, containerSide,
     * containerBack, textSpare, textSpareTwo and textSpareThree are kept only under a layout name
     * below. A caller that passes two views of the same type in swapped order gets them swapped
     * with no error.
     */
    public FragmentHistoryDetailV2BackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton buttonSpare, AppCompatButton buttonPrimary,
                                  AppCompatButton buttonSecondary, AppCompatButton buttonAction,
                                  AppCompatButton buttonCancel, CardView cardFirst, CardView cardSecond,
                                  ConstraintLayout rootLayout, FrameLayout containerTop, FrameLayout containerMiddle,
                                  FrameLayout containerBottom, FrameLayout containerSide, FrameLayout containerBack,
                                  FrameLayout containerExtra, RecyclerView recyclerItems, AppCompatTextView textTitle,
                                  AppCompatTextView textSubtitle, AppCompatTextView textPrice, AppCompatTextView textDiscount,
                                  AppCompatTextView textTotal, AppCompatTextView textTax, AppCompatTextView textDelivery,
                                  AppCompatTextView textFee, AppCompatTextView textNote, AppCompatTextView textSpare,
                                  AppCompatTextView textAmount, AppCompatTextView textSpareTwo, AppCompatTextView textValue,
                                  AppCompatTextView textSpareThree, AppCompatTextView textExtra, AppCompatTextView textFooter,
                                  LoadingErrorShimmerBinding includedBottomBar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonAction = buttonAction;
        this.buttonCancel = buttonCancel;
        this.rootLayout = rootLayout;
        this.containerTop = containerTop;
        this.containerMiddle = containerMiddle;
        this.containerBottom = containerBottom;
        this.containerExtra = containerExtra;
        this.recyclerItems = recyclerItems;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textPrice = textPrice;
        this.textDiscount = textDiscount;
        this.textTotal = textTotal;
        this.textTax = textTax;
        this.textDelivery = textDelivery;
        this.textFee = textFee;
        this.textNote = textNote;
        this.textAmount = textAmount;
        this.textValue = textValue;
        this.textExtra = textExtra;
        this.textFooter = textFooter;
        this.includedBottomBar = includedBottomBar;
        // setContainedBinding links the nested binding to this one; skipping it when the binding
        // is null keeps the constructor from failing for a layout without the include.
        if (includedBottomBar!=null)
            setContainedBinding(includedBottomBar);
        this.containerMain = rootLayout;
        this.rvProgram = recyclerItems;
        this.viewState = includedBottomBar;
        // btnDownloadInvoice is the only field that holds buttonSpare.
        this.btnDownloadInvoice = buttonSpare;
        this.cardView = cardFirst;
        this.cardView2 = cardSecond;
        // ivPrice and ivTotalPrice are FrameLayouts taken from containerSide and containerBack.
        this.ivPrice = containerSide;
        this.ivTotalPrice = containerBack;
        // The three spare text views are stored only in these title fields.
        this.tvPriceTitle = textSpare;
        this.tvStatusTitle = textSpareTwo;
        this.tvTotalPriceTitle = textSpareThree;
        // Reads textValue after it was assigned above, so both names refer to one view; this line
        // must stay after that assignment.
        this.textStatus = this.textValue;
    }

    /**
     * Nothing in this class calls these setters or writes itemData or itemViewData.
     */
    public abstract void setItemData(HistoryDetailViewModel itemData);
    public abstract void setViewData(HistoryDetailFragmentBackup.InvoicePresenter viewData);

    /**
     * Returns the field as it stands, which is null until something assigns it; there is no
     * matching getter for itemData.
     */
    public HistoryDetailFragmentBackup.InvoicePresenter getViewData() {
        return itemViewData;
    }



}
