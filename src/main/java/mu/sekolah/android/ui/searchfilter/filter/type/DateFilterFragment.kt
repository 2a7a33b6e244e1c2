/*
 * Date-range sub-filter. initViews reads the start and end dates as "yyyy-MM-dd" strings.
 * onActivityCreated parses them into Calendars and puts them into the min and max date inputs.
 * setDefaultRange resets both inputs. getSelectedRange reads them back as one comma-joined string.
 */
package mu.sekolah.android.ui.searchfilter.filter.type

import android.os.Bundle
import core.util.extension.getDate
import core.util.extension.setDate
import mu.sekolah.android.R
import app.databinding.DualIncludeBinding
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateFilterFragment : BaseSubFilterFragment<DualIncludeBinding>() {
    var startDate: String = ""
    var endDate: String = ""

    override fun initViews() {
        super.initViews()
        runIfKeyExists("filter_start_date") { s ->
            startDate = requireArguments().getString(s, getString(R.string.empty_string))
        }

        runIfKeyExists("filter_end_date") { s ->
            endDate = requireArguments().getString(s, getString(R.string.empty_string))
        }
    }

    override fun onDestroyHook() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sub_filter_date
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = mViewDataBinding
        binding.tvTitle.text = title
        // An empty or unparsable startDate or endDate falls back to the current date in parseDate.
        // A missing date therefore shows today.
        binding.layoutMin.setDate(parseDate(startDate))
        binding.layoutMax.setDate(parseDate(endDate))
    }

    override fun setDefaultRange() {
        // default range covers the last 90 days
        mViewDataBinding.layoutMin.setDate(Calendar.getInstance(Locale("id")).apply {
            add(Calendar.DATE, -90)
        })
        mViewDataBinding.layoutMax.setDate(Calendar.getInstance(Locale("id")))
    }

    override fun getSelectedRange(): String {
        // The result has the form "min,max". The text of each part comes from getDate.
        return "${mViewDataBinding.layoutMin.getDate()},${mViewDataBinding.layoutMax.getDate()}"
    }

    /**
     * The date is parsed from index 0. A string such as "abc" makes parse return null, so the
     * calendar is set to the current time. Extra text after a valid yyyy-MM-dd prefix is ignored.
     */
    fun parseDate(strDate: String): Calendar {
        return Calendar.getInstance(Locale("id")).apply {
            time = SimpleDateFormat("yyyy-MM-dd", Locale("id")).parse(strDate, ParsePosition(0)) ?: Date()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
