package app.chat.fragment

import com.google.android.material.tabs.TabLayout
import h0.j.a.g.k0.c.b

class TabTitleBinder(val titles: ArrayList<CharSequence>) : b {
    override fun a(tab: TabLayout.g, position: Int) {
        // position must be below titles.size, or indexing throws IndexOutOfBoundsException.
        tab.a(titles[position])
    }
}
