package app.notification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.ProfileContentBinding
import app.databinding.ShapeImageBinding
import app.ui.MarkwonHelper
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
    override val stateBinding: ProfileContentBinding
        get() = viewDataBinding.emptyHolder
    override val layoutId: Int
        get() = R.layout.fragment_notif_detail
    override val contentView: View?
        get() = null
    override val initialViewState: ViewState.ViewStateListener?
        get() = null
    override fun initViews() {
        // Scoped to the activity, so this ViewModel is shared with other fragments of the same
        // activity. activity!! throws if the fragment is detached.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T =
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

    private var notification: Notification? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding.statusHolder.toolbar.title = getString(R.string.inbox)

        viewDataBinding.statusHolder.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        if (!notification?.avatar.isNullOrEmpty()){
            val context = viewDataBinding.avatarImage.context
            val requestBuilder = h0.f.a.b.d(context).m()
            requestBuilder.K = notification?.avatar ?: getString(R.string.empty_string)
            requestBuilder.N = true
            requestBuilder.a(h0.f.a.o.e.t(R.drawable.ic_placehoder_circle).j(R.drawable.ic_placehoder_circle)).x(viewDataBinding.avatarImage)
            viewDataBinding.avatarImage.visibility = View.VISIBLE
        } else {
            viewDataBinding.avatarImage.visibility = View.GONE
        }

        MarkwonHelper.create(viewDataBinding.emailText.context, viewDataBinding.emailText)
            .c(viewDataBinding.emailText, notification?.title ?: getString(R.string.empty_string))
        MarkwonHelper.create(viewDataBinding.nameText.context, viewDataBinding.nameText)
            .c(viewDataBinding.nameText, notification?.message ?: getString(R.string.empty_string))
        // The button shows only for a non-empty link. Its label falls back to open_link when
        // buttonLinkName is null.
        if (!notification?.link.isNullOrEmpty()){
            viewDataBinding.btnAction.text = notification?.buttonLinkName ?: getString(R.string.open_link)
            viewDataBinding.btnAction.setOnClickListener {
                notification?.link?.let { link -> context?.openUrl(link) }
            }
        } else {
            viewDataBinding.btnAction.visibility = View.GONE
        }

        viewDataBinding.avatarImage.setOnClickListener {
            notification?.avatar?.let {url ->
                context?.setTitle(getString(R.string.unset))
                context?.setSubtitle(getString(R.string.unset))
                context?.setBody("")
                context?.openPopUpPhoto(null, url)
            }
        }

        // Runs only for an explicit false; a null hasRead sends no request.
        if (notification?.hasRead == false)
            notification?.let {
                val id = it.id
                val readObserver = UpdateReadNotifObserver(viewModel, viewModel.compositeDisposable, viewModel.viewState, ViewState.Response.COUNTERNOTIF)
                // A missing token falls back to "", and the request is sent with it.
                val userToken = viewModel.repository.sharedPreferences.getString("userToken", "")
                // The id is sent as a string, e.g. id 42 gives {"ids":"42"}.
                val body = linkedMapOf("ids" to id.toString())
                val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(body)
                val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
                // Results are observed on the main thread and handed to UpdateReadNotifObserver as
                // COUNTERNOTIF.
                viewModel.repository.api.updateReadCountNotif(userToken!!, requestBody)
                    .subscribeOn(y0.b.f0.a.b)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(readObserver)
            }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
