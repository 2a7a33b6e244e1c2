/*
 * Handles four click kinds on a FirstQuestionFragment held in target: submitting the question for
 * its subjectId, closing the fragment, opening the attachment picker, and previewing what is
 * attached. The preview kind reads attachedImagePath and attachedFilePath, shows an image in a
 * preview dialog and hands a file to another app through a VIEW intent. A missing context or
 * activity on that path ends in a NullPointerException from throw null.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.qiscus.sdk.chat.core.QiscusCore;

import app.binding.BindingAdapters;

import app.pin.Dialogs;
import app.chat.fragment.callback.ChatRoomViewModel;
import app.chat.fragment.callback.SubmitAnswerCallback;
import app.chat.attachment.AttachmentDialog;
import app.chat.attachment.FirstQuestionFragment;
import mu.sekolah.android.R;
import mu.sekolah.android.widget.ViewState;

import java.io.File;
import java.util.Objects;

public final class FileActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FileActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {

        Intent intent;
        String mimeType;
        switch(this.kind){
            // The second button is disabled before the request goes out and is not re-enabled
            // here, so further taps cannot start another submit.
            case 0:
                ((FirstQuestionFragment) target).getViewDataBinding().secondButton.setEnabled(false);

                ChatRoomViewModel viewModel = ((FirstQuestionFragment) target).getViewModel();
                String subjectId = String.valueOf(((FirstQuestionFragment) target).subjectId);
                SubmitAnswerCallback submitAnswerCallback = new SubmitAnswerCallback(viewModel, viewModel.disposables,
                        viewModel.stateLiveData, ViewState.Response.SUBMIT_ID_QUESTION);
                // No schedulers are set here, so the work runs on whatever threads the
                // repository's Observable already uses, and results reach the view model through
                // the callback tagged SUBMIT_ID_QUESTION.
                viewModel.getRepository()
                        .submitQuestion(subjectId)
                        .subscribe(submitAnswerCallback);
                break;
            case 1:
                ((FirstQuestionFragment) target).dismiss();
                break;
            case 2:
                AttachmentDialog dialog = new AttachmentDialog();
                // The fragment becomes the picker's result receiver before the dialog is shown.
                dialog.onMenuResultSelect = (FirstQuestionFragment) target;
                dialog.showAsDialogFragment((FirstQuestionFragment) target);
                break;
            // When both paths are set, one click handles both attachments: the image preview
            // dialog opens first, then the file intent is started.
            case 3:
                if(((FirstQuestionFragment)target).attachedImagePath != null){
                    Context context = ((FirstQuestionFragment) target).getContext();
                    if (context != null) {
                        Dialogs.showFilePreview(context, new File(String.valueOf(((FirstQuestionFragment) target).attachedImagePath))).show();
                    } else {
                        throw null;
                    }
                }

                if(((FirstQuestionFragment) target).attachedFilePath != null){
                    File file = new File(String.valueOf(((FirstQuestionFragment)
                            target).attachedFilePath));
                    Context context = ((FirstQuestionFragment) target).getContext();
                    if (context != null) {
                        Uri fileUri = Uri.fromFile(new File(String.valueOf(((FirstQuestionFragment) target).attachedFilePath)));

                        // Resolve the MIME type from the content resolver or the file extension
                        if (Objects.equals(fileUri.getScheme(), "content")) {
                            mimeType = context.getContentResolver().getType(fileUri);
                        } else {
                            // The extension is taken from the URI text and lowercased before
                            // lookup, so a path ending in Report.PDF gives PDF, then pdf, then
                            // application/pdf. An unknown extension leaves mimeType null, and
                            // String.valueOf later turns that into the text null.
                            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
                            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

                            String extension = fileExtension.toLowerCase();

                            mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
                        }

                        intent = new Intent("android.intent.action.VIEW");

                        // Below API 21 the plain file URI goes into the intent and setFlags
                        // replaces the whole flag set. From 21 on, a FileProvider content URI is
                        // used and two flags are added instead.
                        if (Build.VERSION.SDK_INT < 21) {
                            intent.setDataAndType(Uri.fromFile(file), String.valueOf(mimeType));
                            intent.setFlags(268435456);
                        } else {
                            FragmentActivity activity = ((FirstQuestionFragment) target).getActivity();
                            if (activity != null) {
                                QiscusCore.checkAppIdSetup();
                                // The authority is the package name of the app held by QiscusCore
                                // plus .provider, so package p gives p.provider; checkAppIdSetup
                                // runs before getApps is read.
                                Uri uri = FileProvider.getUriForFile(activity, QiscusCore.getApps().getPackageName() + ".provider", file);
                                intent.setDataAndType(uri, String.valueOf(mimeType));
                                intent.addFlags(268435456);
                                intent.addFlags(1);
                            } else {
                                throw null;
                            }
                        }

                        // Both outcomes return, so the break below is reached only when
                        // attachedFilePath is null. If no app can handle the intent, a no-handler
                        // snackbar appears on the fragment's root view instead of a crash.
                        try {
                            ((FirstQuestionFragment) target).startActivity(intent, null);
                            return;
                        } catch (ActivityNotFoundException exception) {
                            View root = ((FirstQuestionFragment) target).getViewDataBinding().getRoot();
                            BindingAdapters.showSnackbar(root, ((FirstQuestionFragment) target).getString(R.string.qiscus_chat_error_no_handler));
                            return;
                        }
                    }
                    // Reached only when the fragment has no context.
                    throw null;
                }

                break;
            default:
                throw null;
        }



    }
}
