/*
 * Updates the child search screen from view-model responses. A search result fills in the found
 * child's avatar, name and add button, and a successful add returns a result bundle with
 * RESULT_OK. Values must be ViewState.Response or null. Because childData is read from the view
 * model, ChildDataObserver must store the child before SEARCH_CHILD is published.
 */
package app.profile.relation.child

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.userprofile.UserProfileType
import mu.sekolah.android.widget.ViewState

class AddChildStateObserver<T>(private val fragment: SearchChildFragment) : Observer<T> {

    override fun onChanged(v: T) {
        val response = v as ViewState.Response?
        when (response) {
            ViewState.Response.SEARCH_CHILD -> {
                fragment.mViewDataBinding.apply {
                    with(fragment.viewModel) {
                        // Only "0" counts as pending and only "1" as confirmed; null or any other
                        // value leaves both false.
                        val isPending = childData?.isConfirmed == "0"
                        val isConfirmed = childData?.isConfirmed == "1"
                        val profession = childData?.profession?.toLowerCase()
                        // Only a lowercased profession equal to MAHASISWA or STUDENT counts.
                        // hasSearched is set before the null check, so every search response
                        // overwrites it.
                        val isStudent = (profession == UserProfileType.MAHASISWA.value) ||
                                (profession == UserProfileType.STUDENT.value)
                        fragment.hasSearched = isStudent

                        // With no child this block is skipped and the elvis branch hides the
                        // result area.
                        childData?.let {
                            val imageUrl = it.avatar ?: fragment.getString(R.string.empty_string)
                            val childName = it.name ?: fragment.getString(R.string.empty_string)

                            // For a non-student only containerEmptySearch is hidden; avatar and
                            // name keep their old values, and setResultVisible hides the result
                            // area.
                            if (!fragment.hasSearched) {
                                containerEmptySearch.setVisible(false)
                            } else {
                                Glide.with(fragment.context!!)
                                        .load(imageUrl)
                                        .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).circleCrop())
                                        .into(ivAvatar)
                                tvName.text = childName
                            }
                            fragment.setResultVisible(fragment.hasSearched)

                            // The button is enabled only when neither flag holds: "0" disables it
                            // with wait_for_confirmation, "1" disables it with account_has_added,
                            // and null enables it with add_it.
                            btnAddChild.isEnabled = isPending.not() && isConfirmed.not()
                            btnAddChild.text = when {
                                isPending -> fragment.getString(R.string.wait_for_confirmation)
                                isConfirmed -> fragment.getString(R.string.account_has_added)
                                else -> fragment.getString(R.string.add_it)
                            }
                        } ?: fragment.setResultVisible(false)
                    }
                }
            }
            ViewState.Response.ADD_CHILD -> {
                fragment.mViewDataBinding.containerEmptySearch.setVisible(false)
                val result = Bundle().apply {
                    putString("toolbar_title", fragment.getString(R.string.child_account))
                    putInt("fragment_index", 24)
                }
                // activity!! requires the fragment to still be attached when the add succeeds.
                fragment.finishWithResult(fragment.activity!!, result, Activity.RESULT_OK)
            }
            else -> {  }
        }
    }
}
