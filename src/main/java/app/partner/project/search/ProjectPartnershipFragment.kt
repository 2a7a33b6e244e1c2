/*
 * Screen that lists the programs of a project partnership in a two-column grid, with search, two
 * filter spinners, pull-to-refresh and paging. Filter and search state lives in an activity-scoped
 * ProductListPresenter. searchPrograms sends that state to the API, and ResponseObserver routes
 * the answers to updateSearchResults or to a delayed adapter reload. onProjectSelected fills the
 * collapsing header with the title and a cover bitmap, and sizes the cover to a quarter of the
 * screen height.
 */
package app.partner.project.search

import io.reactivex.schedulers.Schedulers
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.FragmentProjectPartnershipBinding
import app.databinding.LoadingErrorShimmerBinding
import app.extensions.applyCover
import app.util.getUserProfile
import app.extensions.rootContext
import app.util.setVisible
import app.extensions.setupSearch
import app.product.list2.ProductListAdapter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Product
import mu.sekolah.android.data.model.Project
import mu.sekolah.android.data.model.userprofile.UserProfile
import mu.sekolah.android.listener.AppBarStateChangeListener
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState
import app.ui.callbacks.ItemClickListener
import app.ui.callbacks.ProjectSelectionListener

class ProjectPartnershipFragment : BaseFragment<ProductListPresenter, FragmentProjectPartnershipBinding>(), ViewState.ViewStateListener, ItemClickListener, ProjectSelectionListener {
   /**
    * Stays false until EnableSpinnersRunnable runs. Until then both spinner listeners ignore
    * picks, and while it is false ResponseObserver keeps installing the spinner adapters.
    */
   var spinnersInitialized = false
   /**
    * ProgramScrollListener sets this when a next-page request starts, and
    * ReloadAfterRefreshRunnable clears it.
    */
   var isLoadingMore = false
   /**
    * Feeds the grid. onItemClick reads its products, and updateSearchResults and
    * ReloadAfterRefreshRunnable refill it.
    */
   val productAdapter = ProductListAdapter()
   
   override fun getLayoutId(): Int = R.layout.fragment_project_partnership

