/*
 * Bottom sheet list fragment using base_bottom_sheet_list_dialog. It hands its binding's recycler,
 * title and description views to the base class before calling super.onViewCreated, then wires the
 * close icon to dismiss the sheet.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.View
import app.databinding.ImageListBinding
import app.base.BaseBottomSheetListFragment
import mu.sekolah.android.R

class BottomSheetListDialog : BaseBottomSheetListFragment<ImageListBinding>() {

    override fun initViews() {
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // These fields are assigned before super.onViewCreated runs the base class's view setup.
        recyclerView = binding.recyclerView
        titleView = binding.tvTitle
        descriptionView = binding.tvDescription
        super.onViewCreated(view, bundle)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.base_bottom_sheet_list_dialog
    }
}
