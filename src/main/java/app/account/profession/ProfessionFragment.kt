/*
 * Shows the profession choices in a three-column grid and sends the user's chosen year level to
 * the server. When the view is ready it subscribes a ProfessionsObserver to the repository; that
 * observer fills the shared adapter and year-level list in ProfessionViewModel. A tap on a student
 * profession opens a bottom sheet whose pick comes back through YearLevelClickListener; any other
 * profession sends its first year level at once. Both paths end in updateYearLevel, whose result
 * UpdateProfessionObserver writes to selectedName, which this fragment observes.
 */
package app.account.profession

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.bottomsheet.BottomSheetListDialog
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentProfessionBinding
import app.util.getUserProfile
import app.pin.GridSpacingDecoration
import app.ui.callbacks.ItemClickListener
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Profession
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap
import java.util.LinkedHashMap

class ProfessionFragment : BaseFragment<ProfessionViewModel, FragmentProfessionBinding>(), ItemClickListener,
        ViewState.ViewStateListener {

    /**
     * Last year level chosen, kept so that onResponseReceived can resend the same update.
     */
    private var yearLevelId: Int = 0
    /**
     * Set once in initViews from the "is_from_google" argument; when true, the update request also
     * carries the profile name.
     */
    private var isFromGoogle: Boolean = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val fragment = this
        // Registers this fragment so that taps on grid items reach onItemClick.
        viewModel.adapter.mItemClickListener = fragment
        val recyclerView = viewDataBinding.recyclerView
        recyclerView.also { rv ->

            rv.setHasFixedSize(true)

            // Three columns, matching the span count given to GridSpacingDecoration on the next
            // line.
            layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
            rv.addItemDecoration(GridSpacingDecoration(3, 16, true))
            rv.layoutManager = layoutManager
            rv.adapter = viewModel.adapter

        }
        // The observer reports progress to stateLiveData under GET_PROFESSION, which is how
        // onResponseReceived knows what to reload.
        val professionsObserver = ProfessionsObserver(viewModel, viewModel.compositeDisposable,
                viewModel.stateLiveData, Response.GET_PROFESSION)
        viewModel.repository.getProfessions().subscribe(professionsObserver)
        // Posted so it runs after layout; scrolling by the negated offsets returns to the
        // top-left, e.g. scrollY 300 scrolls by -300.
        viewDataBinding.scrollView.post {

            viewDataBinding.scrollView.smoothScrollBy(0 - viewDataBinding.scrollView.scrollX,
                    0 - viewDataBinding.scrollView.scrollY)
        }

        // selectedName is filled by UpdateProfessionObserver after a successful update, so
        // OnboardingCallback runs only once the server has accepted the year level.
        viewModel.selectedName.observe(viewLifecycleOwner, OnboardingCallback(fragment))

    }

    /**
     * Stores the id before the readiness check, so a later retry from onResponseReceived uses it
     * even when nothing was sent this time.
     */
    fun updateYearLevel(id: Int) {

        yearLevelId = id
        if(isActivityReady()) {
            val fields = HashMap<String, Any>()
            // Without a stored profile, both email and id go out as empty strings.
            fields["email"] = sharedPreferences.getUserProfile()?.email ?: ""
            fields["id"] =  sharedPreferences.getUserProfile()?.id ?: ""
            fields["year_level_id"] = id

            // update name jika user login dari google signin
            if (isFromGoogle) {
                // For Google sign-in the stored profile's name is sent; without one, an empty string.
                fields["name"] = sharedPreferences.getUserProfile()?.name ?: ""
            }

            val observer = UpdateProfessionObserver(viewModel, viewModel.compositeDisposable,
                    viewModel.stateLiveData, Response.UPDATE_PROFESSION)
            val repository = viewModel.repository
            val token = repository.sharedPreferences.getString("userToken", "")

            // year_level_id is sent as a number, every other field as text
            val body = LinkedHashMap<String, Any>()
            for ((key, value) in fields) {
                if (key == "year_level_id") {
                    // Round-trips through text to get an Int, e.g. 7 becomes "7" and then 7.
                    body[key] = value.toString().toInt()
                    continue
                }
                // Every other field is sent as its string form.
                body[key] = value.toString()
            }
            val api = repository.api
            // Produces a JSON object such as {"email":"…","id":"…","year_level_id":7}.
            val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(body)
            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
            // The request runs on the io scheduler and delivers on the main thread; the body is
            // turned into a String because UpdateProfessionObserver expects text.
            api.updateProfession(token!!, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { it.string() }
                    .subscribe(observer)
        }
    }

    private var layoutManager: GridLayoutManager? = null
    /**
     * The profession last tapped in the grid.
     */
    var selectedProfession: Profession? = null

    override fun onItemClick(v: View, position: Int) {
        // The position indexes the adapter's current list, which ProfessionsObserver replaces on
        // each successful load.
        selectedProfession = viewModel.adapter.professionList[position]

        // The bottom sheet shows a copy of selectedYearLevels, which ProfessionsObserver built
        // from a student profession's year levels.
        if (selectedProfession!!.isStudent) {
            val args = Bundle()
            args.putString("bottom_sheet_title", "Kamu Kelas Berapa?")
            args.putParcelableArrayList("bottom_sheet_items",
                    ArrayList(viewModel.selectedYearLevels))

            val listDialog = BottomSheetListDialog()
            listDialog.arguments = args
            listDialog.listener = YearLevelClickListener(this)
            listDialog.show(parentFragmentManager, "")

        } else {
            // Non-student professions need a non-empty yearLevels list, because only its first
            // entry is used.
            val yearLevel = selectedProfession!!.yearLevels!![0]
            yearLevelId = yearLevel.id
            updateYearLevel(yearLevelId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // Only results for request codes EDIT_PROFILE_REQUEST_CODE and PROFESSION_REQUEST_CODE close the host activity with RESULT_OK.
            if (requestCode == Constant.EDIT_PROFILE_REQUEST_CODE || requestCode == Constant.PROFESSION_REQUEST_CODE) {
                finishWithResult(activity!!, Bundle(), Activity.RESULT_OK)
            }
        }

    }

    override fun getContentView(): View?
        = viewDataBinding.recyclerView

    override fun getStateBinding(): LoadingErrorShimmerBinding
        = viewDataBinding.errorBinding

    override fun getLayoutId(): Int
        = R.layout.fragment_profession

    override fun onDestroyView() {
        // Detached before super so the RecyclerView no longer holds the view model's adapter once
        // the view is gone.
        viewDataBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStateMessage(message: String?, response: Response) {

    }

    override fun getInitialViewState(): ViewState.ViewStateListener = this

    /**
     * GET_PROFESSION reloads the list. UPDATE_PROFESSION resends with yearLevelId, which
     * updateYearLevel stores.
     */
    override fun onResponseReceived(response: Response) {
        when (response) {
            Response.GET_PROFESSION -> {
                val professionsObserver = ProfessionsObserver(viewModel, viewModel.compositeDisposable,
                        viewModel.stateLiveData, Response.GET_PROFESSION)
                viewModel.repository.getProfessions().subscribe(professionsObserver)
            }
            Response.UPDATE_PROFESSION -> {
                updateYearLevel(yearLevelId)
            }
            else -> {}
        }
    }

    override fun initViews() {

       // Whatever class is requested, the factory builds a ProfessionViewModel from the base
       // class's repository and sharedPreferences.
       val factory = object : ViewModelProvider.Factory {
           override fun <T : ViewModel> create(modelClass: Class<T>): T {
               return ProfessionViewModel(repository, sharedPreferences) as T
           }
       }
        viewModel = ViewModelProvider(this, factory).get(ProfessionViewModel::class.java)

        // The flag is removed after reading, so the argument is used only once.
        if (requireArguments().containsKey("is_from_google")) {
            isFromGoogle = arguments!!.getBoolean("is_from_google")
            arguments!!.remove("is_from_google")
        }
    }

    override fun onDestroyHook() {

    }
}
