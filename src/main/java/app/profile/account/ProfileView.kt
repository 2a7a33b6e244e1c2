/*
 * Lets a screen show and hide its loading indicator.
 */
package app.profile.account

interface ProfileView {
    fun showLoading()
    fun hideLoading()
}
