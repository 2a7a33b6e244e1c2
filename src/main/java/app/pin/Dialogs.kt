/*
 * Builds AlertDialog instances for alerts, confirmations, a text-entry prompt and image previews.
 * Each method creates the dialog, inflates a layout with no parent, fills or hides its views from
 * the arguments, wires click listeners that hold the dialog, and installs the view with setView.
 * No method here calls show(), so callers must show the returned Dialog themselves. A null or
 * empty text hides its view instead of leaving a blank. showConfirmDialog turns nulls into empty
 * strings and delegates to buildCustomButtonDialog with markdown off.
 */
package app.pin

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.MarkwonHelper
import app.ui.callbacks.DialogActionListener
import app.util.AppUtils
import app.binding.BindingAdapters
import unnamed.DialogButtonListener
import unnamed.DialogClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.widget.CustomTextInputLayout
import java.io.File

object Dialogs {

    @JvmStatic
    fun showImageDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButton: String?,
        negativeButton: String?,
        listener: DialogActionListener?
    ): Dialog {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        // Not cancelable, so back presses and outside touches do not close it.
        dialog.setCancelable(false)

        // Uses AlertDialog's built-in buttons, so a null or empty label adds no button; the
        // listener gets index 0 for positive and 1 for negative.
        if (!TextUtils.isEmpty(positiveButton)) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButton,
                DialogButtonListener(0, listener, dialog))
        }
        if (!TextUtils.isEmpty(negativeButton)) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton,
                DialogButtonListener(1, listener, dialog))
        }
        // Runs on every show, after AlertDialog has created the button views set above.
        dialog.setOnShowListener(DialogButtonStyler(dialog, context))

        // Inflated without a parent, so the root's layout_* attributes are ignored; the !! lookups
        // throw if the layout lacks any of these ids.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_with_image, null)
        val tvTitle = view.findViewById<TextView>(R.id.dialog_title)!!
        val tvMessage = view.findViewById<TextView>(R.id.dialog_message)!!
        val ivDialogImage = view.findViewById<ImageView>(R.id.dialog_imageview)!!

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title)
        } else {
            tvTitle.setVisibility(View.GONE)
        }

        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message)
        } else {
            tvMessage.setVisibility(View.GONE)
        }

        // This variant takes no image, so the image slot is always hidden.
        ivDialogImage.setVisibility(View.GONE)

        dialog.setView(view)

        return dialog
    }

    @JvmStatic
    fun showCustomButtonDialog(
        context: Context,
        title: String?,
        message: SpannableStringBuilder,
        positiveButton: String,
        negativeButton: String?,
        image: Int,
        listener: DialogActionListener?
    ): Dialog {

        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        dialog.setCancelable(false)
        // Passes the window, when there is one, to AppUtils with Color.TRANSPARENT before the view
        // is set.
        dialog.window?.let { AppUtils.setBackgroundColor(Color.TRANSPARENT, it) }


        val view = LayoutInflater.from(context).inflate(R.layout.dialog_with_custom_button, null)

        val tvTitle = view.findViewById<AppCompatTextView>(R.id.dialog_title)!!
        val tvMessage = view.findViewById<AppCompatTextView>(R.id.dialog_message)!!
        val ivImage = view.findViewById<AppCompatImageView>(R.id.dialog_imageview)!!
        val btnPositive = view.findViewById<Button>(R.id.btn_positive)!!
        val btnNegative = view.findViewById<Button>(R.id.btn_negative)!!

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title)
        } else {
            tvTitle.setVisibility(View.GONE)
        }

        // setText gets the builder as a CharSequence, so its spans are kept; an empty builder
        // hides the view.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message)
        } else {
            tvMessage.setVisibility(View.GONE)
        }

        // 0 is the null resource id, so it means no image; any other value goes to
        // setImageResource as a drawable id.
        if (image == 0) {
            ivImage.setVisibility(View.GONE)
        } else {
            ivImage.setImageResource(image)
        }

        if (!TextUtils.isEmpty(positiveButton)) {
            btnPositive.setText(positiveButton)
        } else {
            btnPositive.setVisibility(View.GONE)
        }

        // Wired even when the button is hidden; ConfirmClickListener gets the listener and the
        // dialog, while the negative side gets only the dialog.
        btnPositive.setOnClickListener(ConfirmClickListener(listener, dialog))

        if (!TextUtils.isEmpty(negativeButton)) {
            btnNegative.setText(negativeButton)
        } else {
            btnNegative.setVisibility(View.GONE)
        }

        btnNegative.setOnClickListener(DismissClickListener(dialog))

        dialog.setView(view)

        return dialog
    }

    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButton: String,
        negativeButton: String,
        image: Int,
        listener: DialogActionListener?
    ): Dialog {
        // A null title or message becomes empty, which buildCustomButtonDialog treats as hidden;
        // markdown parsing is off.
        return buildCustomButtonDialog(
            context,
            title.orEmpty(),
            message.orEmpty(),
            positiveButton,
            negativeButton,
            image,
            listener,
            false
        )
    }

    @JvmStatic
    fun buildCustomButtonDialog(
        context: Context,
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        image: Int,
        listener: DialogActionListener?,
        parseMarkdown: Boolean
    ): Dialog {

        // Same structure as showCustomButtonDialog, but with non-null String arguments, an
        // optional markdown path and listeners told apart by index.
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        dialog.setCancelable(false)
        dialog.window?.let {
            AppUtils.setBackgroundColor(
                Color.TRANSPARENT,
                it
            )
        }


        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_with_custom_button, null)

        val tvTitle: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.dialog_title)!!
        val tvMessage: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.dialog_message)!!
        val ivImage: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.dialog_imageview)!!
        val btnPositive =
            view.findViewById<Button>(R.id.btn_positive)!!
        val btnNegative =
            view.findViewById<Button>(R.id.btn_negative)!!

        if (title.isNotEmpty()) {
            tvTitle.setText(title)
        }
        // Each part's visibility goes through BindingAdapters.setVisible, using the same emptiness
        // or positivity test that guards its setText.
        BindingAdapters.setVisible(tvTitle, title.isNotEmpty())

        if (message.isNotEmpty()) tvMessage.setText(message)
        BindingAdapters.setVisible(tvMessage, message.isNotEmpty())

        // Runs after the plain setText above, so with parseMarkdown the Markwon rendering replaces
        // that text in tvMessage.
        if (!TextUtils.isEmpty(message)) {
            if (parseMarkdown) {
                MarkwonHelper.createMarkwon(tvMessage.context, tvMessage).setMarkdown(tvMessage, message)
            } else {
                tvMessage.setText(message)
            }
        } else {
            tvMessage.setVisibility(View.GONE)
        }

        // Only positive ids count as images; 0 or a negative value hides the image view.
        if (image > 0) ivImage.setImageResource(image)
        BindingAdapters.setVisible(ivImage, image > 0)

        if (positiveButton.isNotEmpty()) btnPositive.setText(positiveButton)
        BindingAdapters.setVisible(btnPositive, positiveButton.isNotEmpty())

        // Both buttons use DialogClickListener with the same listener and dialog, told apart by
        // index 0 for positive and 1 for negative, and both are wired even when hidden.
        btnPositive.setOnClickListener(
            DialogClickListener(
                0,
                listener,
                dialog
            )
        )

        if (negativeButton.isNotEmpty()) btnNegative.setText(negativeButton)
        BindingAdapters.setVisible(btnNegative, negativeButton.isNotEmpty())

        btnNegative.setOnClickListener(
            DialogClickListener(
                1,
                listener,
                dialog
            )
        )

        dialog.setView(view)

        return dialog
    }

    @JvmStatic
    fun showTextFieldDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButton: String?,
        callback: ((dialog: Dialog, input: String) -> Unit)?
    ): Dialog {
        // No setCancelable call, so this dialog keeps the default cancelable state.
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        dialog.window?.let { AppUtils.setBackgroundColor(Color.TRANSPARENT, it) }
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_with_text_field, null)

        val tvTitle = view.findViewById<AppCompatTextView>(R.id.dialog_title)!!
        val tvMessage = view.findViewById<AppCompatTextView>(R.id.dialog_message)!!
        val btnPositive = view.findViewById<Button>(R.id.btn_positive)!!
        val field = view.findViewById<AppCompatEditText>(R.id.et_field)!!
        val til = view.findViewById<CustomTextInputLayout>(R.id.til_field)!!

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title)
        } else {
            tvTitle.setVisibility(View.GONE)
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message)
        } else {
            tvMessage.setVisibility(View.GONE)
        }

        if (!TextUtils.isEmpty(positiveButton)) {
            btnPositive.setText(positiveButton)
        } else {
            btnPositive.setVisibility(View.GONE)
        }

        // Registered before any text is entered, so it sees every change to field from the first
        // keystroke; it receives the button and the input layout.
        field.addTextChangedListener(ButtonEnableWatcher(btnPositive, til))

        // A click hands the callback, which may be null, together with the dialog and the field to
        // DialogTextSubmitListener.
        btnPositive.setOnClickListener(
            DialogTextSubmitListener(callback, dialog, field)
        )

        dialog.setView(view)

        return dialog
    }

    @JvmStatic
    fun showFilePreview(context: Context, file: File?): Dialog {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()

        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_image_preview, null)
        val ivImagePreview = view.findViewById<ImageView>(R.id.dialog_imageview)!!

        // Cancelable, so a back press closes the preview as well as the close icon.
        dialog.setCancelable(true)

        dialog.window?.let { AppUtils.setBackgroundColor(Color.TRANSPARENT, it) }

        val ivClosePreview = view.findViewById<ImageView>(R.id.btn_close)!!
        ivClosePreview.setOnClickListener(CloseClickListener(dialog))

        // Glide ties the load to view.context and shows colorLightGray while loading and if
        // loading fails; the file is passed on as is, null included.
        Glide
            .with(view.context)
            .load(file)
            .apply(
                RequestOptions().placeholder(R.color.colorLightGray)
                    .error(R.color.colorLightGray)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(ivImagePreview)

        dialog.setView(view)

        return dialog
    }

    @JvmStatic
    fun showUrlPreview(context: Context, url: String): Dialog {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()

        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_image_preview, null)
        val ivImagePreview = view.findViewById<ImageView>(R.id.dialog_imageview)!!

        dialog.setCancelable(true)

        dialog.window?.let { AppUtils.setBackgroundColor(Color.TRANSPARENT, it) }

        val ivClosePreview = view.findViewById<ImageView>(R.id.btn_close)!!
        // Same preview layout as showFilePreview, but the close icon uses CancelClickListener.
        ivClosePreview.setOnClickListener(CancelClickListener(dialog))

        // An empty url skips Glide entirely, leaving the image view with whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view.context)
                .load(url)
                .apply(
                    RequestOptions().placeholder(R.color.colorLightGray)
                        .error(R.color.colorLightGray)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivImagePreview)
        }

        dialog.setView(view)

        return dialog
    }
}
