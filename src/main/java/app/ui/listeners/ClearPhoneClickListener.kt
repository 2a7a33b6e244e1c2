/*
 * On click, replaces the phone input card's text with the R.string.empty_string resource, which is
 * read from the given context on each click.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import app.databinding.PhoneInputCardBinding
import mu.sekolah.android.R

class ClearPhoneClickListener(
    private val binding: PhoneInputCardBinding,
    private val context: Context,
): View.OnClickListener {

    override fun onClick(v: View?) {
        binding.editText.setText(context.getString(R.string.empty_string))
    }
}
