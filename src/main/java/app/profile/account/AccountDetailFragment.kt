/*
 * Shows and edits the signed-in user's personal details. The form is filled from the profile saved
 * in shared preferences. Results from the view model come back through one live-data observer that
 * branches on the response type. Typing a city runs a watcher that asks the view model for
 * matches. Clicks go through ProfileClickListener with integer action codes, and the save path
 * validates the fields and sends a key-value map to updateProfile. Stored codes such as "male" or
 * "islam" are turned into Indonesian display labels on load and turned back on save, so the two
 * mappings must stay in step.
 */
package app.profile.account

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.databinding.PanelStackBinding
import app.databinding.LoadingErrorShimmerBinding
import app.ui.RegexUtil
import app.util.getProfile
import app.util.showMessage
import java.util.Calendar
import mu.sekolah.android.R
import mu.sekolah.android.data.model.DistrictModel
import mu.sekolah.android.data.model.LembagaModel
import mu.sekolah.android.data.model.userprofile.UserProfileType
import mu.sekolah.android.widget.CustomTextInputLayout
import mu.sekolah.android.widget.ViewState

/**
 * All form fields and dropdowns live under mViewDataBinding.includeLayoutProfile. Requests go out
 * through mViewModel and results come back through it.
 */
class AccountDetailFragment : OnBoardingFormFragment<PanelStackBinding>(), ProfileView {

  /**
   * Backing list for the district dropdown. It is cleared and refilled on every SEARCH_CITY
   * response, so it holds only the latest search's names, or just the not-found label when nothing
   * matched.
   */
  val districtNames: ArrayList<String> = ArrayList()

  /**
   * Keeps the watcher attached to the district field so showLoading can detach it before attaching
   * a new one. Without this, each GET_USER_PROFILE response that reruns showLoading would add
   * another watcher and send duplicate city searches per keystroke.
   */
  private var districtWatcher: TextWatcher? = null

