package content.tabs

import com.google.android.material.tabs.TabLayout
import h0.j.a.g.k0.c

class TabTitleBinder(private val titles: ArrayList<String>) : c.b {
    override fun a(tab: TabLayout.g, position: Int) {
        // titles needs an entry for every tab position, or this throws.
        tab.a(titles[position])
    }
}
