/*
 * Builds custom tab views, highlights the selected tab, and auto-scrolls a ViewPager2 through a
 * Handler. Tab style and tab list live in file-level variables shared by all pagers:
 * createCustomTab sets the style, setupTabs stores the list and captures the style, and the public
 * setTabIndicatorActive reads both, so the most recent setup wins.
 */
package mu.sekolah.android.util

import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant.TabType

private var currentTabType: TabType = TabType.LINE
private var listTabs: ArrayList<TabLayout.Tab> = arrayListOf()

fun View.createCustomTab(position: Int, title: ArrayList<String>, type: TabType): View {
    currentTabType = type
    var view = LayoutInflater.from(this.context).inflate(R.layout.layout_custom_tab, null, false)
    if(type == TabType.LINE) view = LayoutInflater.from(this.context).inflate(R.layout.layout_custom_tab_line, null, false)
    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
    tvTitle.text = title[position]
    return view
}

fun ViewPager2.autoScroll(handler: Handler, interval: Long, autoScrollEnabled: Boolean, startPosition: Int) {
    // The first tick comes one interval after enabling and shows startPosition modulo the item
    // count; with start 0 and three items the pages go 0, 1, 2, 0, and so on.
    var scrollPosition = startPosition
    val runList: Runnable by lazy {
        object : Runnable {
            override fun run() {
                val itemCount = this@autoScroll.adapter?.itemCount ?: 0
                // nothing to scroll to without items
                if (itemCount > 0) setCurrentItem(scrollPosition++ % itemCount, true)
                // Reposts itself even when there are no items, with the pager as token so that
                // removeCallbacksAndMessages(this) can drop this loop.
                handler.postAtTime(this, this@autoScroll, SystemClock.uptimeMillis() + interval)
            }
        }
    }

    // Each enabled call replaces any loop this pager already has on the handler.
    if (autoScrollEnabled) {
        handler.removeCallbacksAndMessages(this)
        handler.postAtTime(runList, this, SystemClock.uptimeMillis() + interval)
    } else {
        handler.removeCallbacks(runList)
        // Clears every pending callback and message on this handler, including those posted for
        // other pagers or by other code.
        handler.removeCallbacksAndMessages(null)
    }
}

fun ViewPager2.setupTabs(listTab: ArrayList<TabLayout.Tab>, addOnPageChanged: Boolean = true){
    listTabs = listTab
    if (addOnPageChanged) {
        // Captured now, so later createCustomTab calls do not change the style this pager's
        // callback uses.
        val type = currentTabType
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@setupTabs.setTabIndicatorActive(position, listTab, type)
            }
        }
        this.registerOnPageChangeCallback(pageChangeCallback)
    }
}

fun View.setTabIndicatorActive(position: Int) = setTabIndicatorActive(position, listTabs, currentTabType)

/**
 * Greys every tab and, in LINE style, hides its bottom line, then colours the tab at position; a
 * position outside the list leaves all tabs grey. Every tab needs a custom view with tv_title,
 * plus bottom_line in LINE style, or this throws.
 */
private fun View.setTabIndicatorActive(position: Int, listTabs: List<TabLayout.Tab>, currentTabType: TabType) {
    if (listTabs.size > 0) {
        for (i in 0 until listTabs.size) {
            val customView = listTabs[i].customView!!
            val textView = customView.findViewById<TextView>(R.id.tv_title)!!
            textView.setTextColor(this.context.resources.getColor(R.color.colorGray))
            if (currentTabType == TabType.LINE) customView.findViewById<View>(R.id.bottom_line)!!.visibility = View.GONE
            if (i == position) {
                textView.setTextColor( this.context.resources.getColor(R.color.primaryColor))
                if (currentTabType == TabType.LINE) customView.findViewById<View>(R.id.bottom_line)!!.visibility = View.VISIBLE
            }
        }
    }
}
