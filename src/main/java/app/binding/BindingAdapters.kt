/*
 * Thin static wrappers forward to extension functions in app.util, to Glide and Toast, and to the
 * default SharedPreferences; many names are only aliases that end in the same call. The object
 * holds no state of its own: preference helpers act on the SharedPreferences they are given, or on
 * the default one resolved from the application context. The view-state helpers move one
 * LoadingErrorShimmerBinding between its error layout, one of its loading shimmers and hidden, so
 * callers pick bindStateType, bindErrorState or bindDefaultState at each state change. The file
 * helpers copy, scale or create files on disk and return the resulting File.
 */
package app.binding

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutVoucherBinding
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.RowEditableBinding
import app.databinding.SummaryBinding
import app.ui.FormatUtils
import mu.sekolah.android.R
import app.util.clearSession
import app.util.findChildFragment
import app.util.getAppConfig
import app.util.getMutedRoomIds
import app.util.getUserProfile
import app.util.isLoggedIn
import app.util.putBoolean
import app.util.putInt
import app.util.putString
import app.util.replaceFragment
import app.util.saveUserProfile
import app.util.setMutedRoom
import app.util.setVisible
import app.util.setup
import app.util.showSnackbar
import app.util.KEY_USER_TOKEN
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.qiscus.sdk.chat.core.data.local.QiscusCacheManager
import dagger.android.HasAndroidInjector
import katex.hourglass.`in`.mathlib.MathView
import mu.sekolah.android.data.model.AppConfig
import mu.sekolah.android.data.model.userprofile.UserProfile
import mu.sekolah.android.ui.welcome.WebViewActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's binding adapters and small view, preference and file helpers, callable the same way
 * from Kotlin and Java (BindingAdapters.setVisible(view, true)).
 */
object BindingAdapters {

    //region Visibility

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    /**
     * The LiveData is read once and not observed, so later changes need another call; a null
     * LiveData or a null value counts as not visible.
     */
    @JvmStatic
    fun setVisible(view: View, visible: LiveData<Boolean>?) = view.setVisible(visible?.value == true)

    /**
     * The argument's LiveData type selects the overload just above, not the Boolean one.
     */
    @JvmStatic
    fun bindVisibility(view: View, visible: LiveData<Boolean>?) = setVisible(view, visible)

    /**
     * This and the next three names make the same setVisible call as the first overload.
     */
    @JvmStatic
    fun visibility(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun showIf(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun setLoadingVisible(view: View, visible: Boolean) = view.setVisible(visible)

    //endregion

    //region Text, math and images

    @JvmStatic
    fun bindText(view: TextView, text: LiveData<String>?) {
        // The current value is read once; a null LiveData or an unset value clears the text.
        view.text = text?.value
    }

    /**
     * Both this and setLiveText only forward to bindText.
     */
    @JvmStatic
    fun setText(view: TextView, text: LiveData<String>?) = bindText(view, text)

    @JvmStatic
    fun setLiveText(view: TextView, text: LiveData<String>?) = bindText(view, text)

    @JvmStatic
    fun bindSpannableText(view: TextView, text: LiveData<out CharSequence>?) {
        // The CharSequence is set as is, so spans in the value are kept.
        view.text = text?.value
    }

    @JvmStatic
    fun setSpannedText(view: TextView, text: LiveData<out CharSequence>?) = bindSpannableText(view, text)

    @JvmStatic
    fun setLabelText(view: TextView, text: String?) {
        view.text = text
    }

    /**
     * A null text is passed on as "", so the MathView always receives a string.
     */
    @JvmStatic
    fun setMathText(view: MathView, text: String?) = view.setDisplayText(text ?: "")

    @JvmStatic
    fun setMathContent(view: MathView, text: String?) = setMathText(view, text)

    @JvmStatic
    fun bindMathView(view: MathView, text: String?) = setMathText(view, text)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view.context).load(url).into(view)
    }

