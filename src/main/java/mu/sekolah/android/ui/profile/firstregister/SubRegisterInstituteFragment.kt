/*
 * The fragment runs the institution step of an onboarding form. It adapts titles, hints, visible
 * layouts and the type dropdown to the chosen profession, searches districts as the user types and
 * institutions on demand, and turns the choices into request parameters. District text goes to
 * viewModel.searchCity, and the responseLiveData observer fills districtNames; a tap then sets
 * selectedDistrict, whose observer enables the institution field and pushes its sub-districts on.
 * Institution searches fill institutionNames, with an "add new" entry at the end. The flags
 * isNewInstitution and isNewInstitutionSelected, set by the two mode methods, decide whether
 * isFormValid and buildRequestParams use a picked institution or a typed name and address.
 */
package mu.sekolah.android.ui.profile.firstregister

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import app.databinding.FragmentSubRegisterInstituteBinding
import app.databinding.LoadingErrorShimmerBinding
import app.profile.account.OnBoardingFormFragment
import app.ui.DrawableClickListener
import app.util.addAllLayouts
import app.util.setLayoutEnabled

import mu.sekolah.android.R
import mu.sekolah.android.data.model.DistrictModel
import mu.sekolah.android.data.model.LembagaModel
import mu.sekolah.android.data.model.userprofile.UserProfileType
import mu.sekolah.android.widget.ViewState

class SubRegisterInstituteFragment : OnBoardingFormFragment<FragmentSubRegisterInstituteBinding>() {

    /**
     * Full names of viewModel.districts in the same order, or the single search_not_found entry
     * when the search found nothing; populateDistrictList rebuilds it and it backs dropdownFour's
     * adapter.
     */
    private val districtNames = ArrayList<String>()
    /**
     * Names of viewModel.subDistricts, refilled by the subDistricts observer and by
     * setAddressInputMode, and emptied whenever the district or institution input is reset.
     */
    private val subDistrictNames = ArrayList<String>()
    /**
     * Names from searchLembagaResult.data in order, plus a trailing add_new_here entry when there
     * are results; it backs dropdownFive's adapter.
     */
    private val institutionNames = ArrayList<String>()
    /**
     * buildRequestParams clears the map before filling it, so no key from an earlier call
     * stays in the map. LinkedHashMap keeps insertion order.
     */
    private val requestParams: HashMap<String, Any> = LinkedHashMap()
    /**
     * Compared against UserProfileType values after lower-casing; set from the arguments in
     * setupViews and from the selectedName observer, and it picks the layouts in showLoading and
     * the checks in isFormValid.
     */
    private var profession = ""
    /**
     * The text the user typed into dropdownFive, not text written in by picking a suggestion; used
     * as the search query and written back into the field in add-new mode.
     */
    private var institutionQuery = ""
    /**
     * True when a new institution is entered by name and address instead of picked from results;
     * both mode methods set it, and it switches buildRequestParams and isFormValid.
     */
    private var isNewInstitution = false
    /**
     * Set only by setInstitutionInputMode, which runs when the type dropdown picks
     * schoolTypeIds[2]; unlike isNewInstitution, setAddressInputMode never changes it.
     */
    private var isNewInstitutionSelected = false

