/*
 * Applies year-level spinner picks to the search. A pick becomes the view model's level, and then
 * searchPrograms runs again. Picks that arrive before spinnersInitialized is set are ignored.
 */
package app.partner.project.search

import android.view.View
import android.widget.AdapterView
import mu.sekolah.android.R

class SemuaJenjangSpinnerListener(private val fragment: ProjectPartnershipFragment) : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
         if (fragment.spinnersInitialized) {
            // The literal label "Semua Jenjang/Usia" maps to the empty_string resource, and any
            // other item becomes its toString(). With a null parent the level becomes the text
            // "null".
            fragment.viewModel.level = (if(parent?.getItemAtPosition(position) == "Semua Jenjang/Usia") fragment.getString(
               R.string.empty_string) else parent?.getItemAtPosition(position).toString())
            ProjectPartnershipFragment.searchPrograms(fragment)
         }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
      }
   }
