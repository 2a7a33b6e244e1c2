/*
 * Holds a form of five AutoCompleteTextView dropdowns, five TextInputEditText inputs, ten
 * CustomTextInputLayout fields and a title label. The constructor stores each argument twice, once
 * under its numbered name and once under the name the layout gives it, so both names refer to the
 * same view. Matching a field to its layout goes by the layout names, not the numbers. For
 * example, dropdownTwo (atvUserBidangStudi) pairs by name with layoutThree (tilUserBidangStudi),
 * and dropdownThree (atvUserYearLevel) pairs with layoutTen (tilUserYearlevel).
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

public abstract class IncludeLayoutInstituteAllBinding extends ViewDataBinding {
  public final AutoCompleteTextView dropdownOne;

  public final AutoCompleteTextView dropdownTwo;

  public final AutoCompleteTextView dropdownThree;

  public final TextInputEditText inputOne;

  public final AutoCompleteTextView dropdownFour;

  public final AutoCompleteTextView dropdownFive;

  public final TextInputEditText inputTwo;

  public final TextInputEditText inputThree;

  public final TextInputEditText inputFour;

  public final TextInputEditText inputFive;

  public final CustomTextInputLayout layoutOne;

  public final CustomTextInputLayout layoutTwo;

  public final CustomTextInputLayout layoutThree;

  public final CustomTextInputLayout layoutFour;

  public final CustomTextInputLayout layoutFive;

  public final CustomTextInputLayout layoutSix;

  public final CustomTextInputLayout layoutSeven;

  public final CustomTextInputLayout layoutEight;

  public final CustomTextInputLayout layoutNine;

  public final CustomTextInputLayout layoutTen;

  public final AppCompatTextView labelTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AutoCompleteTextView atvUserYearLevel;
  public final CustomTextInputLayout tilUserYearlevel;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AutoCompleteTextView atvCategoryLembaga;
  public final AutoCompleteTextView atvUserBidangStudi;
  public final TextInputEditText etUserAlamat;
  public final AutoCompleteTextView etUserDistrict;
  public final AutoCompleteTextView etUserLembagaName;
  public final TextInputEditText etUserNim;
  public final TextInputEditText etUserNisn;
  public final TextInputEditText etUserNuptk;
  public final TextInputEditText etUserTahunMasuk;
  public final CustomTextInputLayout tilCategoryLembaga;
  public final CustomTextInputLayout tilUserAlamat;
  public final CustomTextInputLayout tilUserBidangStudi;
  public final CustomTextInputLayout tilUserDistrict;
  public final CustomTextInputLayout tilUserLembagaName;
  public final CustomTextInputLayout tilUserNim;
  public final CustomTextInputLayout tilUserNisn;
  public final CustomTextInputLayout tilUserNuptk;
  public final CustomTextInputLayout tilUserTahunMasuk;
  public final AppCompatTextView tvSearchNotFound;

  /**
   * Arguments arrive by position, and many share a type. A caller that swaps dropdownFour and
   * dropdownFive still compiles, but the etUserDistrict and etUserLembagaName aliases then point
   * at each other's views.
   */
  public IncludeLayoutInstituteAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView dropdownOne, AutoCompleteTextView dropdownTwo,
      AutoCompleteTextView dropdownThree, TextInputEditText inputOne,
      AutoCompleteTextView dropdownFour, AutoCompleteTextView dropdownFive,
      TextInputEditText inputTwo, TextInputEditText inputThree, TextInputEditText inputFour,
      TextInputEditText inputFive, CustomTextInputLayout layoutOne,
      CustomTextInputLayout layoutTwo, CustomTextInputLayout layoutThree,
      CustomTextInputLayout layoutFour, CustomTextInputLayout layoutFive,
      CustomTextInputLayout layoutSix, CustomTextInputLayout layoutSeven,
      CustomTextInputLayout layoutEight, CustomTextInputLayout layoutNine,
      CustomTextInputLayout layoutTen, AppCompatTextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownOne = dropdownOne;
    this.dropdownTwo = dropdownTwo;
    this.dropdownThree = dropdownThree;
    this.inputOne = inputOne;
    this.dropdownFour = dropdownFour;
    this.dropdownFive = dropdownFive;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.layoutTen = layoutTen;
    this.labelTitle = labelTitle;
    this.atvUserYearLevel = dropdownThree;
    this.tilUserYearlevel = layoutTen;
    // Each dropdown and input gets one layout-named alias. The AutoCompleteTextView fields keep
    // that type even where the alias starts with et, as etUserDistrict and etUserLembagaName do.
    this.atvCategoryLembaga = dropdownOne;
    this.atvUserBidangStudi = dropdownTwo;
    this.etUserAlamat = inputOne;
    this.etUserDistrict = dropdownFour;
    this.etUserLembagaName = dropdownFive;
    this.etUserNim = inputTwo;
    this.etUserNisn = inputThree;
    this.etUserNuptk = inputFour;
    this.etUserTahunMasuk = inputFive;
    // layoutOne to layoutNine follow the til aliases in order, from tilCategoryLembaga to
    // tilUserTahunMasuk. layoutTen is aliased above as tilUserYearlevel.
    this.tilCategoryLembaga = layoutOne;
    this.tilUserAlamat = layoutTwo;
    this.tilUserBidangStudi = layoutThree;
    this.tilUserDistrict = layoutFour;
    this.tilUserLembagaName = layoutFive;
    this.tilUserNim = layoutSix;
    this.tilUserNisn = layoutSeven;
    this.tilUserNuptk = layoutEight;
    this.tilUserTahunMasuk = layoutNine;
    // The title label is the same view as tvSearchNotFound, so text set through one name appears
    // under the other.
    this.tvSearchNotFound = labelTitle;
  }
}
