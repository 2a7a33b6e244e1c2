/*
 * Wraps one SingleAnswerAdapter's quizQuestion as a bound Kotlin mutable property reference, so
 * code holding a KMutableProperty0 can read or replace the question that adapter shows.
 */
package mu.sekolah.android.ui.quiz.answer.selectable

import app.quiz.selectable.SingleAnswerAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import mu.sekolah.android.data.model.QuizQuestion

class SingleAnswerAdapterQuestionReference(adapter: SingleAnswerAdapter) : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (this.receiver as SingleAnswerAdapter).quizQuestion
    }

    /**
     * Supplies the getter's JVM name and descriptor, returning QuizQuestion.
     */
    override fun getSignature(): String {
        return "getQuizQuestion()Lmu/sekolah/android/data/model/QuizQuestion;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(SingleAnswerAdapter::class.java)
    }

    override val name: String
        get() = "quizQuestion"

    /**
     * Passing null or any other type fails the cast and throws.
     */
    override fun set(value: Any?) {
        (this.receiver as SingleAnswerAdapter).quizQuestion = (value as QuizQuestion)
    }
}
