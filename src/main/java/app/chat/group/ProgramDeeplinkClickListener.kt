/*
 * Opens ProgramActivity in a new task for the room's slug when the group title is tapped. Rooms of
 * type "activity" open with the activity deeplink extras; every other type uses the program
 * extras.
 */
package app.chat.group

import android.view.View
import mu.sekolah.android.ui.program.ProgramActivity

class ProgramDeeplinkClickListener(private val fragment: GroupInfoFragment,
                                   private val roomNameRef: String,
                                   private val slugRef: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(roomNameRef){
            "program" -> {
                fragment.startActivityNewTask(ProgramActivity::class.java, fragment.createBundle(slugRef, false))
            }
            "activity" -> {
                fragment.startActivityNewTask(ProgramActivity::class.java, fragment.createBundle(slugRef, true))
            }
            else -> {
                // Unknown room types open the program deeplink, just as "program" does.
                fragment.startActivityNewTask(ProgramActivity::class.java, fragment.createBundle(slugRef, false))
            }
        }
    }

}
