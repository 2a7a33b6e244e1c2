package mu.sekolah.android.ui.tabs

import com.google.android.material.tabs.TabLayout
import h0.j.a.g.k0.c
import java.util.ArrayList

class TabTitleBinder(val titles: ArrayList<String>) : c.b {
  override fun a(
    tab: TabLayout.g,
    position: Int
  ) {
    // Throws if position is outside titles; one title per tab position.
    tab.a(titles[position])
  }
}
