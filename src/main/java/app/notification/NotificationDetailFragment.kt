package app.notification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.ShapeImageBinding
import app.pin.Dialogs
import app.ui.MarkwonHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.util.ViewUtil
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Notification
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Shows the single notification passed under the "data" argument and marks it read if it is
 * unread.
 */
class NotificationDetailFragment : BaseFragment<NotificationViewModel, ShapeImageBinding>() {
    override fun getStateBinding(): LoadingErrorShimmerBinding = viewDataBinding.emptyHolder
    override fun getLayoutId(): Int = R.layout.fragment_notif_detail
    override fun getContentView(): View? = null
    override fun getInitialViewState(): ViewState.ViewStateListener? = null
    override fun initViews() {
        // Scoped to the activity, so this ViewModel is shared with other fragments of the same
        // activity. activity!! throws if the fragment is detached.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NotificationViewModel(sharedPreferences, repository) as T
        }).get(NotificationViewModel::class.java)

        // Without "data", notification stays null; the texts below fall back to empty_string, and
        // the avatar and button are hidden.
        if (requireArguments().containsKey("data")) {
            notification = requireArguments().getParcelable("data")
        }
    }

    override fun onDestroyHook() {

    }

    @JvmField
    var notification: Notification? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.statusHolder.toolbar.title = getString(R.string.inbox)

        viewDataBinding.statusHolder.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        if (!notification?.avatar.isNullOrEmpty()){
            val context = viewDataBinding.avatarImage.context
            val requestBuilder = Glide.with(context).asDrawable()
            requestBuilder.load(notification?.avatar ?: getString(R.string.empty_string))
            requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).error(R.drawable.ic_placehoder_circle)).into(viewDataBinding.avatarImage)
            viewDataBinding.avatarImage.visibility = View.VISIBLE
        } else {
            viewDataBinding.avatarImage.visibility = View.GONE
        }

        MarkwonHelper.createMarkwon(viewDataBinding.emailText.context, viewDataBinding.emailText)
            .setMarkdown(viewDataBinding.emailText, notification?.title ?: getString(R.string.empty_string))
        MarkwonHelper.createMarkwon(viewDataBinding.nameText.context, viewDataBinding.nameText)
            .setMarkdown(viewDataBinding.nameText, notification?.message ?: getString(R.string.empty_string))
        // The button shows only for a non-empty link. Its label falls back to open_link when
        // buttonLinkName is null.
        if (!notification?.link.isNullOrEmpty()){
            viewDataBinding.btnAction.text = notification?.buttonLinkName ?: getString(R.string.open_link)
            viewDataBinding.btnAction.setOnClickListener {
                notification?.link?.let { link -> context?.let { ViewUtil.openCustomTab(it, link, false) } }
            }
        } else {
            viewDataBinding.btnAction.visibility = View.GONE
        }

        viewDataBinding.avatarImage.setOnClickListener {
            notification?.avatar?.let {url ->
                context?.let { Dialogs.showUrlPreview(it, url).show() }

            }
        }

        // Runs only for an explicit false; a null hasRead sends no request.
        if (notification?.hasRead == false)
            notification?.let {
                val id = it.id
                val readObserver = InfoCounterObserver(viewModel, viewModel.compositeDisposable, viewModel.stateLiveData, ViewState.Response.COUNTERNOTIF)
                // A missing token falls back to "", and the request is sent with it.
                val userToken = viewModel.repository.sharedPreferences.getString("userToken", "")
                // The id is sent as a string, e.g. id 42 gives {"ids":"42"}.
                val body = linkedMapOf("ids" to id.toString())
                val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(body)
                val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
                // Results are observed on the main thread and handed to UpdateReadNotifObserver as
                // COUNTERNOTIF.
                viewModel.repository.api.updateReadCountNotif(userToken!!, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(readObserver)
            }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
