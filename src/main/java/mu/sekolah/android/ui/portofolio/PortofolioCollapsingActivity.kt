/*
 * Shows a user or institution profile under a collapsing header, identified by slug. setupViews
 * builds the activity-scoped PortofolioViewModel, resolves slug, and fetches the profile. onCreate
 * styles the header and attaches PortofolioCollapsingObserver to responseLiveData.
 * updateProfileHeader fills the name and avatar from the view model's profile. The same slug
 * drives every later reload, whether the share item is shown, and the shared link. onCreate
 * touches viewModel and the binding only after super.onCreate, so both must exist by then.
 */
package mu.sekolah.android.ui.portofolio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarActivity
import app.portfolio.content.ImagePreviewClickListener
import app.portfolio.content.PortofolioCollapsingObserver
import app.portfolio.content.PortofolioFragment
import app.portfolio.content.PortofolioViewModel
import app.util.getUserProfile
import app.util.showSnackbar
import app.util.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Host

class PortofolioCollapsingActivity : BaseToolbarActivity<PortofolioViewModel>()  {

    /**
     * Stays null when the intent has no extras, because the let block is skipped; fetches then
     * send an empty string.
     */
    private var slug: String? = null

    override fun getContentFragment(): Fragment {

        val fragment: Fragment
        val bundle = intent.extras ?: Bundle()
        // Only index 12 yields PortofolioFragment, which receives the whole intent bundle. Any
        // other value, including a missing key (read as 0), gives a blank Fragment with empty
        // arguments.
        when (bundle.getInt("fragment_index", 0)) {

            12 -> {
                fragment = PortofolioFragment()
                fragment.arguments = bundle
                return fragment
            }
        }
        fragment = Fragment()
        fragment.arguments = Bundle()
        return fragment
    }

    override fun setupViews() {

        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PortofolioViewModel(repository) as T
            }
        })[PortofolioViewModel::class.java]



        intent.extras?.let {

            // Example: extras with institution_id "abc" give slug "abc". Extras without that key
            // give the stored user's username, or empty_string when no profile is stored.
            slug = if (it.containsKey("institution_id")) intent.extras?.getString("institution_id")
            else
                sharedPreferences.getUserProfile()?.username ?: getString(R.string.empty_string)

        }

        viewModel.fetchProfile(
            slug ?: ""
        )

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Every RESULT_OK reloads the profile for the current slug, whatever the request code.
        // Other result codes leave the page as it is.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                Constant.SIGN_IN_REQUEST_CODE -> {
                    viewModel.fetchProfile(
                        slug ?: ""
                    )


                }

                else -> {


                    viewModel.fetchProfile(
                        slug ?: ""
                    )


                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The user container is forced visible, and the header gets the primary color behind the
        // bg_portofolio image.
        mViewDataBinding.containerUser.visible(true)

        mViewDataBinding.ivHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.primaryColor))
        mViewDataBinding.ivHeader.setImageResource(R.drawable.bg_portofolio)

        // Bound to this activity's lifecycle, so updates stop when it is destroyed. The observer
        // is handed the activity to reach its views.
        viewModel.responseLiveData.observe(this, PortofolioCollapsingObserver(this))
    }


    companion object {

         /**
          * A missing profile, name or avatar becomes an empty string, so the name is always
          * written, possibly blank.
          */
         @JvmStatic
         fun updateProfileHeader(context: PortofolioCollapsingActivity) {
            val avatar = (context.viewModel as PortofolioViewModel).profile?.avatar
                ?: context.getString(R.string.empty_string)
            val name = (context.viewModel as PortofolioViewModel).profile?.name
                ?: context.getString(R.string.empty_string)

            context.mViewDataBinding.tvUsername.text = name

            // With no avatar URL, the image view is not loaded and no preview click listener is
            // attached. The avatar request bypasses Glide's memory cache.
            if (avatar.isNotEmpty()) {
                Glide.with(context)
                    .load(avatar)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
                    .into(context.mViewDataBinding.ivAvatar)
                context.mViewDataBinding.ivAvatar.setOnClickListener(ImagePreviewClickListener(context, avatar))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_share, menu)

        // The non-null assertion throws if the framework passes a null menu.
        val menuItem = menu!!.findItem(R.id.action_share)

        // Sharing is only offered on the signed-in user's own profile
        if(slug!= sharedPreferences.getUserProfile()?.username)
            // When slug and the stored username are both null they compare equal, so the item
            // stays visible.
            menuItem.isVisible =false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.action_share -> {
                // A null or empty slug shows the no_slug snackbar instead of opening a share
                // sheet; either way the click counts as handled.
                if(!slug.isNullOrEmpty()){

                    // The profile URL is the web base URL plus the slug formatted into
                    // slug_url_profile, embedded in the share_profile text.
                    val shareBody = getString(
                        R.string.share_profile,
                            Host.getWebBaseUrl() +getString(R.string.slug_url_profile,slug)
                    )

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    // Wrapped in a chooser so the user picks the target app each time.
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
                }
                else{
                   mViewDataBinding.root.showSnackbar(
                        getString(R.string.no_slug))
                }
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }


}
