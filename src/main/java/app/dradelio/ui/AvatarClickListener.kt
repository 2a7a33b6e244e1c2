package app.dradelio.ui

import android.os.Bundle
import android.view.View
import app.bottomsheet.BottomSheetListDialog
import app.util.getUserProfile
import app.ui.callbacks.BottomSheetListener
import mu.sekolah.android.data.model.BottomSheetItemModel
import mu.sekolah.android.ui.dradelio.DradelioFragment

/**
 * Lets a parent pick whose programs are listed: the parent or one of the children. The pick shows
 * that user's name and avatar and reloads the list for that user.
 */
class AvatarClickListener(val fragment: DradelioFragment) : View.OnClickListener, BottomSheetListener {

    override fun onClick(v: View) {
        val items = arrayListOf<BottomSheetItemModel>()
        fragment.sharedPreferences.getUserProfile()?.let {
            items.add(BottomSheetItemModel(it.id, it.name, "", it.avatar))
        }
        fragment.getChildren().forEach {
            items.add(BottomSheetItemModel(it.child_user_id ?: 0, it.child_name.orEmpty(), "", it.child_avatar.orEmpty()))
        }
        BottomSheetListDialog().apply {
            arguments = Bundle().apply {
                putString("bottom_sheet_title", "Pilih User")
                putParcelableArrayList("bottom_sheet_items", items)
                putInt("bottom_sheet_current_selected_id", fragment.viewModel.userId.toIntOrNull() ?: 0)
            }
            viewModel = this@AvatarClickListener
        }.show(fragment.childFragmentManager, "")
    }

    override fun onBottomSheetItemClick(item: BottomSheetItemModel) {
        DradelioFragment.bindProfile(fragment, item)
        fragment.viewModel.userId = item.id.toString()
        fragment.loadDradelio()
    }
}
