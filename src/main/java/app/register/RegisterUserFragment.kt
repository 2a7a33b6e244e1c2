/*
 * Shows the user-details form: name, profession, optional year level and phone. initViews starts
 * the profession request, and hideLoading observes GET_PROFESSION to fill the two dropdown
 * adapters from viewModel.professions. showLoading pre-fills the name and wires the dropdowns:
 * picking a profession stores its title in selectedName and a year-level id in viewModel.count.
 * Student professions reveal the year-level list, and both pickers decide whether the phone number
 * is required. The handlers index viewModel.professions by dropdown position, so they rely on the
 * adapters having been built in the same order.
 */
package app.register

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.profile.account.OnBoardingFormFragment
import app.profile.account.ProfessionObserver
import app.databinding.TextInputFormBinding
import app.databinding.LoadingErrorShimmerBinding
import app.ui.RegexUtil
import app.util.userProfile
import app.util.visible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.userprofile.UserProfileType
import mu.sekolah.android.widget.ViewState

class RegisterUserFragment :
    OnBoardingFormFragment<TextInputFormBinding>() {
    @JvmField val extras: HashMap<String, Any> = LinkedHashMap()
    private val professionNames = mutableListOf<String>()
    /**
     * Year levels of every profession with isStudent set are appended into one list, while the
     * year-level handler indexes each student profession's own list by the same position, so
     * positions only line up when a single profession is a student.
     */
    private val yearLevelNames = mutableListOf<String>()
    /**
     * Set by both dropdown handlers, which then reapply it through updatePhoneRequirement.
     */
    @JvmField var isPhoneRequired = false

    private var professionAdapter: ArrayAdapter<String>? = null
    private var yearLevelAdapter: ArrayAdapter<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_sub_register_user
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return null
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return null
    }

    override fun initViews() {
        super.initViews()
        // Load the profession list; the observer publishes GET_PROFESSION on the response live data
        val observer = ProfessionObserver(
            viewModel,
            viewModel.disposables,
            viewModel.stateLiveData,
            ViewState.Response.GET_PROFESSION
        )
        viewModel.repository.getProfessions().subscribe(observer)
    }

    override fun showLoading() {
        // Before any profession is picked, the year-level field is hidden and reset, and the phone
        // text is blanked.
        setYearLevelEnabled(false)
        viewDataBinding.etName.setText(sharedPreferences.userProfile?.name)
        viewDataBinding.tilName.setRegPattern(RegexUtil.NAME_PATTERN)

        viewDataBinding.atvUserProfession.setOnItemClickListener { _, _, position, _ ->
            viewDataBinding.tilPhoneNumber.visible(true)
            // Uses position directly as an index into viewModel.professions, which matches because
            // professionNames is appended in the same order.
            viewModel.selectedName.value = viewModel.professions!![position].title
            val yearLevels = viewModel.professions!![position].yearLevels!!
            // count defaults to the first year level's id, so a profession whose yearLevels is [id
            // 7] sets count to 7; a null or empty list throws.
            viewModel.count = yearLevels[0].id
            val name = viewDataBinding.atvUserProfession.text.toString().toLowerCase()
            // The lower-cased visible text must equal UserProfileType.STUDENT.value for the
            // student branch; any other profession requires a phone number.
            if(name == UserProfileType.STUDENT.value) {
                isPhoneRequired = false
                updatePhoneRequirement(isPhoneRequired)
                // This runs after updatePhoneRequirement, and setYearLevelEnabled then also
                // replaces the phone text with empty_string.
                setYearLevelEnabled(true)
            } else {
                isPhoneRequired = true
                updatePhoneRequirement(isPhoneRequired)
                setYearLevelEnabled(false)
            }
        }

        viewDataBinding.atvUserYearLevel.setOnItemClickListener { _, _, position, _ ->
            for(i in 0 until viewModel.professions!!.size) {
                if(viewModel.professions!![i].isStudent) {
                    val yearLevels = viewModel.professions!![i].yearLevels!!
                    viewModel.count = yearLevels[position].id
                    val tag = yearLevels[position].tag.toLowerCase()
                    // Early-childhood ("paud") levels don't require a phone number
                    if (tag.startsWith("paud")) {
                        isPhoneRequired = false
                        updatePhoneRequirement(isPhoneRequired)
                    } else {
                        isPhoneRequired = true
                        updatePhoneRequirement(isPhoneRequired)
                    }
                }
            }
        }
    }

    /**
     * Filtering with null restores the full year-level list, and setText with filter false resets
     * the label without triggering filtering.
     */
    private fun setYearLevelEnabled(isEnabled: Boolean) {
        viewDataBinding.tilUserYearlevel.visible(isEnabled)
        yearLevelAdapter?.filter?.filter(null)
        yearLevelAdapter?.notifyDataSetChanged()
        viewDataBinding.atvUserYearLevel.clearListSelection()
        viewDataBinding.atvUserYearLevel.setText(getString(
            R.string.kelas_usia
        ), false)

        viewDataBinding.etPhoneNumber.setText(getString(R.string.empty_string))
    }

    /**
     * Clears the phone text each time, so switching between professions or year levels discards
     * any number already typed. The required branch shows the required-field error immediately,
     * and the optional branch removes it.
     */
    private fun updatePhoneRequirement(isRequired: Boolean) {
        viewDataBinding.etPhoneNumber.text?.clear()
        if(isRequired) {
            viewDataBinding.tilPhoneNumber.hint = getString(R.string.phone_number)
            viewDataBinding.etPhoneNumber.hint = getString(R.string.phone_number)
            viewDataBinding.tilPhoneNumber.errMessage = getString(R.string.require_field)
            viewDataBinding.tilPhoneNumber.isErrorEnabled = true
            viewDataBinding.tilPhoneNumber.error = getString(R.string.require_field)
        } else {
            viewDataBinding.tilPhoneNumber.clearSelection(viewDataBinding.etPhoneNumber)
            viewDataBinding.tilPhoneNumber.hint = "${getString(R.string.phone_number)} (Opsional)"
            viewDataBinding.etPhoneNumber.hint = "${getString(R.string.phone_number)} (Opsional)"
            viewDataBinding.tilPhoneNumber.errMessage = getString(R.string.empty_string)
            viewDataBinding.tilPhoneNumber.isErrorEnabled = false
            viewDataBinding.tilPhoneNumber.error = null
        }
        viewDataBinding.tilPhoneNumber.invalidate()
        viewDataBinding.etPhoneNumber.invalidate()
    }

    override fun hideLoading() {
        // A new observer is added on every call, and each GET_PROFESSION appends to
        // professionNames and yearLevelNames rather than replacing them.
        viewModel.responseLiveData.observe(viewLifecycleOwner, object : Observer<ViewState.Response> {
            override fun onChanged(response: ViewState.Response?) {
                when(response) {
                    ViewState.Response.GET_PROFESSION -> {
                        viewModel.professions?.forEachIndexed { _, profession ->
                            professionNames.add(profession.displayProfessionName.orEmpty())
                            if(profession.isStudent) {
                                // Each student profession must carry non-null yearLevels, or this
                                // throws.
                                val yearLevels = profession.yearLevels!!
                                yearLevels.forEach { item ->
                                    yearLevelNames.add(item.name)
                                }
                            }
                        }
                        // The adapters wrap the same mutable lists, so later additions to those
                        // lists show up only after notifyDataSetChanged, as setYearLevelEnabled
                        // calls it.
                        professionAdapter = ArrayAdapter(requireContext(), R.layout.custom_item_spinner, professionNames)
                        viewDataBinding.atvUserProfession.setAdapter(professionAdapter)
                        yearLevelAdapter = ArrayAdapter(requireContext(), R.layout.custom_item_spinner, yearLevelNames)
                        viewDataBinding.atvUserYearLevel.setAdapter(yearLevelAdapter)
                    }
                    else -> Unit
                }
            }
        })
    }

    override fun onDestroyHook() {}

    override fun getContentView(): View? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
