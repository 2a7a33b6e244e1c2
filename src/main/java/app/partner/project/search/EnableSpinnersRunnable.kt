/*
 * ResponseObserver posts this 350 ms late so that both spinner listeners start acting.
 */
package app.partner.project.search

class EnableSpinnersRunnable(private val fragment: ProjectPartnershipFragment) : Runnable {
      override fun run() {
         fragment.spinnersInitialized = true
      }
   }
