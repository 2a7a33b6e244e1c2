/*
 * Chooses the screen's fragment from the fragment_index extra and hands it the whole extras bundle
 * as arguments. Indexes 13 and 14 open subject detail and edit fragments from one pair of
 * packages, and 16 and 17 open same-named fragments from another. 18 and 19 share
 * PortofolioContentFragment, and 20 opens PortofolioDetailFragment.
 */
package mu.sekolah.android.ui.portofolio

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import app.portfolio.content.PortofolioContentFragment
import app.portfolio.content.PortofolioDetailFragment
import portfolio.adapter.SubjectEditFragment
import app.portofolio.subjectdetail.SubjectDetailFragment
import mu.sekolah.android.R

class PortofolioToolbarActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        val fragment: Fragment
        val bundle = intent.extras ?: Bundle()

        when (bundle.getInt("fragment_index", 0)) {

            13  -> {

                fragment = SubjectDetailFragment()
                fragment.arguments = bundle
                return fragment

            }
            14  -> {

                fragment = SubjectEditFragment()
                fragment.arguments = bundle
                return fragment

            }

            16  -> {

                fragment = portofolio.subjectdetail.SubjectDetailFragment()
                fragment.arguments = bundle
                return fragment

            }
            17  -> {

                fragment = app.portofolio.subject.SubjectEditFragment()
                fragment.arguments = bundle
                return fragment

            }

            18, 19 -> {

                // Both content indexes make the window pan rather than resize when the keyboard
                // opens, and they switch the toolbar icon to a white back arrow.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                mViewDataBinding.iconImage.setImageResource(R.drawable.ic_arrow_back_white)


                fragment = PortofolioContentFragment()
                fragment.arguments = bundle
                return fragment
            }

            20  -> {

                fragment = PortofolioDetailFragment()
                fragment.arguments = bundle
                return fragment

            }


        }

        // Any other index, or no extras at all, falls back to a blank Fragment with empty
        // arguments.
        fragment = Fragment()
        fragment.arguments = Bundle()
        return fragment

    }

}