    @JvmStatic
    fun bindImage(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun bindImageText(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) = loadImage(view, url)

    /**
     * With no EditText inside the layout, the null text turns into the four-letter string "null",
     * not "".
     */
    @JvmStatic
    fun getTextValue(layout: TextInputLayout): String = layout.editText?.text.toString()

    //endregion

    //region Messages

    @JvmStatic
    fun showSnackbar(view: View, message: String) = view.showSnackbar(message)

    /**
     * The resource id is resolved through the view's context before the snackbar is shown.
     */
    @JvmStatic
    fun showSnackbar(view: View, message: Int) = view.showSnackbar(view.context.getString(message))

    @JvmStatic
    fun showSnackBar(view: View, message: String) = view.showSnackbar(message)

    @JvmStatic
    fun showMessage(view: View, message: String) = view.showSnackbar(message)

    /**
     * The toast is only built, not shown: the caller must call show() on the result.
     */
    @JvmStatic
    fun makeToast(fragment: Fragment?, context: Context, message: String): Toast =
        Toast.makeText(context, message, Toast.LENGTH_SHORT)

    /**
     * createMessage and createMessageDialog both return makeToast's unshown toast.
     */
    @JvmStatic
    fun createMessage(fragment: Fragment?, context: Context, message: String): Toast = makeToast(fragment, context, message)

    @JvmStatic
    fun createMessageDialog(fragment: Fragment?, context: Context, message: String): Toast = makeToast(fragment, context, message)

    //endregion

    //region Session and preferences

    /**
     * The preferences the app component provides, for callers that only hold a Context.
     */
    @JvmStatic
    fun preferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    /**
     * The profile getters that follow differ only in name or in taking a Context instead of
     * preferences.
     */
    @JvmStatic
    fun getUserProfile(preferences: SharedPreferences): UserProfile? = preferences.getUserProfile()

    @JvmStatic
    fun getUserProfile(context: Context): UserProfile? = preferences(context).getUserProfile()

    @JvmStatic
    fun toUserProfile(preferences: SharedPreferences): UserProfile? = preferences.getUserProfile()

    @JvmStatic
    fun loadUserProfile(preferences: SharedPreferences): UserProfile? = preferences.getUserProfile()

    /**
     * True whenever getUserProfile can read a profile.
     */
    @JvmStatic
    fun hasUserProfile(preferences: SharedPreferences): Boolean = preferences.getUserProfile() != null

    @JvmStatic
    fun saveUserProfile(preferences: SharedPreferences, json: String?) = preferences.saveUserProfile(json)

    @JvmStatic
    fun isLoggedIn(preferences: SharedPreferences): Boolean = preferences.isLoggedIn()

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = preferences(context).isLoggedIn()

    @JvmStatic
    fun isSessionActive(preferences: SharedPreferences): Boolean = preferences.isLoggedIn()

    /**
     * A missing token key reads as null, and an empty token also counts as absent.
     */
    @JvmStatic
    fun haveAuthToken(preferences: SharedPreferences): Boolean = !preferences.getString(KEY_USER_TOKEN, null).isNullOrEmpty()

    @JvmStatic
    fun clearUserSession(preferences: SharedPreferences) = preferences.clearSession()

    @JvmStatic
    fun getAppConfig(preferences: SharedPreferences): AppConfig = preferences.getAppConfig()

    /**
     * getPaymentConfig and getFeatureConfig return the same AppConfig as getAppConfig.
     */
    @JvmStatic
    fun getPaymentConfig(preferences: SharedPreferences): AppConfig = preferences.getAppConfig()

    @JvmStatic
    fun getFeatureConfig(preferences: SharedPreferences): AppConfig = preferences.getAppConfig()

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) = preferences.putBoolean(key, value)

