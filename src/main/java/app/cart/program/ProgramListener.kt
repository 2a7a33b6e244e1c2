/*
 * Callbacks that carry cart program and add-on events outward; positions name the program row and,
 * for add-ons, the row within that program's add-on list.
 */
package app.cart.program

import mu.sekolah.android.data.model.v2.Payment

interface ProgramListener {

    fun canSelect(): Boolean

    fun onProgramDelete(program: Payment.Program, position: Int)

    fun onProgramDetails(program: Payment.Program)

    fun onAddOnClicked(programPosition: Int, addOnPosition: Int)

    fun onProgramChecked(isChecked: Boolean, position: Int)

    fun onAddOnChecked(isChecked: Boolean, programPosition: Int, addOnPosition: Int)
}
