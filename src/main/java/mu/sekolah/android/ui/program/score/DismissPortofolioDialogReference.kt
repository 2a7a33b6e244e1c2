/*
 * Gives a bound, reflectable function that dismisses a dialog through the receiving
 * ProgramScoreFragment; each invoke casts the stored receiver back to the fragment and passes the
 * Dialog to dismissDialog.
 */
package mu.sekolah.android.ui.program.score

import app.program.score.ProgramScoreFragment

import android.app.Dialog
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class DismissPortofolioDialogReference(receiver: ProgramScoreFragment) : FunctionReference(1, receiver), Function1<Dialog, Any?> {
    override val name: String
        get() = "dismissDialog"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ProgramScoreFragment::class.java)

    override fun invoke(p1: Dialog) {
        (receiver as ProgramScoreFragment).dismissDialog(p1)
    }

    /**
     * JVM descriptor of the target: one Dialog argument and a void return.
     */
    override fun getSignature(): String = "dismissDialog(Landroid/app/Dialog;)V"
}