    @JvmStatic
    fun putInt(preferences: SharedPreferences, key: String, value: Int) = preferences.putInt(key, value)

    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) = preferences.putString(key, value)

    /**
     * Same call as putString under another name.
     */
    @JvmStatic
    fun savePreference(preferences: SharedPreferences, key: String, value: String?) = preferences.putString(key, value)

    /**
     * Writes to the default preferences from preferences(context).
     */
    @JvmStatic
    fun saveInt(context: Context, key: String, value: Int) = preferences(context).putInt(key, value)

    /**
     * The guide type's value is the key, and true marks that guide as shown.
     */
    @JvmStatic
    fun setAppGuideShown(preferences: SharedPreferences, type: Constant.AppGuideType) = preferences.putBoolean(type.value, true)

    @JvmStatic
    fun getMutedRoomIds(preferences: SharedPreferences): List<String?> = preferences.getMutedRoomIds()

    /**
     * GroupChannelChatFragment passes the room id as a string, the form getMutedRoomIds returns.
     */
    @JvmStatic
    fun setMutedRoom(preferences: SharedPreferences, roomId: String, muted: Boolean) = preferences.setMutedRoom(roomId, muted)

    //endregion

    //region Screens

    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, tag: String?) =
        activity.replaceFragment(containerId, fragment, tag)

    /**
     * Overload for a host fragment, forwarded to the Fragment receiver of the app.util extension.
     */
    @JvmStatic
    fun replaceFragment(host: Fragment, containerId: Int, fragment: Fragment, tag: String?) =
        host.replaceFragment(containerId, fragment, tag)

    /**
     * The id is looked up among the fragment's child fragments.
     */
    @JvmStatic
    fun findFragmentById(fragment: Fragment, id: Int): Fragment? = fragment.findChildFragment(id)

    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, context: Context, adapter: RecyclerView.Adapter<*>) =
        recyclerView.setup(context, adapter)

    /**
     * The activity a view is shown in, or null when its context wraps none.
     */
    @JvmStatic
    fun findActivity(view: View): AppCompatActivity? {
        var context: Context? = view.context
        // Themed wrappers are peeled off through baseContext, e.g. a ContextThemeWrapper around
        // the activity yields the activity on the second pass.
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) return context
            context = context.baseContext
        }
        // Reached when the chain ends at a context that is not a ContextWrapper before any
        // AppCompatActivity is found.
        return null
    }

    /**
     * Opens the url in the app's web view screen.
     */
    @JvmStatic
    fun loadWebView(fragment: Fragment, url: String?) {
        val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
        // The url goes in under the key "web_url"; a null url is stored as a null extra.
        intent.putExtras(Bundle().apply { putString("web_url", url) })
        fragment.startActivity(intent)
    }

    /**
     * A light status bar for screens without a toolbar.
     */
    @JvmStatic
    fun setupActivity(activity: Activity) {
        // Status bar colour and the light flag are applied only from API 23 on; older versions
        // keep their bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.statusBarColor = Color.WHITE
            // Plain assignment replaces every other system UI flag already set on the decor view;
            // the light flag draws dark status icons over the white bar.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Injects the fragment's fields from the nearest parent fragment, activity or application that
     * holds an injector.
     */
    @JvmStatic
    fun inject(fragment: Fragment) {
        var parent = fragment.parentFragment
        // Stops at the nearest ancestor that implements HasAndroidInjector, or at null when none
        // does.
        while (parent != null && parent !is HasAndroidInjector) parent = parent.parentFragment
        // Falls back from that parent to the activity, then to the application; the last cast
        // throws if the application does not implement HasAndroidInjector.
        val injector = parent as? HasAndroidInjector ?: fragment.activity as? HasAndroidInjector
            ?: fragment.requireActivity().application as HasAndroidInjector
        injector.androidInjector().inject(fragment)
    }

    //endregion

    //region View state (layout view_state: layoutFirst = error, layoutSecond = loading shimmers)

    /**
     * A blocking error covers the content; a non-blocking one leaves it shown. The action button
     * shows when showAction is true.
     */
    @JvmStatic
    fun bindErrorState(binding: LoadingErrorShimmerBinding, content: View?, isBlocking: Boolean, showAction: Boolean, message: String?) {
        // The state root is shown only for a blocking error, and the content gets the opposite
        // visibility.
        binding.root.setVisible(isBlocking)
        content?.setVisible(!isBlocking)
        // Inside the root, the error layout replaces the shimmer layout.
        binding.layoutFirst.setVisible(true)
        binding.layoutSecond.setVisible(false)
        // A null message leaves the text empty.
        binding.textName.text = message
        binding.buttonAction.setVisible(showAction)
    }

    /**
     * Shows the loading shimmer that matches the screen type in place of the content.
     */
    @JvmStatic
    fun bindStateType(binding: LoadingErrorShimmerBinding, content: View?, type: ViewState.ViewStateType) {
        // Loading always covers the content, whatever the type.
        binding.root.setVisible(true)
        content?.setVisible(false)
        binding.layoutFirst.setVisible(false)
        binding.layoutSecond.setVisible(true)
        // Each type is paired with the included shimmer that stands for it.
        val shimmers = listOf(
            ViewState.ViewStateType.PROGRAM to binding.includedHeader,
            ViewState.ViewStateType.DRADELIO to binding.includedFooter,
            ViewState.ViewStateType.HORIZONTAL to binding.includedPanel,
            ViewState.ViewStateType.VERTICAL to binding.includedTitleBar,
            ViewState.ViewStateType.BANNER to binding.includedStatus,
            ViewState.ViewStateType.PROGRAM_DETAIL to binding.includedActionBar,
            ViewState.ViewStateType.INSTITUTION to binding.includedButtons
        )
        // DEFAULT, or a type without its own shimmer, shows the vertical list shimmer.
        val shown = shimmers.firstOrNull { it.first == type }?.second ?: binding.includedTitleBar
        // Only the chosen include is shown, matched by reference; e.g. BANNER shows includedStatus
        // and hides the other six, and a null include is skipped.
        shimmers.forEach { it.second?.root?.setVisible(it.second === shown) }
    }

    /**
     * Hides the state layout and shows the content.
     */
    @JvmStatic
    fun bindDefaultState(binding: LoadingErrorShimmerBinding, content: View?) {
        // Only the root is hidden; the inner layouts keep whatever the last bind left.
        binding.root.setVisible(false)
        content?.setVisible(true)
    }

    //endregion

    //region Payment panels (voucher row, summary, voucher input)

    /**
     * The voucher row back to "no voucher".
     */
    @JvmStatic
    fun hideVoucher(voucher: LayoutVoucherBinding) {
        // Title shown, message and code hidden, cancel icon cleared and outline reset to its plain
        // background.
        voucher.tvTitle.setVisible(true)
        voucher.tvMessage.setVisible(false)
        voucher.tvVoucherCode.setVisible(false)
        voucher.ivCancel.setImageDrawable(null) // layout_voucher: iv_cancel has no default src
        voucher.ivOutline.setImageResource(R.drawable.bg_rect_corner)
    }

    @JvmStatic
    fun hideSummary(summary: SummaryBinding) {
        // Both referral views are hidden; their text stays as it was.
        summary.tvReferralCode.setVisible(false)
        summary.tvReferralAmount.setVisible(false)
    }

    @JvmStatic
    fun hideInput(input: RowEditableBinding) {
        // The text is cleared before hiding, so the input starts empty when shown again.
        input.editText.text?.clear()
        input.root.setVisible(false)
    }

    /**
     * Shows the payment fee row of the summary.
     */
    @JvmStatic
    fun setFee(summary: SummaryBinding, fee: Int) {
        // Both the label and the amount are made visible, since the fee row may be hidden.
        summary.tvAdminPay.setVisible(true)
        summary.tvAdminPayAmount.setVisible(true)
        // The fee goes to formatPrice as its decimal string, e.g. 2500 becomes "2500".
        summary.tvAdminPayAmount.text = FormatUtils.formatPrice(fee.toString(), true)
    }

    /**
     * Opens the payment page in the browser, then runs afterOpen.
     */
    @JvmStatic
    fun openPaymentUrl(fragment: Fragment, url: String, afterOpen: () -> Unit) {
        // With no app to handle the url, startActivity throws and afterOpen does not run.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        // Runs as soon as the intent is sent, not when the user returns from the page.
        afterOpen()
    }

    //endregion

    //region Files

    @JvmStatic
    fun isImage(file: File): Boolean =
        file.extension.toLowerCase(Locale.ROOT) in listOf("jpg", "jpeg", "png", "gif", "webp", "bmp")

    /**
     * A JPEG copy of the image at most 1280 px on its longer side, beside the original.
     */
    @JvmStatic
    fun compressImage(file: File): File {
        // When the file cannot be decoded as an image, the original file is returned unchanged.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return file
        // The scale never exceeds 1: 4000x3000 gives 1280/4000 = 0.32, so 1280x960, while 800x600
        // gives min(1, 1.6) = 1 and keeps its size.
        val scale = minOf(1f, 1280f / maxOf(bitmap.width, bitmap.height))
        // Each side is kept at 1 px or more, e.g. 5000x2 scaled by 0.256 would give height 0,
        // which becomes 1.
        val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        // photo.png in the same folder becomes compressed_photo.jpg, and an earlier file of that
        // name is overwritten.
        val result = File(file.parentFile, "compressed_" + file.nameWithoutExtension + ".jpg")
        // JPEG quality 80; use closes the stream even if compress throws.
        FileOutputStream(result).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return result
    }

    /**
     * A copy, in the cache directory, of the content the uri points to.
     */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri): File {
        // The name is the uri's last path segment after any '/', or "file" when there is none; two
        // uris with the same name share one cache file.
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "file")
        // A null stream from the resolver makes !! throw, and no file content is written.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file
    }

    /**
     * An empty file for a camera picture, named after the current time.
     */
    @JvmStatic
    fun createImageFile(): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // mkdirs has no effect when the folder already exists.
        dir.mkdirs()
        // The pattern gives the year down to the second.
        val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // createTempFile inserts generated characters between prefix and suffix, so two pictures
        // in the same second still get different names.
        val file = File.createTempFile("JPEG_${time}_", ".jpg", dir)
        // The camera screen's result is found through the chat SDK's last image path.
        QiscusCacheManager.getInstance().cacheLastImagePath(file.absolutePath)
        // The file is created empty; the camera writes the picture into it.
        return file
    }

    //endregion
}
