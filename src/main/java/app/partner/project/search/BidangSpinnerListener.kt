/*
 * Applies field-of-study spinner picks to the search. A pick becomes the view model's keyword, and
 * then searchPrograms runs again. Picks that arrive before spinnersInitialized is set are ignored.
 */
package app.partner.project.search

import android.view.View
import android.widget.AdapterView
import mu.sekolah.android.R

class BidangSpinnerListener(private val fragment: ProjectPartnershipFragment) : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
         if (fragment.spinnersInitialized) {
            // The literal label "Semua Bidang Studi/Industri" maps to the empty_string resource,
            // and any other item becomes its toString(). With a null adapterView the keyword
            // becomes the text "null".
            fragment.viewModel.keyword = (if(adapterView?.getItemAtPosition(position) == "Semua Bidang Studi/Industri") fragment.getString(
               R.string.empty_string) else adapterView?.getItemAtPosition(position).toString())
            ProjectPartnershipFragment.searchPrograms(fragment)
         }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
      }
   }
