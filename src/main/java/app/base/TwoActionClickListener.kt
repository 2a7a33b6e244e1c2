/*
 * Adapts two lambdas to GuideListener, running the first on next and the second on skip.
 */
package app.base

import android.view.View
import app.ui.callbacks.GuideListener

class TwoActionClickListener(private val firstAction: () -> Unit, private val secondAction: () -> Unit) : GuideListener {

	override fun onNextClick(view: View?) = firstAction()

	override fun onSkipClick(view: View?) = secondAction()
}
