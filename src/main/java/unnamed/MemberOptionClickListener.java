/*
 * A click listener for a member option dialog, with both actions casting the target to
 * QiscusMemberOptionDialog. Code 0 dismisses the dialog and opens PortofolioCollapsingActivity for
 * the member. Edit mode is on only if the signed-in profile's username, or its id rendered as
 * text, equals the member's email. Code 1 shows a confirmation dialog for removing a participant,
 * with a MemberOptionCallback built on the dialog. Any other code throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember;

import app.pin.Dialogs;
import app.chat.attachment.MemberOptionCallback;
import app.binding.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import mu.sekolah.android.R;
import mu.sekolah.android.data.model.userprofile.UserProfile;
import mu.sekolah.android.ui.main.chat.qiscussdk.dialog.QiscusMemberOptionDialog;
import mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity;

public final class MemberOptionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MemberOptionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            QiscusMemberOptionDialog qiscusMemberOptionDialog = (QiscusMemberOptionDialog) this.target;
            qiscusMemberOptionDialog.dismiss();
            QiscusRoomMember qiscusRoomMember = qiscusMemberOptionDialog.roomMember;
            String memberEmail;
            // A missing member or email falls back to the empty_string resource, so the
            // comparisons and the institution_id extra below always get a non-null value.
            if (qiscusRoomMember == null || (memberEmail = qiscusRoomMember.getEmail()) == null) {
                memberEmail = qiscusMemberOptionDialog.getString(R.string.empty_string);
                Intrinsics.checkExpressionValueIsNotNull(memberEmail, "getString(R.string.empty_string)");
            }
            // The bundle carries the title, fragment index, edit flag and institution id as extras
            // for the portfolio activity.
            Bundle bundle = new Bundle();
            bundle.putString("toolbar_title", qiscusMemberOptionDialog.getString(R.string.portofolio));
            bundle.putInt("fragment_index", 12);
            // Edit mode when the member is the signed-in user, matched by username or by id
            boolean matchesUsername = false;
            if (BindingAdapters.hasUserProfile(qiscusMemberOptionDialog.getSharedPreferences())) {
                UserProfile userProfile = BindingAdapters.getUserProfile(qiscusMemberOptionDialog.getSharedPreferences());
                // A null profile yields null here, and null never equals the non-null email, so
                // edit mode stays off on this path.
                if (Intrinsics.areEqual(userProfile != null ? userProfile.getUsername() : null, memberEmail)) {
                    matchesUsername = true;
                }
            }
            if (matchesUsername) {
                bundle.putBoolean("portofolio_edit_mode", true);
            } else if (BindingAdapters.hasUserProfile(qiscusMemberOptionDialog.getSharedPreferences())) {
                UserProfile userProfile = BindingAdapters.getUserProfile(qiscusMemberOptionDialog.getSharedPreferences());
                // The fallback compares the id as decimal text: id 42 gives "42", which matches
                // only an email value of exactly "42". A null profile gives the text "null"
                // instead.
                if (Intrinsics.areEqual(String.valueOf(userProfile != null ? Integer.valueOf(userProfile.getId()) : null), memberEmail)) {
                    bundle.putBoolean("portofolio_edit_mode", true);
                } else {
                    bundle.putBoolean("portofolio_edit_mode", false);
                }
            } else {
                bundle.putBoolean("portofolio_edit_mode", false);
            }
            // The same email value is sent as institution_id, so the portfolio screen is keyed by
            // it.
            bundle.putString("institution_id", memberEmail);
            Intent intent = new Intent(qiscusMemberOptionDialog.getActivity(), PortofolioCollapsingActivity.class);
            intent.setFlags(268435456);
            intent.putExtras(bundle);
            qiscusMemberOptionDialog.startActivity(intent, null);
            // getActivity returns null once the dialog is detached, so the slide transition is
            // applied only while an activity is present.
            Activity activity = qiscusMemberOptionDialog.getActivity();
            if (activity != null) {
                activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        } else if (this.action == 1) {
            QiscusMemberOptionDialog qiscusMemberOptionDialog = (QiscusMemberOptionDialog) this.target;
            // This action needs the dialog to be attached: a null context falls through to
            // throwNpe below.
            Context context = qiscusMemberOptionDialog.getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                String confirmation = qiscusMemberOptionDialog.getString(R.string.confirmation);
                Intrinsics.checkExpressionValueIsNotNull(confirmation, "getString(R.string.confirmation)");
                String description = qiscusMemberOptionDialog.getString(R.string.participant_removed_desc);
                Intrinsics.checkExpressionValueIsNotNull(description, "getString(R.string.participant_removed_desc)");
                String ok = qiscusMemberOptionDialog.getString(R.string.ok);
                Intrinsics.checkExpressionValueIsNotNull(ok, "getString(R.string.ok)");
                String cancel = qiscusMemberOptionDialog.getString(R.string.cancel);
                Intrinsics.checkExpressionValueIsNotNull(cancel, "getString(R.string.cancel)");
                // Title, message and button labels come from four string resources, and the
                // callback is given the dialog instance itself.
                Dialogs.showImageDialog(context, confirmation, description, ok, cancel, new MemberOptionCallback(qiscusMemberOptionDialog)).show();
                // Returning here skips the NullPointerException path that follows.
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Any other action code ends in a NullPointerException through throw null.
            throw null;
        }
    }
}
