/*
 * Callbacks for a chosen method slug and a clicked row position.
 */
package payment.method

interface PaymentMethodListener {

    fun onMethodSelected(slugName: String, isCheckedMethod: Boolean)

    fun onSectionClicked(position: Int)

}
