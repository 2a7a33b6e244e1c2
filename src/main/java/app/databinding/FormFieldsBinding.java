/*
 * Holds a form's input views (auto-complete dropdowns, text inputs and their CustomTextInputLayout
 * wrappers) so callers reach them without id lookups. The constructor receives each view once and
 * stores it under several names: a descriptive set, a set named after the layout ids, and a short
 * caller-facing set copied from four of the id-named fields. Every field is final, so each alias
 * keeps pointing at the same widget object for the life of the binding. A concrete subclass must
 * supply the views, in the argument order the constructor expects.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

/**
 * Abstract and without binding logic of its own; instances exist only through a subclass that
 * passes in the inflated views.
 */
public abstract class FormFieldsBinding extends ViewDataBinding
{
  public final AutoCompleteTextView categoryField;
  
  public final AutoCompleteTextView cityField;
  
  public final AutoCompleteTextView districtField;
  
  public final AutoCompleteTextView provinceField;
  
  public final TextInputEditText nameInput;
  
  public final TextInputEditText phoneInput;
  
  public final TextInputEditText emailInput;
  
  public final AutoCompleteTextView genderField;
  
  public final TextInputEditText addressInput;
  
  public final TextInputEditText noteInput;
  
  public final CustomTextInputLayout nameLayout;
  
  public final CustomTextInputLayout phoneLayout;
  
  public final CustomTextInputLayout emailLayout;
  
  public final CustomTextInputLayout genderLayout;
  
  public final CustomTextInputLayout addressLayout;
  
  public final CustomTextInputLayout noteLayout;
  
  public final CustomTextInputLayout cityLayout;
  
  public final CustomTextInputLayout districtLayout;
  
  public final CustomTextInputLayout provinceLayout;
  
  public final CustomTextInputLayout categoryLayout;
  
  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AutoCompleteTextView atvUserBidangStudi;
  public final AutoCompleteTextView atvUserEducationStatus;
  public final AutoCompleteTextView atvUserReligion;
  public final AutoCompleteTextView atvUserSex;
  public final TextInputEditText etUserAboutme;
  public final TextInputEditText etUserAddressName;
  public final TextInputEditText etUserBirthdate;
  public final AutoCompleteTextView etUserDistrict;
  public final TextInputEditText etUserName;
  public final TextInputEditText etUserNik;
  public final CustomTextInputLayout tilUserAboutme;
  public final CustomTextInputLayout tilUserAddressName;
  public final CustomTextInputLayout tilUserBidangStudi;
  public final CustomTextInputLayout tilUserBirthdate;
  public final CustomTextInputLayout tilUserDistrict;
  public final CustomTextInputLayout tilUserEducationStatus;
  public final CustomTextInputLayout tilUserName;
  public final CustomTextInputLayout tilUserNik;
  public final CustomTextInputLayout tilUserReligion;
  public final CustomTextInputLayout tilUserSex;

  // The same views under the names the callers read them by.
  public final TextInputEditText nikInput;
  public final AutoCompleteTextView genderInput;
  public final AutoCompleteTextView religionInput;
  public final AutoCompleteTextView educationInput;