    override fun getLayoutId(): Int = R.layout.fragment_sub_register_institute

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun setupViews() {
        // A missing or null profession_name leaves profession empty, which showLoading handles
        // through its else branch.
        if (requireArguments().containsKey("profession_name"))
            profession = requireArguments().getString("profession_name") ?: ""

        if (requireArguments().containsKey("is_from_google"))
            requireArguments().getBoolean("is_from_google")
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? = null

    override fun getContentView(): View? = null

    override fun onDestroyHook() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Refills the same map on every call, starting from an empty map, so no key from the earlier
     * call is sent.
     */
    fun buildRequestParams(): HashMap<String, Any> {
        requestParams.clear()
        if (isNewInstitution) {
            // selectedProvinceId and selectedCityId go through toString, so a null id is sent as
            // the text "null". The sub-district id is the one the subDistricts observer or
            // setAddressInputMode last chose.
            requestParams["form_type"] = viewModel.selectedProvinceId.value.toString()
            requestParams["sub_district_id"] = viewModel.selectedCityId.value.toString()
            requestParams["institution_full_address"] = viewDataBinding.headerBinding.inputOne.text.toString()
            // For this type, setInstitutionInputMode disables layoutFive, so the name is taken
            // from inputOne, the same field as the address.
            if (viewModel.selectedProvinceId.value == viewModel.schoolTypeIds[2])
                requestParams["institution_name"] =
                    viewDataBinding.headerBinding.inputOne.text.toString()
            else
                requestParams["institution_name"] =
                    viewDataBinding.headerBinding.dropdownFive.text.toString()
        } else {
            requestParams["form_type"] = viewModel.selectedProvinceId.value.toString()
            // When selectedLembaga is null, null != 0 holds, so the key is still added; the Elvis
            // then turns the null id into "0".
            if (viewModel.selectedLembaga.value?.id != 0)
                requestParams["institution_id"] = "${viewModel.selectedLembaga.value?.id ?: 0}"
        }
        when {
            // The first matching profession wins, and a name that matches no branch leaves
            // institution_type unset. For example, a teacher whose type id equals schoolTypeIds[1]
            // gets "101".
            viewModel.selectedName.value?.toLowerCase() == UserProfileType.STUDENT.value -> {
                // Elvis binds tighter than ==, so a null id is compared as 0. A type matching
                // neither schoolTypeIds[0] nor [1] leaves institution_type unset.
                if (viewModel.selectedProvinceId.value ?: 0 == viewModel.schoolTypeIds[1])
                    requestParams["institution_type"] = "101"
                else if (viewModel.selectedProvinceId.value ?: 0 == viewModel.schoolTypeIds[0])
                    requestParams["institution_type"] = "102"
            }
            viewModel.selectedName.value?.toLowerCase() == UserProfileType.TEACHER.value -> {
                if (viewModel.selectedProvinceId.value ?: 0 == viewModel.schoolTypeIds[1])
                    requestParams["institution_type"] = "101"
                else if (viewModel.selectedProvinceId.value ?: 0 == viewModel.schoolTypeIds[0])
                    requestParams["institution_type"] = "102"
            }
            // These professions get a fixed institution_type, whatever type id is selected.
            viewModel.selectedName.value?.toLowerCase() == UserProfileType.MAHASISWA.value ->
                requestParams["institution_type"] = "6"
            viewModel.selectedName.value?.toLowerCase() == UserProfileType.PARENT.value ->
                requestParams["institution_type"] = "5"
            viewModel.selectedName.value?.toLowerCase() == UserProfileType.PROFESSIONAL.value ->
                requestParams["institution_type"] = "5"
        }

        return requestParams
    }

    fun isFormValid(): Boolean {
        var valid: Boolean

        // The inherited list is replaced on every call, so layouts added for an earlier profession
        // do not linger. The Boolean returned here does not read it.
        textInputLayouts = ArrayList()
        val type = profession.toLowerCase()
        // Both values must be present and non-zero; the !! right after the null check reads the
        // same LiveData value again.
        val districtValidity =
            viewModel.selectedDistrict.value != null && viewModel.selectedDistrict.value!!.id != 0
        val detailAddressValid = viewDataBinding.headerBinding.inputOne.text!!.isNotEmpty()
        val lembagaValid =
            viewModel.selectedLembaga.value != null && viewModel.selectedLembaga.value?.id != 0

        viewDataBinding.headerBinding.run {
            when (type) {
                UserProfileType.STUDENT.value -> {
                    textInputLayouts?.addAllLayouts(
                        listOf(
                            layoutOne,
                            layoutThree,
                            layoutFour,
                            layoutFive
                        )
                    )
                    // A student entering a new institution types an address in layoutTwo instead
                    // of choosing a name in layoutFive.
                    if (isNewInstitutionSelected) {
                        textInputLayouts?.remove(layoutFive)
                        textInputLayouts?.addAllLayouts(listOf(layoutTwo))
                    }
                }
                UserProfileType.TEACHER.value, UserProfileType.MAHASISWA.value -> {
                    textInputLayouts?.addAllLayouts(
                        listOf(
                            layoutOne,
                            layoutFour,
                            layoutFive
                        )
                    )
                }
            }
        }

        // A new institution needs a district and a typed address; an existing one needs a district
        // and a picked institution with a non-zero id.
        if (isNewInstitution)
            valid = districtValidity && detailAddressValid
        else
            valid = districtValidity && lembagaValid

        // Parents and professionals need no institution data
        if (type == UserProfileType.PARENT.value || type == UserProfileType.PROFESSIONAL.value)
            // This runs after the checks above, so for these professions an empty district still
            // passes.
            valid = true

        return valid
    }

    /**
     * Sets up the form for the current profession and attaches all listeners. The selectedName
     * observer calls it again each time the profession changes.
     */
    override fun showLoading() {
        with(viewDataBinding.headerBinding) {
            // Both dropdowns start with an error hint. The text watchers below set these hints
            // again when a field is emptied.
            dropdownFour.error = getString(R.string.input_min_three_chars)
            dropdownFive.error = getString(R.string.click_icon_do_search)
            val context = requireContext()
            val mBinding = viewDataBinding.titleText
            // Each branch sets the header and title visibility, whether the type layout is shown
            // and enabled, and the name and address hints. Parent, professional and unknown
            // professions hide the whole header, which fits isFormValid treating parents and
            // professionals as always valid.
            when (profession.toLowerCase()) {
                UserProfileType.STUDENT.value -> {
                    root.visibility = View.VISIBLE
                    mBinding.visibility = View.VISIBLE
                    layoutOne.isEnabled = true
                    layoutFive.hint = context.getString(R.string.school_name)
                    dropdownFive.hint = "Contoh: SMP 212"
                    layoutOne.visibility = View.VISIBLE
                    layoutTwo.hint = "Alamat Sekolah"
                    inputOne.hint = context.getString(R.string.ex_user_address)
                }
                UserProfileType.MAHASISWA.value -> {
                    root.visibility = View.VISIBLE
                    mBinding.visibility = View.VISIBLE
                    layoutOne.isEnabled = false
                    layoutFive.hint = context.getString(R.string.university_name)
                    dropdownFive.hint = "Contoh: UNDIP"
                    layoutOne.visibility = View.GONE
                    layoutTwo.hint = "Alamat Perguruan Tinggi"
                    inputOne.hint = context.getString(R.string.ex_user_address)
                }
                UserProfileType.TEACHER.value -> {
                    root.visibility = View.VISIBLE
                    mBinding.visibility = View.VISIBLE
                    layoutOne.isEnabled = true
                    layoutFive.hint = context.getString(R.string.corporation_name_hint)
                    dropdownFive.hint = "Contoh: PT. ABCDE"
                    layoutOne.visibility = View.VISIBLE
                    layoutTwo.hint = "Alamat Tempat Kerja"
                    inputOne.hint = context.getString(R.string.ex_user_address)
                }
                UserProfileType.PARENT.value -> {
                    root.visibility = View.GONE
                    mBinding.visibility = View.GONE
                    layoutOne.isEnabled = false
                    layoutFive.hint = context.getString(R.string.corporation_name_hint)
                    dropdownFive.hint = "Contoh: PT. ABCDE"
                    layoutOne.visibility = View.GONE
                    layoutTwo.hint = "Alamat Tempat Kerja"
                    inputOne.hint = context.getString(R.string.ex_user_address)
                }
                UserProfileType.PROFESSIONAL.value -> {
                    root.visibility = View.GONE
                    mBinding.visibility = View.GONE
                    layoutOne.isEnabled = false
                    layoutFive.hint = context.getString(R.string.corporation_name_hint)
                    dropdownFive.hint = "Contoh: PT. ABCDE"
                    layoutOne.visibility = View.GONE
                    layoutTwo.hint = "Alamat Tempat Kerja"
                    inputOne.hint = context.getString(R.string.ex_user_address)
                }
                else -> {
                    root.visibility = View.GONE
                    mBinding.visibility = View.GONE
                    layoutOne.isEnabled = false
                    layoutFive.hint = context.getString(R.string.lembaga_name)
                    dropdownFive.hint = context.getString(R.string.lembaga_name)
                    layoutOne.visibility = View.GONE
                    layoutTwo.hint = "Alamat Lembaga"
                    inputOne.hint = context.getString(R.string.ex_user_address)
                }
            }

            // Lists every school type by default; the teacher branch below swaps in a shorter
            // list.
            val schoolAdapter =
                ArrayAdapter<String>(
                    requireContext(), R.layout.custom_item_spinner,
                    viewModel.schoolTypeNames
                )
            dropdownOne.setAdapter(schoolAdapter)
            schoolAdapter.notifyDataSetChanged()

            with(viewDataBinding.titleText) {
                // The title is "Data " plus a word for the profession, for example "Data Sekolah"
                // for students.
                val type = "Data " + when (profession.toLowerCase()) {
                    UserProfileType.STUDENT.value -> "Sekolah"
                    UserProfileType.MAHASISWA.value -> "Perguruan Tinggi"
                    UserProfileType.TEACHER.value, UserProfileType.PARENT.value, UserProfileType.PROFESSIONAL.value -> "Tempat Kerja"
                    else -> "Lembaga"
                }
                text = type
            }

            // Mahasiswa and the else case hide or disable the type layout, so the type id is set
            // to schoolTypeIds[0] here. Students and teachers get their id only when they tap a
            // type in dropdownOne.
            when (profession.toLowerCase()) {
                UserProfileType.STUDENT.value -> dropdownOne.setSelection(0)
                UserProfileType.MAHASISWA.value -> {
                    dropdownOne.setSelection(0)
                    viewModel.selectedProvinceId.value = viewModel.schoolTypeIds[0]
                }
                UserProfileType.TEACHER.value -> {
                    val list = ArrayList<String>().apply {
                        addAll(viewModel.schoolTypeNames)
                        // Drops the third type for teachers. It needs at least three names, or
                        // removeAt throws.
                        removeAt(2)
                    }
                    val adapter = ArrayAdapter(
                        requireContext(),
                        R.layout.custom_item_spinner,
                        list
                    )
                    dropdownOne.setAdapter(adapter)
                    adapter.notifyDataSetChanged()
                    dropdownOne.setSelection(0)
                }
                else -> {
                    dropdownOne.setSelection(0)
                    viewModel.selectedProvinceId.value = viewModel.schoolTypeIds[0]
                }
            }

            dropdownFour.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Emptying the district field resets the chosen district, the institution name
                    // and selection, the address and the sub-district names, and disables the name
                    // layout.
                    if (s != null && s.isEmpty()) {
                        dropdownFour.error = getString(R.string.input_min_three_chars)
                        viewModel.selectedDistrict.value = DistrictModel()
                        dropdownFive.text.clear()
                        layoutFive.isEnabled = false
                        clearSubDistrictNames()
                        inputOne.text?.clear()
                        viewModel.selectedLembaga.value = LembagaModel()
                    }

                    // If the not-found placeholder lands in the field, it is cleared, and that
                    // empty text then runs the reset above.
                    if (s.toString() == getString(R.string.search_not_found))
                        dropdownFour.text.clear()

                    // Searches only from three characters on, so "ban" searches and "ba" does not.
                    // Text written in by picking a suggestion does not start a search.
                    if (s != null && s.length > 2 && !dropdownFour.isPerformingCompletion) {
                        viewModel.searchCity(s.toString())
                    }
                }
            })
            dropdownFive.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // On the keyboard's search action, it hides the keyboard and searches with the
                    // typed query, the fixed arguments shown and the selected district id, or 0 if
                    // there is none. Returning true consumes the action; any other action returns
                    // false and keeps its normal handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val activity = requireActivity()
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            activity.window.decorView.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        if (institutionQuery.isNotEmpty())
                            viewModel.searchLembaga(
                                institutionQuery,
                                1,
                                24,
                                "district",
                                viewModel.selectedDistrict.value?.id ?: 0
                            )