   override fun initViews() {
      // Scoping to the activity means the factory runs only when the activity's store has no
      // ProductListPresenter yet; otherwise the existing one is reused.
      viewModel = ViewModelProvider(
         requireActivity(),
         object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
               @Suppress("UNCHECKED_CAST")
               return ProductListPresenter(repository) as T
            }
         }
      ).get(ProductListPresenter::class.java)

      // requireArguments throws when the fragment has no arguments. The institution_id value is
      // stored as programSlug.
      if (requireArguments().containsKey("institution_id")) {
         viewModel.programSlug = requireArguments().getString("institution_id").toString()
      }
   }

   override fun onDestroyHook() {
   }

   override fun getInitialViewState(): ViewState.ViewStateListener = this

   override fun getStateBinding(): LoadingErrorShimmerBinding = mViewDataBinding.profileIncluded

   override fun getContentView(): View = mViewDataBinding.coordinator

   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
      val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
      // setHasFixedSize(true) tells the RecyclerView that its own size does not depend on the
      // adapter's contents.
      mViewDataBinding.footerIncluded.recyclerView.apply {
         setHasFixedSize(true)
         adapter = productAdapter
         setLayoutManager(layoutManager)
         addOnScrollListener(
            ProgramScrollListener(this,
               layoutManager,
               this@ProjectPartnershipFragment,
               layoutManager)
         )
      }
      // Every responseLiveData value goes through ResponseObserver, which dispatches it by
      // response kind.
      viewModel.responseLiveData.observe(viewLifecycleOwner, ResponseObserver<Any?>(this@ProjectPartnershipFragment))
      productAdapter.itemClickListener = this
      // The binding's viewModel variable holds a BackHandler, not the presenter.
      mViewDataBinding.viewModel = BackHandler()
      mViewDataBinding.srSearch.setOnRefreshListener(SwipeRefreshListener(this@ProjectPartnershipFragment))
      // Each word from the search box goes through setSearchWord, and the search action runs
      // searchPrograms.
      mViewDataBinding.layoutSearch.setupSearch(requireActivity(),
         getString(R.string.search_institution_program),
         { word -> setSearchWord(word) },
         { searchPrograms(this@ProjectPartnershipFragment) }
      )
      // Initial load. The map runs after observeOn, so the response body is read as a string on
      // the main thread before ProjectProgramLoader gets it.
      viewModel.repository.api.getProjectPartnership()
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .map { it.string() }
         .subscribe(ProjectProgramLoader(viewModel, this@ProjectPartnershipFragment))
   }

   override fun onItemClick(view: View, position: Int) {
      // The cast throws if the item at this position is not a Product.
      val product = productAdapter.products[position] as Product
      // Only isEnrolled == true counts, so null goes to the ProgramActivity branch. With no stored
      // profile the user id passed is the text "null".
      if (product.isEnrolled == true) {
         val userProfile: UserProfile? = sharedPreferences.getUserProfile()
         openProgram(product.id.toString(), userProfile?.id.toString())
      } else {
         val args = Bundle()
         args.putString("program_id", product.id.toString())
         openScreen(ProgramActivity::class.java, args)
      }
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      // The toolbar and its title show only when the app bar is fully collapsed.
      mViewDataBinding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
         override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {
            // the first state hides the toolbar, the second shows it, any other leaves it as is
            when (state.ordinal) {
               AppBarStateChangeListener.State.EXPANDED.ordinal -> {
                  mViewDataBinding.toolbar.setVisible(false)
                  mViewDataBinding.tvToolbarTitle.setVisible(false)
               }
               AppBarStateChangeListener.State.COLLAPSED.ordinal -> {
                  mViewDataBinding.toolbar.setVisible(true)
                  mViewDataBinding.tvToolbarTitle.setVisible(true)
               }
            }
         }
      })
   }

   override fun onResponseReceived(response: ViewState.Response) {
   }

   override fun onStateMessage(message: String, response: ViewState.Response) {
   }

   /**
    * Sets both title views, loads the cover either from the URL or from the placeholder drawable,
    * then resizes the cover view.
    */
   override fun onProjectSelected(project: Project) {

      val activity = requireActivity()
      
      val image = project?.cover ?: ""
      val projectTitle = project?.title ?: ""
      
      with(mViewDataBinding) {
         tvTitle.text = projectTitle
         title.text = projectTitle
         if (image.isNotEmpty()) {
            // Glide adds the placeholder while the URL loads, and CoverImageTarget passes the
            // loaded bitmap to applyCover. Exceptions thrown while building the request are only
            // printed.
            val coverTarget = CoverImageTarget(this, ivCover)
            try {
                val glideRequest = Glide.with(rootContext)
                    .asBitmap()
                    .load(image)
                    .placeholder(R.drawable.ic_placeholder_institution_square)
                
                glideRequest.into(coverTarget)
                
            } catch (e: Exception) {
                e.printStackTrace()
            }
         } else {
            var placeholder = ContextCompat.getDrawable(rootContext, R.drawable.ic_placeholder_institution_square)
            // Below API 21 the drawable is mutated so that setting bounds does not touch state
            // shared with other users of the drawable.
            if (Build.VERSION.SDK_INT < 21) {
               placeholder = placeholder!!.mutate()
            }
            // The placeholder is drawn into a bitmap of its intrinsic size, so applyCover gets a
            // bitmap just as it does on the Glide path.
            val bitmap = Bitmap.createBitmap(placeholder!!.intrinsicWidth, placeholder.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            placeholder.setBounds(0, 0, canvas.width, canvas.height)
            placeholder.draw(canvas)

            if (bitmap != null) {
               applyCover(bitmap)
            }
         }

         val displayMetrics = DisplayMetrics()
         val windowManager: WindowManager = activity.windowManager
         windowManager.defaultDisplay.getMetrics(displayMetrics)

         val width = displayMetrics.widthPixels.toDouble()
         val height = displayMetrics.heightPixels.toDouble()

         // The cover height is a quarter of the screen height, for example 2000 px gives 500 px,
         // while the width matches the parent.
         val t = height * 0.25

         val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, t.toInt())
         ivCover.layoutParams = layoutParams

      }
   }

   /**
    * The search box word is stored as sortOrder, which searchPrograms passes as the fifth argument
    * to searchProjectProgram.
    */
   fun setSearchWord(word: String) {
      viewModel.sortOrder = word
   }

   override fun onDestroyView() {
      super.onDestroyView()
   }

   inner class BackHandler { @JvmField val fragment = this@ProjectPartnershipFragment
      fun onBack() {
         // When the fragment was opened with an endpoint argument, MainActivity starts as a new
         // task before the current activity finishes. Without that argument the activity just
         // finishes.
         if (requireArguments().containsKey("endpoint")) {
            startActivityNewTask(MainActivity::class.java, Bundle())
         }
         requireActivity().finish()
      }
   }

   companion object {
      /**
       * Sends programTag, level, keyword, sortOrder, Route.PROJECT.value and "android" to
       * searchProjectProgram. Results go to a FilterListSubscriber tagged SEARCH_PROJECT_PROGRAM.
       * Stale view-lifecycle observers are first removed from stateLiveData.
       */
      fun searchPrograms(fragment: ProjectPartnershipFragment) {
         fragment.viewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
         val viewModel = fragment.viewModel
         val observer = FilterListSubscriber(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.SEARCH_PROJECT_PROGRAM)
         // "." and ".." are not sent to the search endpoint
         if (viewModel.sortOrder != "." && viewModel.sortOrder != "..") {
            val repository = viewModel.repository
            repository.api.searchProjectProgram(repository.getToken(), viewModel.programTag, viewModel.level, viewModel.keyword, viewModel.sortOrder, Route.PROJECT.value, "android")
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(observer)
         } else {
            // On this path the subscriber built above is never subscribed, and the presenter's own
            // fetch runs instead.
            viewModel.fetchProjectProgram()
         }
      }

      /**
       * Refreshes the grid from the view model, with more pages signalled when nextUrl is
       * non-empty. It stops the refresh indicator and rebuilds the empty-state text.
       */
      fun updateSearchResults(fragment: ProjectPartnershipFragment) {
         fragment.productAdapter.setProducts(fragment.viewModel.products, false, !TextUtils.isEmpty(fragment.viewModel.nextUrl))
         fragment.mViewDataBinding.srSearch.isRefreshing = false
         val isEmpty = fragment.viewModel.products.isNullOrEmpty()
         val builder = SpannableStringBuilder()
         // An empty search box gives the plain program_not_found text. Otherwise the text is
         // program, then the query in quotes and bold, then not_found; for abc the middle part is
         // ` "abc" `.
         if (TextUtils.isEmpty(fragment.mViewDataBinding.layoutSearch.etSearch.text)) {
            builder.append(fragment.getString(R.string.program_not_found))
         } else {
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(fragment.getString(R.string.program))
            val boldSpan = StyleSpan(Typeface.BOLD)
            // index marks the start of the quoted part, so the bold span covers only the quotes,
            // the query and the spaces around them.
            var index = spannableBuilder.length
            spannableBuilder.append(StringBuilder(" \"").append(fragment.mViewDataBinding.layoutSearch.etSearch.text).append("\" ").toString())
            spannableBuilder.setSpan(boldSpan, index, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(spannableBuilder)
            builder.append(fragment.getString(R.string.not_found))
         }
         // The description is always rebuilt, but the empty container shows only when products is
         // null or empty.
         fragment.mViewDataBinding.containerEmptyList.containerEmpty.setVisible(isEmpty)
         fragment.mViewDataBinding.containerEmptyList.tvDescription.setText(builder)
      }
   }
}
