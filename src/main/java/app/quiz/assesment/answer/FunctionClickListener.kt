/*
 * Adapts a Kotlin lambda to View.OnClickListener and passes the clicked view through to it.
 */
package app.quiz.assesment.answer

import android.view.View

class FunctionClickListener(val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
    }
}
