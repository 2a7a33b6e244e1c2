package shared.view.extension

import app.databinding.ButtonListBinding

/**
 * Runs action when the footer's checkout button is tapped.
 */
fun ButtonListBinding.setFooterAction(action: () -> Unit) {
    btnCheckout.setOnClickListener { action() }
}
