package app.verification.email

/**
 * Dismiss action of the "e-mail changed" dialog: closing the dialog is all it takes.
 */
object EmailSuccessDialogCallback : () -> Unit {
    override fun invoke() {
    }
}
