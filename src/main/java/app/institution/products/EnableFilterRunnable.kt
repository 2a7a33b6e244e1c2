/*
 * Sets hasLoaded on the fragment, which lets both spinner listeners start acting on selections.
 */
package app.institution.products

class EnableFilterRunnable(
    private val fragment: InstitutionSearchFragment,
) : Runnable {
    override fun run() = fragment.run { hasLoaded = true }
}