                        return true
                    }

                    return false
                }
            })
            // A tap on the field's drawable runs the same search, but only when a query has been
            // typed.
            dropdownFive.setOnTouchListener(DrawableClickListener(dropdownFive) {
                if (institutionQuery.isNotEmpty()) {
                    val activity = requireActivity()
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        activity.window.decorView.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    viewModel.searchLembaga(
                        institutionQuery,
                        1,
                        24,
                        "district",
                        viewModel.selectedDistrict.value?.id ?: 0
                    )
                }
            })
            dropdownFive.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // While a suggestion replaces the text, the old text is still the user's
                    // query, so it is kept here. onTextChanged skips completion changes for the
                    // same reason.
                    if (dropdownFive.isPerformingCompletion)
                        institutionQuery = s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!dropdownFive.isPerformingCompletion)
                        institutionQuery = s.toString()

                    // Emptying the name field clears the institution selection and address and
                    // hides the add-new label. It hides layoutTwo unless the type id is null or 3.
                    if (s != null && s.isEmpty()) {
                        dropdownFive.error = getString(R.string.click_icon_do_search)
                        viewModel.selectedLembaga.value = LembagaModel()
                        labelTitle.visibility = View.GONE
                        clearSubDistrictNames()
                        inputOne.text?.clear()
                        viewModel.selectedLembaga.value = LembagaModel()
                        if (viewModel.selectedProvinceId.value != null && viewModel.selectedProvinceId.value != 3)
                            layoutTwo.visibility = View.GONE
                        // setAddressInputMode(false) sets isNewInstitution to false and disables
                        // layoutTwo. For the new-institution type, setInstitutionInputMode(true)
                        // then runs last and turns both back on.
                        if (isNewInstitutionSelected) {
                            setAddressInputMode(false)
                            setInstitutionInputMode(true)
                        } else {
                            setAddressInputMode(false)
                        }
                    }
                }
            })
            // Picking a type stores its id and switches to new-institution mode only for
            // schoolTypeIds[2]. Clearing dropdownFour also fires its watcher, which resets the
            // district and institution.
            dropdownOne.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                viewModel.selectedProvinceId.value = viewModel.schoolTypeIds[position]
                setInstitutionInputMode(viewModel.selectedProvinceId.value == viewModel.schoolTypeIds[2])
                dropdownFour.text.clear()
                dropdownFive.text.clear()
                inputOne.text?.clear()
                clearSubDistrictNames()
            }
            dropdownFour.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                if (districtNames.isEmpty() || districtNames[0] != getString(R.string.search_not_found)) {
                    if (viewModel.districts != null && viewModel.districts!!.isNotEmpty())
                        // The tapped name is looked up in districtNames, which is built from
                        // viewModel.districts in the same order.
                        viewModel.selectedDistrict.value =
                            viewModel.districts!![districtNames.indexOf(dropdownFour.adapter.getItem(position) as String)]
                    dropdownFive.text.clear()
                    inputOne.text?.clear()
                    viewModel.selectedLembaga.value = LembagaModel()
                } else
                    dropdownFour.dismissDropDown()
            }
            dropdownFive.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                val index = institutionNames.indexOf(dropdownFive.adapter.getItem(position) as String)
                // Select the tapped institution unless it is the trailing "add new" entry
                if (viewModel.searchLembagaResult != null && !viewModel.searchLembagaResult?.data.isNullOrEmpty()
                    && viewModel.searchLembagaResult?.data?.lastIndex?.plus(1) != index
                )
                    // institutionNames mirrors data in order plus one trailing entry, so any
                    // index below data.size indexes data directly.
                    viewModel.selectedLembaga.value = viewModel.searchLembagaResult?.data!![index]
                // Picking any entry clears the sub-district names and the address. Only the
                // add-new entry switches to address mode, which writes institutionQuery back into
                // the field.
                clearSubDistrictNames()
                inputOne.text?.clear()
                if (dropdownFive.text.toString() == getString(R.string.add_new_here))
                    setAddressInputMode(true)
                else
                    setAddressInputMode(false)
            }

            // The bold "add new" prompt shown after an empty search also enters address mode.
            labelTitle.setOnClickListener {
                setAddressInputMode(true)
            }
        }
    }

    /**
     * Registers every LiveData observer on viewLifecycleOwner, so they stop when the view is
     * destroyed.
     */
    override fun hideLoading() {
        viewModel.responseLiveData.observe(viewLifecycleOwner, {
            when (it) {
                // SEARCH_CITY rebuilds the district list and opens it; SEARCH_CITY_START only
                // rebuilds it.
                ViewState.Response.SEARCH_CITY -> {
                    populateDistrictList()
                    viewDataBinding.headerBinding.dropdownFour.showDropDown()
                }
                ViewState.Response.SEARCH_LEMBAGA -> {
                    if (institutionNames.isNotEmpty()) institutionNames.clear()
                    // With results, the label is hidden and the add-new entry goes last, which the
                    // dropdownFive item listener relies on. Without results, the bold prompt is
                    // shown, the list is closed and the adapter gets an empty list.
                    if (!viewModel.searchLembagaResult?.data.isNullOrEmpty()) {
                        viewDataBinding.headerBinding.labelTitle.visibility = View.GONE
                        repeat(viewModel.searchLembagaResult?.data!!.size) { index ->
                            institutionNames.add(viewModel.searchLembagaResult?.data!![index].name
                                ?: "")
                        }

                        institutionNames.add(getString(R.string.add_new_here))
                    } else {
                        val notFoundSpan = SpannableStringBuilder().append(
                            "Pencarian tidak ditemukan? "
                        )
                        notFoundSpan.run {
                            append(
                                "Tambah baru disini",
                                StyleSpan(Typeface.BOLD),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        viewDataBinding.headerBinding.labelTitle.apply {
                            text = notFoundSpan
                            visibility = View.VISIBLE
                        }
                        viewDataBinding.headerBinding.dropdownFive.dismissDropDown()
                    }
                    val adapter =
                        ArrayAdapter<String>(
                            requireContext(), R.layout.custom_item_spinner,
                            institutionNames
                        )
                    viewDataBinding.headerBinding.dropdownFive.setAdapter(adapter)
                    adapter.notifyDataSetChanged()
                    // In new-institution mode, results are loaded but the list is not opened.
                    if (!isNewInstitution)
                        viewDataBinding.headerBinding.dropdownFive.showDropDown()
                }
                ViewState.Response.SEARCH_CITY_START -> populateDistrictList()
                else -> {}
            }
        })
        // A chosen district enables the institution field and passes on its sub-districts, which
        // starts the subDistricts observer. If the field already shows the district's full name,
        // the list is closed.
        viewModel.selectedDistrict.observe(viewLifecycleOwner, {
            viewDataBinding.headerBinding.dropdownFive.run {
                isEnabled = true
                viewModel.subDistricts.value = it?.subDistrict
                if (viewDataBinding.headerBinding.dropdownFour.text.toString() == it.fullName)
                    viewDataBinding.headerBinding.dropdownFour.dismissDropDown()
            }
        })
        // Closes the institution list once the field shows the chosen institution's name.
        viewModel.selectedLembaga.observe(viewLifecycleOwner, {
            if (viewDataBinding.headerBinding.dropdownFive.text.toString() == it.name)
                viewDataBinding.headerBinding.dropdownFive.dismissDropDown()
        })
        // Rebuilds the sub-district names and takes the first sub-district's id as selectedCityId.
        // buildRequestParams sends that id as sub_district_id.
        viewModel.subDistricts.observe(viewLifecycleOwner, {
            clearSubDistrictNames()

            if (viewModel.subDistricts.value?.isNotEmpty() == true) {
                repeat(viewModel.subDistricts.value!!.size) { index ->
                    subDistrictNames.add(viewModel.subDistricts.value!![index].name ?: "")
                }
                viewModel.selectedCityId.value = viewModel.subDistricts.value!![0].id
            }
        })
        // A profession change sets the form up again for the new profession.
        viewModel.selectedName.observe(viewLifecycleOwner, {
            profession = it
            showLoading()
        })
    }

    /**
     * Rebuilds districtNames from viewModel.districts and preselects the first district, which
     * starts the selectedDistrict observer before any tap. An empty result gives the single
     * not-found entry instead.
     */
    private fun populateDistrictList() {
        if (districtNames.isNotEmpty()) districtNames.clear()
        if (!viewModel.districts.isNullOrEmpty()) {
            repeat(viewModel.districts!!.size) { index ->
                districtNames.add(viewModel.districts!![index].fullName ?: "")
            }
            viewModel.selectedDistrict.value = viewModel.districts!![0]
        } else
            districtNames.add(getString(R.string.search_not_found))
        val adapter =
            ArrayAdapter<String>(
                requireContext(), R.layout.custom_item_spinner,
                districtNames
            )
        viewDataBinding.headerBinding.dropdownFour.setAdapter(adapter)
    }

    /**
     * Sets both new-institution flags and clears the name and address. It enables either the name
     * dropdown or the address layout, never both.
     */
    private fun setInstitutionInputMode(isAdd: Boolean) {
        isNewInstitution = isAdd
        isNewInstitutionSelected = isAdd
        if (viewDataBinding.headerBinding.dropdownFive.text != null)
            viewDataBinding.headerBinding.dropdownFive.text?.clear()
        if (viewDataBinding.headerBinding.inputOne.text != null)
            viewDataBinding.headerBinding.inputOne.text?.clear()
        viewDataBinding.headerBinding.layoutFive.setLayoutEnabled(!isAdd)
        viewDataBinding.headerBinding.layoutTwo.setLayoutEnabled(isAdd)
    }

    /**
     * Changes only isNewInstitution. In add mode it puts the typed query back as the new name,
     * refills the sub-district names, takes the first sub-district id and clears the address. In
     * both modes it sets layoutTwo to match and hides the label.
     */
    private fun setAddressInputMode(isAdd: Boolean) {
        isNewInstitution = isAdd
        viewDataBinding.headerBinding.dropdownFive.dismissDropDown()
        if (isAdd) {
            viewDataBinding.headerBinding.dropdownFive.setText(institutionQuery)
            if (!subDistrictNames.isNullOrEmpty())
                subDistrictNames.clear()
            if (!viewModel.subDistricts.value.isNullOrEmpty()) {
                repeat(viewModel.subDistricts.value!!.size) { index ->
                    subDistrictNames.add(viewModel.subDistricts.value!![index].name ?: "")
                }

                viewModel.selectedCityId.value = viewModel.subDistricts.value!![0].id
            }
            viewDataBinding.headerBinding.inputOne.text?.clear()
        }
        viewDataBinding.headerBinding.layoutTwo.setLayoutEnabled(isAdd)
        viewDataBinding.headerBinding.labelTitle.visibility = View.GONE
    }

    private fun clearSubDistrictNames() {
        if (subDistrictNames.isNotEmpty())
            subDistrictNames.clear()
    }
}