  /**
   * Starts the two background loads read by the responseLiveData observer. The reference lists are
   * tagged GET_REFERENCE_LIST for that observer. The subject-study list feeds the SUBJECTSTUDY
   * branch.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val model = mViewModel
    model.repository.getReferenceField()
        .subscribe(ReferenceListObserver(model, model.disposables, model.stateLiveData, ViewState.Response.GET_REFERENCE_LIST))
    mViewModel.loadSubjectStudy()
  }

  @SuppressLint("SetTextI18n")
  override fun showLoading() {
    mViewDataBinding.includeLayoutProfile.tilUserName.setRegPattern(RegexUtil.NAME_PATTERN)
    mViewDataBinding.listBinding.tvTitleToolbar.text = "Data Diri"
    mViewDataBinding.listBinding.toolbar.setNavigationOnClickListener(ProfileClickListener(0, this))
    // throws when the fragment is not attached
    requireContext()
    // The profile read here decides which role-specific fields are filled and shown. Submission
    // later checks the role from the auth record instead.
    val userModel = sharedPreferences.getProfile()
    mViewDataBinding.includeLayoutProfile.nameInput.setText(userModel.baseUserProfile?.name)
    // Stored gender codes are matched to labels ignoring case, e.g. "MALE" shows "Laki-laki". Any
    // other non-empty code blanks the field, and an empty or missing code leaves the field as it
    // was.
    if (!userModel.baseUserProfile?.gender.isNullOrEmpty())
      when {
        userModel.baseUserProfile!!.gender.equals("male", true) -> mViewDataBinding.includeLayoutProfile.genderInput.setText("Laki-laki")
        userModel.baseUserProfile!!.gender.equals("female", true) -> mViewDataBinding.includeLayoutProfile.genderInput.setText("Perempuan")
        else -> mViewDataBinding.includeLayoutProfile.genderInput.setText("")
      }
    mViewDataBinding.includeLayoutProfile.etUserBirthdate.setText(userModel.baseUserProfile?.birth_date ?: "")
    mViewDataBinding.includeLayoutProfile.etUserAboutme.setText(userModel.baseUserProfile?.about_me ?: "")
    mViewDataBinding.includeLayoutProfile.etUserDistrict.setText(userModel.baseUserProfile?.city ?: "")
    mViewDataBinding.includeLayoutProfile.etUserAddressName.setText(userModel.baseUserProfile?.address ?: "")
    // The role picks the extra fields. Students get religion and NIK, while teacher, parent and
    // professional get education and subject. Other roles, mahasiswa included, get neither pair.
    if (userModel.baseUserProfile?.profession_name?.toLowerCase() == UserProfileType.STUDENT.value) {
      if (!userModel.studentProfile.religion.isNullOrEmpty())
        when {
          userModel.studentProfile.religion!!.equals("islam", true) -> mViewDataBinding.includeLayoutProfile.religionInput.setText("Islam")
          userModel.studentProfile.religion!!.equals("christian", true) -> mViewDataBinding.includeLayoutProfile.religionInput.setText("Kristen")
          userModel.studentProfile.religion!!.equals("catholic", true) -> mViewDataBinding.includeLayoutProfile.religionInput.setText("Katolik")
          userModel.studentProfile.religion!!.equals("hindu", true) -> mViewDataBinding.includeLayoutProfile.religionInput.setText("Hindu")
          userModel.studentProfile.religion!!.equals("budha", true) -> mViewDataBinding.includeLayoutProfile.religionInput.setText("Budha")
          userModel.studentProfile.religion!!.equals("konghuchu", true) -> mViewDataBinding.includeLayoutProfile.religionInput.setText("Kong Hu Chu")
          else -> mViewDataBinding.includeLayoutProfile.religionInput.setText("")
        }
      mViewDataBinding.includeLayoutProfile.nikInput.setText(userModel.studentProfile.nik ?: "")

      mViewDataBinding.includeLayoutProfile.tilUserReligion.visibility = View.VISIBLE
      mViewDataBinding.includeLayoutProfile.tilUserNik.visibility = View.VISIBLE
    } else if (userModel.baseUserProfile?.profession_name?.toLowerCase() != UserProfileType.MAHASISWA.value
        && (userModel.baseUserProfile?.profession_name?.toLowerCase() == UserProfileType.TEACHER.value
        || userModel.baseUserProfile?.profession_name?.toLowerCase() == UserProfileType.PARENT.value
        || userModel.baseUserProfile?.profession_name?.toLowerCase() == UserProfileType.PROFESSIONAL.value)) {
      // The false argument sets the text without running the autocomplete filter, so restoring a
      // saved value does not pop the dropdown open.
      mViewDataBinding.includeLayoutProfile.educationInput.setText(userModel.baseUserProfile?.education ?: "", false)
      mViewDataBinding.includeLayoutProfile.atvUserBidangStudi.setText(userModel.baseUserProfile?.subject_industry ?: "", false)

      mViewDataBinding.includeLayoutProfile.tilUserEducationStatus.visibility = View.VISIBLE
      mViewDataBinding.includeLayoutProfile.tilUserBidangStudi.visibility = View.VISIBLE
    }
    mViewDataBinding.topBinding.buttonAction.setOnClickListener(ProfileClickListener(1, this))
    mViewDataBinding.topBinding.rootLayout.setOnClickListener(ProfileClickListener(2, this))
    mViewDataBinding.includeLayoutProfile.etUserBirthdate.setOnClickListener(ProfileClickListener(3, this))
    districtWatcher?.let { mViewDataBinding.includeLayoutProfile.etUserDistrict.removeTextChangedListener(it) }
    val watcher = object : TextWatcher{
      override fun afterTextChanged(editable: Editable?) {
      }

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Emptying the city clears everything that depended on it. The district and institution
        // selections are reset to empty models and the address text is cleared.
        if (text?.isEmpty() == true){
          mViewModel.selectedDistrict.value = DistrictModel()
          mViewDataBinding.includeLayoutProfile.etUserAddressName.text?.clear()
          mViewModel.selectedLembaga.value = LembagaModel()
        }
        // The not-found placeholder must never stay as the city. Clearing the field calls this
        // watcher again with empty text, which then runs the reset above.
        if (text.toString() == getString(R.string.search_not_found)){
          mViewDataBinding.includeLayoutProfile.etUserDistrict.text.clear()
        }
        // Searches start at two characters, e.g. "Ba" calls searchCity but "B" does not. They are
        // skipped while the field is being filled from a dropdown choice, so picking a suggestion
        // does not start a new search.
        if ((text?.length ?: 0) > 1){
          if (!mViewDataBinding.includeLayoutProfile.etUserDistrict.isPerformingCompletion){
            mViewModel.searchCity(text.toString())
          }
        }
      }
    }
    districtWatcher = watcher
    mViewDataBinding.includeLayoutProfile.etUserDistrict.addTextChangedListener(watcher)
  }

  override fun hideLoading() {
    // Registers the single handler for view-model results. The loading overlay is hidden on every
    // response before the branch for that response runs.
    mViewModel.responseLiveData.observe(viewLifecycleOwner, Observer { response ->
      mViewDataBinding.viewState.layoutLoading.showOrGone(false)
      // branches are keyed by ViewState.Response ordinals
      when (response?.ordinal) {
        ViewState.Response.SEARCH_CITY.ordinal -> {
          districtNames.clear()
          // An empty or null result still gives one entry, the not-found label, so the dropdown
          // opens showing that message. If the user picks it, the district watcher clears it.
          if (mViewModel.districts.isNullOrEmpty()){
            districtNames.add(getString(R.string.search_not_found))
          }else mViewModel.districts?.forEach { district ->
            districtNames.add(district.fullName ?: "")
          }
          mViewDataBinding.includeLayoutProfile.etUserDistrict.setAdapter(
              ArrayAdapter(requireContext(), R.layout.custom_item_spinner, districtNames))
          mViewDataBinding.includeLayoutProfile.etUserDistrict.showDropDown()

        }
        // Fills the three dropdowns from the reference lists loaded in onActivityCreated. A null
        // label becomes an empty string, so entries keep the same positions as the source list.
        ViewState.Response.GET_REFERENCE_LIST.ordinal -> {
          mViewDataBinding.includeLayoutProfile.genderInput.setAdapter(
              ArrayAdapter(requireContext(), R.layout.custom_item_spinner, mViewModel.educationFields.map { field -> field.label ?: "" }))
          mViewDataBinding.includeLayoutProfile.religionInput.setAdapter(
              ArrayAdapter(requireContext(), R.layout.custom_item_spinner, mViewModel.subjectFields.map { field -> field.label ?: "" }))
          mViewDataBinding.includeLayoutProfile.educationInput.setAdapter(
              ArrayAdapter(requireContext(), R.layout.custom_item_spinner, mViewModel.levelFields.map { field -> field.label ?: "" }))
        }
        ViewState.Response.UPDATE_PROFILE.ordinal -> showStatusDialog(requireContext())
        // Refills the form from the saved profile, which also rewires the listeners and swaps in a
        // fresh district watcher.
        ViewState.Response.GET_USER_PROFILE.ordinal -> showLoading()
        ViewState.Response.SUBJECTSTUDY.ordinal -> {
          // Needs subjectStudy and its data to be non-null, or this line throws. Null titles
          // become empty strings.
          mViewDataBinding.includeLayoutProfile.atvUserBidangStudi.setAdapter(
              ArrayAdapter(requireContext(), R.layout.custom_item_spinner, mViewModel.subjectStudy?.data!!.map { subject -> subject.title ?: "" })
          )
        }
      }
    })
    // Any view-state change hides the overlay and passes the current messages value, as text, to
    // showMessage on the root view.
    mViewModel.viewState.observe(viewLifecycleOwner, Observer {
      mViewDataBinding.viewState.layoutLoading.showOrGone(false)
      mViewDataBinding.root.showMessage(mViewModel.messages.value.toString())
    })
  }

  override fun onDestroyHook() {
  }

  override fun getLayoutId(): Int = R.layout.fragment_sub_profile_account_detail

  override fun getContentView(): View? = null

  override fun getStateBinding(): LoadingErrorShimmerBinding? = null

  override fun getInitialViewState(): ViewState.ViewStateListener? = null

  override fun onDestroyView() {
    super.onDestroyView()
  }


  /**
   * Routes clicks by action code. Code 0 (toolbar navigation) and code 1 (action button) hide the
   * keyboard, code 2 (root layout) validates and submits, and code 3 (birth-date field) opens a
   * date picker. Any other code throws. The target must be an AccountDetailFragment, otherwise the
   * casts throw ClassCastException.
   */
  internal class ProfileClickListener(val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
      when (action) {
        0, 1 -> (target as AccountDetailFragment).hideKeyboard()
        2 -> {
          // A new list is made on each click and stored on the fragment before it is filled, so
          // validation only runs on the layouts found for this click.
          val layouts: MutableList<CustomTextInputLayout> = mutableListOf()
          (target as AccountDetailFragment).textInputLayouts = layouts
          layouts.addMultiple(
              (target as AccountDetailFragment).mViewDataBinding.includeLayoutProfile.tilUserName.findAllTextInputLayout()
          )
          // all stops at the first invalid field. That is why the else branch validates every
          // layout again: so errors appear on all invalid fields, not just the first.
          val isValid = ((target as AccountDetailFragment).textInputLayouts ?: mutableListOf()).all { it.validateEditText() }
          // The request map always gets id (0 without an auth record), email, name and gender.
          // Birth date, about me, address and city are added only when their fields are non-empty.
          if (isValid) {
            (target as AccountDetailFragment).hashmap.put("id", (target as AccountDetailFragment).sharedPreferences.getAuth()?.id ?: 0)
            (target as AccountDetailFragment).hashmap.put("email", (target as AccountDetailFragment).sharedPreferences.getAuth()?.email.toString())

            (target as AccountDetailFragment).hashmap.put("name", target.mViewDataBinding.includeLayoutProfile.tilUserName.editText!!.text.toString())
            val birthDate = target.mViewDataBinding.includeLayoutProfile.tilUserBirthdate.editText!!.text.toString()
            if (birthDate.isNotEmpty())
              (target as AccountDetailFragment).hashmap.put("birth_date", birthDate)


            // Labels are mapped back to stored codes, the reverse of showLoading, e.g. "Perempuan"
            // is sent as "female". Any other text sends an empty gender.
            val gender = target.mViewDataBinding.includeLayoutProfile.tilUserSex.editText!!.text.toString()
            when {
              gender.equals("laki-laki", true) -> (target as AccountDetailFragment).hashmap.put("gender", "male")
              gender.equals("perempuan", true) -> (target as AccountDetailFragment).hashmap.put("gender", "female")
              else -> (target as AccountDetailFragment).hashmap.put("gender", "")
            }
            if (!target.mViewDataBinding.includeLayoutProfile.etUserAboutme.text.isNullOrEmpty())
              (target as AccountDetailFragment).hashmap.put("about_me", target.mViewDataBinding.includeLayoutProfile.tilUserAboutme.editText!!.text.toString())
            if (!target.mViewDataBinding.includeLayoutProfile.etUserAddressName.text.isNullOrEmpty())
              (target as AccountDetailFragment).hashmap.put("address", target.mViewDataBinding.includeLayoutProfile.tilUserAddressName.editText!!.text.toString())
            if (!target.mViewDataBinding.includeLayoutProfile.etUserDistrict.text.isNullOrEmpty())
              (target as AccountDetailFragment).hashmap.put("city", target.mViewDataBinding.includeLayoutProfile.tilUserDistrict.editText!!.text.toString())
            // The role comes from the auth record here, while showLoading used the saved profile.
            // The branches mirror the fields shown there. Religion labels are turned back into
            // codes, e.g. "Kong Hu Chu" becomes "konghuchu".
            if ((target as AccountDetailFragment).sharedPreferences.getAuth()?.profession_name?.toLowerCase() == UserProfileType.STUDENT.value) {
              val religion = target.mViewDataBinding.includeLayoutProfile.tilUserReligion.editText!!.text.toString()
              when {
                religion.equals("Islam", true) -> (target as AccountDetailFragment).hashmap.put("religion", "islam")
                religion.equals("Kristen", true) -> (target as AccountDetailFragment).hashmap.put("religion", "christian")
                religion.equals("Katolik", true) -> (target as AccountDetailFragment).hashmap.put("religion", "catholic")
                religion.equals("Hindu", true) -> (target as AccountDetailFragment).hashmap.put("religion", "hindu")
                religion.equals("Budha", true) -> (target as AccountDetailFragment).hashmap.put("religion", "budha")
                religion.equals("Kong Hu Chu", true) -> (target as AccountDetailFragment).hashmap.put("religion", "konghuchu")
                else -> (target as AccountDetailFragment).hashmap.put("religion", "")
              }
              if (target.mViewDataBinding.includeLayoutProfile.tilUserNik.editText!!.text.toString().isNotEmpty())
                (target as AccountDetailFragment).hashmap.put("nik", target.mViewDataBinding.includeLayoutProfile.tilUserNik.editText!!.text.toString())
            } else if ((target as AccountDetailFragment).sharedPreferences.getAuth()?.profession_name?.toLowerCase() != UserProfileType.MAHASISWA.value
                && ((target as AccountDetailFragment).sharedPreferences.getAuth()?.profession_name?.toLowerCase() == UserProfileType.TEACHER.value
                || (target as AccountDetailFragment).sharedPreferences.getAuth()?.profession_name?.toLowerCase() == UserProfileType.PARENT.value
                || (target as AccountDetailFragment).sharedPreferences.getAuth()?.profession_name?.toLowerCase() == UserProfileType.PROFESSIONAL.value)) {
              (target as AccountDetailFragment).hashmap.put("subject_industry", target.mViewDataBinding.includeLayoutProfile.atvUserBidangStudi.text.toString())
              (target as AccountDetailFragment).hashmap.put("education", target.mViewDataBinding.includeLayoutProfile.tilUserEducationStatus.editText!!.text.toString())
            }
            (target as AccountDetailFragment).mViewDataBinding.viewState.layoutLoading.showOrGone(true)
            (target as AccountDetailFragment).mViewModel.updateProfile((target as AccountDetailFragment).hashmap)
          } else {
            for (l in ((target as AccountDetailFragment).textInputLayouts!!))
              l.validateEditText()
          }
        }
        3 -> {
          val calendar = Calendar.getInstance()
          val savedBirthDate = (target as AccountDetailFragment).sharedPreferences.getAuth()?.birth_date
          // The picker opens on the saved birth date, read as year, month and day split on
          // hyphens. The month is reduced by one because Calendar counts months from zero, e.g.
          // "2005-03-17" opens at 2005, 2, 17. With no saved date, today is used. A date with
          // fewer than three parts, or a part that is not a number, throws.
          val (year1, month1, day1) = if (!savedBirthDate.isNullOrEmpty()) {
            val birthDateSplited = savedBirthDate.split("-")
            intArrayOf(Integer.parseInt(birthDateSplited[0]), Integer.parseInt(birthDateSplited[1]) - 1, Integer.parseInt(birthDateSplited[2]))
          } else intArrayOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
          (target as AccountDetailFragment).datePickerDialog = DatePickerDialog(
              (target as AccountDetailFragment).context!!, DateSetListener((target as AccountDetailFragment).mViewDataBinding.includeLayoutProfile.etUserBirthdate),
              year1, month1, day1
          )
          (target as AccountDetailFragment).datePickerDialog!!.show()
        }
        else -> throw NullPointerException()
      }
    }
  }
}