  /**
   * Fields are chosen by argument position within each view type, not by view id, so a subclass
   * must pass the views in exactly this order. paramDataBindingComponent, paramView and paramInt
   * go straight to ViewDataBinding, where paramInt is the number of observable local fields the
   * base class tracks.
   */
  public FormFieldsBinding(Object paramDataBindingComponent, View paramView, int paramInt, AutoCompleteTextView paramAutoCompleteTextView1, AutoCompleteTextView paramAutoCompleteTextView2, AutoCompleteTextView paramAutoCompleteTextView3, AutoCompleteTextView paramAutoCompleteTextView4, TextInputEditText paramTextInputEditText1, TextInputEditText paramTextInputEditText2, TextInputEditText paramTextInputEditText3, AutoCompleteTextView paramAutoCompleteTextView5, TextInputEditText paramTextInputEditText4, TextInputEditText paramTextInputEditText5, CustomTextInputLayout paramCustomTextInputLayout1, CustomTextInputLayout paramCustomTextInputLayout2, CustomTextInputLayout paramCustomTextInputLayout3, CustomTextInputLayout paramCustomTextInputLayout4, CustomTextInputLayout paramCustomTextInputLayout5, CustomTextInputLayout paramCustomTextInputLayout6, CustomTextInputLayout paramCustomTextInputLayout7, CustomTextInputLayout paramCustomTextInputLayout8, CustomTextInputLayout paramCustomTextInputLayout9, CustomTextInputLayout paramCustomTextInputLayout10)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    // The Nth argument of a type fills a descriptive field here and an id-named field below, e.g.
    // paramAutoCompleteTextView2 becomes both cityField and atvUserEducationStatus, so text
    // written through either name lands in the same widget.
    this.categoryField = paramAutoCompleteTextView1;
    this.cityField = paramAutoCompleteTextView2;
    this.districtField = paramAutoCompleteTextView3;
    this.provinceField = paramAutoCompleteTextView4;
    this.nameInput = paramTextInputEditText4;
    this.phoneInput = paramTextInputEditText2;
    this.emailInput = paramTextInputEditText3;
    this.genderField = paramAutoCompleteTextView5;
    this.addressInput = paramTextInputEditText4;
    this.noteInput = paramTextInputEditText5;
    // The ten layouts follow the same positional rule: paramCustomTextInputLayout1 is both
    // nameLayout and tilUserAboutme, and paramCustomTextInputLayout10 is both categoryLayout and
    // tilUserSex, so an error set through one name shows through the other.
    this.nameLayout = paramCustomTextInputLayout1;
    this.phoneLayout = paramCustomTextInputLayout2;
    this.emailLayout = paramCustomTextInputLayout3;
    this.genderLayout = paramCustomTextInputLayout4;
    this.addressLayout = paramCustomTextInputLayout5;
    this.noteLayout = paramCustomTextInputLayout6;
    this.cityLayout = paramCustomTextInputLayout7;
    this.districtLayout = paramCustomTextInputLayout8;
    this.provinceLayout = paramCustomTextInputLayout9;
    this.categoryLayout = paramCustomTextInputLayout10;
    // The id-named set repeats the same arguments in the same positional order as the descriptive
    // set above.
    this.atvUserBidangStudi = paramAutoCompleteTextView1;
    this.atvUserEducationStatus = paramAutoCompleteTextView2;
    this.atvUserReligion = paramAutoCompleteTextView3;
    this.atvUserSex = paramAutoCompleteTextView4;
    this.etUserAboutme = paramTextInputEditText1;
    this.etUserAddressName = paramTextInputEditText2;
    this.etUserBirthdate = paramTextInputEditText3;
    this.etUserDistrict = paramAutoCompleteTextView5;
    this.etUserName = paramTextInputEditText4;
    this.etUserNik = paramTextInputEditText5;
    this.tilUserAboutme = paramCustomTextInputLayout1;
    this.tilUserAddressName = paramCustomTextInputLayout2;
    this.tilUserBidangStudi = paramCustomTextInputLayout3;
    this.tilUserBirthdate = paramCustomTextInputLayout4;
    this.tilUserDistrict = paramCustomTextInputLayout5;
    this.tilUserEducationStatus = paramCustomTextInputLayout6;
    this.tilUserName = paramCustomTextInputLayout7;
    this.tilUserNik = paramCustomTextInputLayout8;
    this.tilUserReligion = paramCustomTextInputLayout9;
    this.tilUserSex = paramCustomTextInputLayout10;
    // These four copy fields that are already assigned rather than parameters; Java rejects
    // reading a blank final before its assignment, so these lines must stay after the assignments
    // they read.
    this.nikInput = this.etUserNik;
    this.genderInput = this.atvUserSex;
    this.religionInput = this.atvUserReligion;
    this.educationInput = this.atvUserEducationStatus;
  }
}
