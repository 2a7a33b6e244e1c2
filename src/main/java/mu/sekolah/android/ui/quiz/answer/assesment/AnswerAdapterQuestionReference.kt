/*
 * Wraps one AnswerAdapter's questionQuiz as a Kotlin mutable property reference, so code expecting
 * a KMutableProperty0 can read and write that adapter's question.
 */
package mu.sekolah.android.ui.quiz.answer.assesment

import app.quiz.assesment.answer.AnswerAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.QuizQuestion

class AnswerAdapterQuestionReference(adapter: AnswerAdapter) : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (this.receiver as AnswerAdapter).questionQuiz
    }

    /**
     * Gives the getter's JVM name and descriptor, with QuizQuestion as the return type.
     */
    override fun getSignature(): String {
        return "getQuestionQuiz()Lmu/sekolah/android/data/model/QuizQuestion;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AnswerAdapter::class.java)
    }

    override val name: String
        get() = "questionQuiz"

    /**
     * A null or non-QuizQuestion value fails the cast and throws.
     */
    override fun set(value: Any?) {
        (this.receiver as AnswerAdapter).questionQuiz = (value as QuizQuestion)
    }
}
