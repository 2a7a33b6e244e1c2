/*
 * Pages through the program grid. When LoadMoreScrollListener calls loadMoreItems, it requests
 * viewModel.nextUrl on the IO scheduler. The result goes, on the main thread, to a
 * ProductListSubscriber tagged LOAD_MORE_PROJECT_PROGRAM. It shares isLoadingMore with the
 * fragment: the flag is set here and cleared by ReloadAfterRefreshRunnable once ResponseObserver
 * handles that response.
 */
package app.partner.project.search

import io.reactivex.schedulers.Schedulers
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pin.LoadMoreScrollListener
import io.reactivex.android.schedulers.AndroidSchedulers
import mu.sekolah.android.widget.ViewState

class ProgramScrollListener(private val recyclerView: RecyclerView, layoutManager: LinearLayoutManager, private val fragment: ProjectPartnershipFragment, private val gridLayoutManager: GridLayoutManager) : LoadMoreScrollListener(layoutManager) {
      override fun isLoading(): Boolean {
         return TextUtils.isEmpty(fragment.viewModel.nextUrl)
      }

      override fun isLastPage(): Boolean {
         return fragment.isLoadingMore
      }

      override fun loadMoreItems() {
         // The fragment passes the same GridLayoutManager as both layout managers, so this
         // position comes from the grid itself.
         val position = gridLayoutManager.findLastVisibleItemPosition()
         val adapter = recyclerView.adapter
         // A page loads only if every guard holds: an adapter is attached, the last visible
         // position is the final item (for 20 items, position 19), the activity is ready, and a
         // next URL exists.
         if (adapter != null && position == adapter.itemCount - 1 && fragment.isActivityReady() && !TextUtils.isEmpty(fragment.viewModel.nextUrl)) {
            // The flag is raised before the request starts, so it stays set while the request is
            // in flight.
            fragment.isLoadingMore = true
            // Observers held by the view lifecycle are cleared from stateLiveData before a
            // subscriber that writes to it is created.
            fragment.viewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
            val viewModel = fragment.viewModel
            val url = fragment.viewModel.nextUrl
            val observer = ProductListSubscriber(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.LOAD_MORE_PROJECT_PROGRAM)
            val repository = viewModel.repository
            repository.api.loadmoreProjectProgram(repository.getToken(), url)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(observer)
         }
      }
   }
