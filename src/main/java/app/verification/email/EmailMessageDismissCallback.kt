package app.verification.email

/**
 * Dismiss action of the e-mail message dialog: closing the dialog is all it takes.
 */
object EmailMessageDismissCallback : () -> Unit {
    override fun invoke() {
    }
}
