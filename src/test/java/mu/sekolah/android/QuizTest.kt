package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.attachment.viewer.DocumentQuestionFragment
import app.attachment.viewer.VideoPlayerFragment
import app.preview.target.PreviewAnswerAdapter
import app.quiz.QuizFragment
import app.quiz.intro.QuizIntroFragment
import app.quiz.selectable.MultiAnswerAdapter
import app.quiz.preview.player.PreviewPlayerFragment
import katex.hourglass.`in`.mathlib.MathView
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.ui.quiz.QuizActivity
import mu.sekolah.android.ui.quiz.intro.QuizIntroActivity
import mu.sekolah.android.ui.quiz.preview.QuizPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer
import java.time.Duration

/** Quizzes: intro, start, resume and retake, each question type, timer, end and score, review (stand-in scores by key). */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        api.reset()
        AppHost.createProviders()
        AppHost.signIn("budisantoso", "BelajarTerus1")
    }

    /** Opens a quiz chapter as the program page does (ProgramChapterFragment: QuizIntroActivity and its extras). */
    private fun openQuiz(id: Int, archived: Boolean = false) = AppHost.launch(Intent(app, QuizIntroActivity::class.java)
        .putExtra("toolbar_title", "Kuis").putExtra("program_chapter_id", 11).putExtra("chapter_id", id)
        .putExtra("timezone", "GMT+0700").putExtra("is_program_archived", archived)
        .putExtra("fragment_chapter", Content(id = id, type = "quiz", isArchived = false)))

    private fun screen(a: Activity) = (a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container_fragment)

    private fun intro(a: Activity) = (screen(a) as QuizIntroFragment).viewDataBinding

    private fun question(a: Activity) = (screen(a) as QuizFragment).viewDataBinding

    /** The texts on screen, with the formulas that the math views show. */
    private fun shown(root: View): List<String> {
        val maths = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is MathView && !v.displayText.isNullOrEmpty()) maths.add(v.displayText)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return AppHost.visibleTexts(root) + maths
    }

    /** The answer rows of the question on screen. */
    private fun rows(a: Activity): List<View> {
        val lists = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v.isShown) lists.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.findViewById(R.id.container_answers))
        return lists.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    }

    private fun choose(a: Activity, vararg indexes: Int, target: Int = R.id.frame_click) {
        val rows = rows(a)
        for (i in indexes) rows[i].findViewById<View>(target).performClick()
        AppHost.settle(200)
    }

    private fun click(v: View) {
        assertTrue("${v.javaClass.simpleName} shown", v.isShown)
        v.performClick()
        AppHost.settle()
    }

    /** The dialog on screen: its texts, then presses one of its buttons. */
    private fun dialog(button: Int = 0): List<String> {
        AppHost.settle(100)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = shown(dialog.window!!.decorView)
        if (button != 0) click(dialog.findViewById(button))
        return texts
    }

    private fun started(type: Class<out Activity>): Intent {
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /** Starts the quiz from the intro's main button and shows its first question. */
    private fun start(intro: Activity): Activity {
        click(intro(intro).btnEnter)
        return AppHost.launch(started(QuizActivity::class.java))
    }

    @Test
    fun introShowsAttemptsAndScoreThenRetakeRunsTimedToTheEssayAndSends() {
        val intro = openQuiz(1003)
        val binding = intro(intro)
        assertEquals(listOf("Kuis Persamaan Kuadrat", "3", "10 menit", "Sisa 2 kali", "Bobot 30%", "70"), listOf(binding.tvTitle,
            binding.tvTotalQuestion, binding.tvTime, binding.tvRemainingBatch, binding.tvQuizWeight, binding.tvMinimumScore).map { it.text.toString() })
        // One attempt, reviewed, below the minimum: its score, the retake, no answer key yet.
        assertFalse(binding.containerStart.isShown)
        assertEquals("10/30", "${binding.tvScore.text}/${binding.tvScoreTotal.text}")
        assertTrue(binding.tvMessageMinimumScore.isShown)
        assertFalse(binding.btnShowAnswer.isShown)

        // Retake: the instructions come first, then their start button starts a new timed attempt.
        click(binding.btnRetake)
        val instructions = dialog()
        assertTrue(instructions.toString(), instructions.contains("Jawab semua soal. Setiap jawaban benar bernilai 10 poin."))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_start))
        val quiz = AppHost.launch(started(QuizActivity::class.java))
        val timer = question(quiz).tvOptionC
        AppHost.settle(2000)
        assertTrue(timer.text.toString(), timer.text.startsWith("00:09:5"))

        choose(quiz, 0)
        click(question(quiz).btnHint)
        choose(quiz, 0, 2)
        click(question(quiz).btnHint)
        assertTrue(shown(quiz.window.decorView).contains("Jelaskan arti diskriminan pada persamaan kuadrat."))
        assertFalse(question(quiz).btnSubmit.isEnabled)
        quiz.findViewById<android.widget.EditText>(R.id.editText).setText("Diskriminan menentukan banyaknya akar.")
        AppHost.settle(200)
        assertTrue(question(quiz).btnSubmit.isEnabled)

        // The check list counts the time down too, and goes on from where it was when the phone is turned.
        click(question(quiz).btnPrev)
        val check = Robolectric.buildActivity(QuizPreviewActivity::class.java, started(QuizPreviewActivity::class.java)).setup()
        AppHost.settle(2000)
        // The chosen answer's row, bound again to another answer as scrolling reuses it, loses the highlight.
        val answerLists = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v.adapter is PreviewAnswerAdapter) answerLists.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(check.get().window.decorView)
        val chosen = answerLists.first().findViewHolderForAdapterPosition(0) as PreviewAnswerAdapter.AnswerViewHolder
        assertTrue(chosen.dataBinding.cbMultianswer.isChecked)
        (answerLists.first().adapter as PreviewAnswerAdapter).onBindViewHolder(chosen, 1)
        assertFalse(chosen.dataBinding.cbMultianswer.isChecked)

        fun left() = check.get().findViewById<TextView>(R.id.tv_timer_task).text.split(":").fold(0) { sum, part -> sum * 60 + part.toInt() }
        val before = left()
        check.configurationChange(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        AppHost.settle(1000)
        assertTrue("$before s, then ${left()} s", before - left() in 0..2)

        // Back in a timed quiz asks first; "close" stays. Send ends the attempt with the essay.
        quiz.onBackPressed()
        assertEquals(listOf("Sudah Selesai?", "Jawaban kamu sudah tersimpan. Selesaikan kuis sekarang?", "Selesaikan Kuis", "Tutup"),
            dialog(R.id.btn_negative))
        assertFalse(quiz.isFinishing)
        click(question(quiz).btnSubmit)
        dialog(R.id.btn_positive)
        assertTrue(quiz.isFinishing)

        // The essay waits for the facilitator: the intro says so instead of a score.
        val again = intro(openQuiz(1003))
        assertEquals("Sisa 1 kali", again.tvRemainingBatch.text.toString())
        assertTrue(again.tvQuizInReview.isShown)
        assertFalse(again.containerScore.isShown)
    }

    @Test
    fun answersEachQuestionTypeReviewsThenEndsWithTheScoreAndAnswerKey() {
        val intro = openQuiz(1007)
        assertEquals("Mulai", intro(intro).btnEnter.text.toString())
        val quiz = start(intro)
        val binding = question(quiz)
        val fragments = (quiz as FragmentActivity).supportFragmentManager

        // Single choice with an image; "next" waits for an answer.
        assertTrue(shown(quiz.window.decorView).containsAll(listOf("1", "5", "Single jawaban", "Poin 20",
            "Pada segitiga siku-siku di gambar, nilai \$\\sin 30^\\circ\$ adalah ...", "\$\\frac{1}{2}\$")))
        assertTrue(binding.ivCover.isShown)
        assertFalse(binding.btnHint.isEnabled)
        choose(quiz, 0)
        assertTrue(binding.btnHint.isEnabled)
        click(binding.btnHint)
        // Multiple choice with math.
        assertTrue(shown(quiz.window.decorView).containsAll(listOf("Multi jawaban", "\$\\sin^2 x + \\cos^2 x\$", "\$\\tan 45^\\circ\$")))
        choose(quiz, 0, 1)
        // A chosen answer's row, bound again to an answer not chosen as the list reuses it, shows it unchosen.
        val answers = rows(quiz).first().parent as RecyclerView
        val chosenRow = answers.findViewHolderForAdapterPosition(0) as MultiAnswerAdapter.MultiAnswerHolder
        (answers.adapter as MultiAnswerAdapter).onBindViewHolder(chosenRow, 2)
        assertFalse(chosenRow.binding.checkBox.isChecked)
        (answers.adapter as MultiAnswerAdapter).onBindViewHolder(chosenRow, 0)
        assertTrue(chosenRow.binding.checkBox.isChecked)
        click(binding.btnHint)
        // A video question: the player in the question's frame; a wrong answer.
        assertTrue(fragments.findFragmentById(R.id.frame_file) is VideoPlayerFragment)
        choose(quiz, 0)
        click(binding.btnHint)
        // A scale (assessment): five levels.
        assertTrue(shown(quiz.window.decorView).containsAll(listOf("Skala", "Tidak yakin", "Sangat yakin")))
        choose(quiz, 3, target = R.id.checkbox)
        click(binding.btnHint)
        // A question with a document, the last one: "check" and "send" instead of "next".
        assertTrue(fragments.findFragmentById(R.id.frame_file) is DocumentQuestionFragment)
        choose(quiz, 0)
        assertFalse(binding.btnHint.isShown)

        // Check: every answer in one list, then finish from there.
        click(binding.btnPrev)
        val check = started(QuizPreviewActivity::class.java)
        val preview = AppHost.launch(check)
        // The list is scrolled through, question by question, as the user reads it.
        val list = preview.findViewById<RecyclerView>(R.id.rv_preview_quiz)
        val texts = mutableSetOf<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            AppHost.settle(100)
            texts.addAll(shown(preview.window.decorView))
        }
        list.scrollToPosition(0)
        AppHost.settle(100)
        assertTrue(texts.toString(), texts.containsAll(listOf("Periksa Kuis", "\$\\sin^2 x + \\cos^2 x\$", "Selesaikan Kuis")))
        assertEquals(5, preview.findViewById<RecyclerView>(R.id.rv_preview_quiz).adapter!!.itemCount)
        click(preview.findViewById<ViewGroup>(R.id.container_button).getChildAt(0))
        dialog(R.id.btn_positive)
        assertTrue(preview.isFinishing)
        shadowOf(quiz).receiveResult(check, Activity.RESULT_OK, Intent())
        assertTrue(quiz.isFinishing)

        // Scored against the key: 3 of 4 scored questions right, 60 of 80, above the minimum; the key opens.
        val done = openQuiz(1007)
        assertEquals("60/80", "${intro(done).tvScore.text}/${intro(done).tvScoreTotal.text}")
        assertFalse(intro(done).tvMessageMinimumScore.isShown)
        click(intro(done).btnShowAnswer)
        val key = AppHost.launch(started(QuizPreviewActivity::class.java))
        assertTrue(shown(key.window.decorView).contains("Pembahasan Kuis"))
        // The video of a question plays full screen (fragment_index 33).
        click(key.window.decorView.findViewWithText("Lihat Video"))
        val player = AppHost.launch(started(QuizActivity::class.java))
        assertTrue(screen(player) is PreviewPlayerFragment)
    }

    /** The shown view with the text, the list scrolled down to it as the user does. */
    private fun View.findViewWithText(text: String): View = AppHost.reachText(this, text)!!

    @Test
    fun leftQuizResumesAtItsFirstUnansweredQuestion() {
        val quiz = start(openQuiz(1007))
        choose(quiz, 0)
        click(question(quiz).btnHint)
        quiz.onBackPressed()
        assertTrue(quiz.isFinishing)

        val intro = intro(openQuiz(1007))
        assertTrue(intro.containerContinue.isShown)
        assertFalse(intro.containerStart.isShown)
        click(intro.btnContinue)
        val resumed = AppHost.launch(started(QuizActivity::class.java))
        assertTrue(shown(resumed.window.decorView).containsAll(listOf("2", "Multi jawaban")))
    }

    private fun retake(intro: Activity): Activity {
        click(intro(intro).btnRetake)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_start))
        return AppHost.launch(started(QuizActivity::class.java))
    }

    @Test
    fun exitDialogAndTimeUpEndTheAttemptUntilNoneIsLeft() {
        val quiz = retake(openQuiz(1003))
        quiz.onBackPressed()
        dialog(R.id.btn_positive)
        assertTrue(quiz.isFinishing)

        val last = retake(openQuiz(1003))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601))
        assertEquals(listOf("Waktu Habis", "Waktu mengerjakan kuis sudah habis. Jawabanmu akan dikirim.", "Selesai"), dialog(R.id.btn_positive))
        assertTrue(last.isFinishing)
        val intro = intro(openQuiz(1003))
        assertEquals("Sisa 0 kali", intro.tvRemainingBatch.text.toString())
        assertFalse(intro.btnRetake.isShown)
    }

    @Test
    fun discussionOfAnArchivedProgramAndTheIntroOfAQuizNotJoined() {
        val archived = intro(openQuiz(1003, archived = true))
        assertFalse(archived.btnRetake.isShown)
        click(archived.btnShowDiscussion)
        val discussion = AppHost.launch(started(QuizPreviewActivity::class.java))
        val texts = shown(discussion.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Pembahasan Kuis", "Akar-akar dari x² - 5x + 6 = 0 adalah ...", "2 dan 3", "Benar!")))

        // A quiz of a program the user has not joined: the server's refusal in place of the intro.
        val refused = openQuiz(2002)
        assertTrue(shown(refused.window.decorView).contains("Ikuti programnya terlebih dahulu untuk mengerjakan kuis ini"))
        assertFalse(intro(refused).scrollContainer.isShown)
    }
}
