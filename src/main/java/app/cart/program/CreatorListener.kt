/*
 * Lists the events raised from the creator list and its nested program rows, addressed by creator
 * index and program index. isCheckable decides whether creator checkboxes are shown and whether
 * programs can be selected.
 */
package app.cart.program

import mu.sekolah.android.data.model.v2.Payment

interface CreatorListener {
    fun onCreatorClicked(creator: Payment.Creator)
    /**
     * CreatorViewHolder calls this from onAddOnClicked and passes its two indexes as fromIndex and
     * toIndex.
     */
    fun onProgramMoved(creatorIndex: Int, fromIndex: Int, toIndex: Int)
    fun onProgramCheckedChanged(checked: Boolean, creatorIndex: Int, programIndex: Int)
    fun onCreatorCheckedChanged(checked: Boolean, creatorIndex: Int)
    fun isCheckable(): Boolean
    fun onProgramSelectionChanged(
        checked: Boolean,
        creatorIndex: Int,
        programIndex: Int,
        addOnIndex: Int
    )

    fun onProgramClicked(program: Payment.Program)
    fun onProgramRemoved(creatorIndex: Int, programIndex: Int)
}
