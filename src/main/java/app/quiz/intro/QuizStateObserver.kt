/*
 * Maps each response it receives onto the quiz intro screen. QUIZ_START_OR_RESUME and the two
 * preview responses open another activity with a bundle built from view model data, while
 * QUIZ_INTRO fills the intro layout. That branch converts the schedule from UTC timestamps into
 * the fragment's time zone, works out the remaining attempts from maxBatch and the transaction
 * list, and picks the start, continue or preview container from the last transaction. The view
 * model and binding are re-read from the fragment on each update, so both must be ready whenever a
 * response arrives.
 */
package app.quiz.intro

import android.os.Bundle
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ValidPeriodType
import mu.sekolah.android.ui.quiz.QuizActivity
import mu.sekolah.android.ui.quiz.preview.QuizPreviewActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

/**
 * Turns each ViewState.Response pushed through onChanged into screen navigation or into the intro layout's
 * text, visibility and enabled state.
 */
class QuizStateObserver<T>(val fragment : QuizIntroFragment) : Observer<T> {
    // read from the fragment on every update, not captured once
    val bindings get() = fragment.mViewDataBinding
    val viewModel get() = fragment.mViewModel
    override fun onChanged(data: T) {
        // A null value is ignored, but a non-null value that is not a ViewState.Response makes
        // this cast throw.
        val state = data as ViewState.Response? ?: return
        when (state) {
            ViewState.Response.QUIZ_START_OR_RESUME -> {
                val bundle = Bundle()
                // When there is no master data title, the empty_string resource is used as the
                // toolbar title.
                bundle.putString("toolbar_title", viewModel.quizIntro?.masterData?.title ?: fragment.getString(R.string.empty_string))
                bundle.putParcelable("fragment_quiz", viewModel.quiz)
                bundle.putParcelable("quiz_master_data", viewModel.quizIntro?.masterData)
                fragment.openScreen(QuizActivity::class.java, bundle)
            }
            ViewState.Response.QUIZ_PREVIEW ->{
                val bundle = Bundle()
                // Both preview branches read the quizPreview that the preview observers store in
                // handleSuccess; they differ only in the TypeViewAnswer value they pass.
                bundle.putParcelable("data_quiz", viewModel.quizPreview)
                bundle.putSerializable("quiz_preview", Constant.TypeViewAnswer.KEYANSWER)
                bundle.putString("toolbar_title", fragment.getString(R.string.quiz_discussion))
                bundle.putInt("fragment_index", 32)
                fragment.openScreen(QuizPreviewActivity::class.java, bundle)
            }
            ViewState.Response.QUIZ_DISCUSSION ->{
                val bundle = Bundle()
                    bundle.putParcelable("data_quiz", viewModel.quizPreview)
                    bundle.putSerializable("quiz_preview", Constant.TypeViewAnswer.DISCUSSION)
                    bundle.putString("toolbar_title", fragment.getString(R.string.quiz_discussion))
                    bundle.putInt("fragment_index", 32)
                    fragment.openScreen(QuizPreviewActivity::class.java, bundle)

            }

                ViewState.Response.QUIZ_INTRO-> {

                    // With no intro data the transaction list is empty, which makes this a first
                    // start.
                    val quiz =viewModel?.quizIntro?.transaction ?: ArrayList()
                    val data = viewModel?.quizIntro?.masterData
                    // Only an explicit false selects the start label; both true and null select
                    // the enter label.
                    val title = if (viewModel?.hasInstruction == false) fragment.getString(R.string.start) else fragment.getString(R.string.enter)
                    val from = data?.content?.periodStart ?: fragment.getString(R.string.empty_string)
                    val to = data?.content?.periodEnd ?: fragment.getString(R.string.empty_string)
                    var validFrom : String
                    var validTo : String
                    // Parses server timestamps in this UTC pattern with a literal Z; the
                    // day/month/year formatters below print them in the fragment's time zone.
                    var format =SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    val minimumScore = data?.minimumScore ?: 0
                    val maxTimer = data?.content?.duration ?: 0
                    val isShowtimer = data?.isShowTimer
                    // The timer text is shown only when isShowTimer is exactly 1; a null or any
                    // other value shows a dash.
                    val txtStatus = if(isShowtimer == 1) fragment.getString(R.string.quiz_time_in_minute, maxTimer) else fragment.getString(R.string.dash)
                    val percentageQuiz = data?.content?.weightPercentage ?: 0
                    // This is true for any non-null weight, including 0, so the weight row can
                    // show "0" formatted through quiz_percentage.
                    val nonAgidaPercentage = data?.content?.weightPercentage !=null
                    val adjustedDateValidFrom = SimpleDateFormat("dd/MM/yyyy", Locale("id"))
                    adjustedDateValidFrom.timeZone = TimeZone.getTimeZone(fragment.timezone)
                    val adjustedDateValidTo = SimpleDateFormat("dd/MM/yyyy", Locale("id"))
                    adjustedDateValidTo.timeZone = TimeZone.getTimeZone(fragment.timezone)

                    // If the text cannot be parsed, the raw string is kept, so an unparsable
                    // period is shown unformatted.
                    validFrom = try{
                        adjustedDateValidFrom.format(format.parse(from)!!)
                    }catch (e: ParseException){
                        e.printStackTrace()
                        from
                    }

                    validTo = try {
                        adjustedDateValidTo.format(format.parse(to)!!)
                    } catch (e: ParseException){
                        e.printStackTrace()
                        to
                    }
                    // with only a start date the formatted start date is shown as is
                    validFrom  =  if (from.isNotEmpty() && to.isNotEmpty()){
                        // Example: with both dates present, the pair is combined through
                        // quiz_schedule_start_to_end; with only an end date, quiz_schedule_end is
                        // used; with neither, a dash is shown.
                        fragment.getString(R.string.quiz_schedule_start_to_end, validFrom, validTo)
                    }else if(from.isEmpty()){
                        if (to.isNotEmpty()) fragment.getString(R.string.quiz_schedule_end, validTo)
                        else fragment.getString(R.string.dash)
                    } else validFrom



                    val maxValue = data?.maxBatch ?: 0
                    // A missing or non-positive maxBatch counts as unlimited attempts.
                    val isUnlimited = maxValue <= 0
                    // Example: with maxBatch 3 and 1 transaction, batch is 2; with 3 transactions
                    // it is 0, which hides btnRetake when attempts are limited.
                    val batch = maxValue - quiz.size
                    val hasRetake = data?.isRetake == 1
                    val numberOfRetake = fragment.getString(R.string.quiz_batch, batch)
                    // If isValidPeriod is missing, 1 is passed to ValidPeriodType.getEnum below.
                    val isExpired = data?.content?.isValidPeriod ?: 1

                    bindings.apply {
                        btnEnter.text = title
                        tvQuizSchedule.text = validFrom
                        tvTime.text = txtStatus
                        tvTitle.text = data?.title ?: fragment.getString(R.string.empty_string)
                        tvTotalQuestion.text = (data?.totalQuestion ?: 0).toString()
                        tvQuizWeight.text = fragment.getString(R.string.quiz_percentage, percentageQuiz)
                        tvRemainingBatch.text = numberOfRetake
                        tvMinimumScore.text = minimumScore.toString()

                        tvPoin4.setVisible(nonAgidaPercentage)
                        ivDivider4.setVisible(nonAgidaPercentage)
                        tvQuizWeight.setVisible(nonAgidaPercentage)
                        // This runs after the weight line above, so ivDivider4's final visibility
                        // follows minimumScore and not the weight.
                        ivDivider4.setVisible(minimumScore > 0)
                        tvPoin5.setVisible(minimumScore > 0)
                        tvMinimumScore.setVisible(minimumScore > 0)
                        tvRemainingBatch.setVisible(hasRetake && !isUnlimited)
                        tvPoin3.setVisible(hasRetake && !isUnlimited)
                        ivDivider3.setVisible(hasRetake && !isUnlimited)
                        btnRetake.setVisible(hasRetake && ( isUnlimited || batch > 0))

                        // Only the most recent transaction decides whether the quiz is completed.
                        val isLatestCompleted = if (quiz.isNotEmpty()) {
                            quiz[quiz.lastIndex].isCompleted == 1
                        } else false


                        // Exactly one of these three is true: an empty list means start, an
                        // unfinished last transaction means continue, and a completed one means
                        // preview.
                        val isStart = quiz.isEmpty()
                        val isContinue = (quiz.isNotEmpty() && !isLatestCompleted)
                        val isPreview = (quiz.isNotEmpty() && isLatestCompleted)

                        // A resumed or finished view model forces the preview container with only
                        // the discussion and score buttons, and also overrides the btnRetake
                        // visibility set above.
                        if (viewModel!!.isResumed || viewModel!!.isFinished){
                                containerStart.setVisible(false)
                             containerContinue.setVisible(false)
                             containerPreview.setVisible(true)
                         tvQuizInReview.setVisible(false)
                        containerScore.setVisible(false)
                            tvMessageMinimumScore.setVisible(false)
                        btnShowAnswer.setVisible(false)
                             btnFasilNotes.setVisible(false)
                             btnRetake.setVisible(false)
                             btnShowDiscussion.setVisible(true)
                             btnSeeScore.setVisible(true)


                        }else {
                            containerStart.setVisible(isStart)
                            containerContinue.setVisible(isContinue)
                            containerPreview.setVisible(isPreview)
                            btnShowDiscussion.setVisible(false)
                            btnSeeScore.setVisible(false)

                         // Score, review and answer views are changed only in the preview case; in
                         // the start and continue cases they keep the visibility they already had.
                         if (quiz.isNotEmpty() && isPreview){
                                val showScore =  quiz[quiz.lastIndex].isReviewed == 1
                                val enableFasilNotes = fragment.content?.enableFeedbackFacil ?: false
                                val countScore = quiz[quiz.lastIndex].score ?:0
                                val maxScore = quiz[quiz.lastIndex].maxScore ?:0
                                val isPassed = quiz[quiz.lastIndex].isPassed ?: 0 ==  1
                                // The minimum score message appears only after the attempt has
                                // been reviewed and was not passed.
                                val retake = (!isPassed) && showScore
                                val batchDiscussion = data?.batchDiscussion ?: 0
                                // Example: with batchDiscussion 2, the third attempt makes this
                                // true; a missing batchDiscussion counts as 0, so any attempt
                                // qualifies.
                                val isDiscussion = (quiz.size > batchDiscussion)
                             val correctAnswer = quiz[quiz.lastIndex].reviewCorrectAnswer?.isShowAnswersButton == 1
                             // The answers button needs the review flag set to 1, plus either a
                             // pass or enough attempts for discussion.
                             val isShowAnswer = correctAnswer && (isPassed || isDiscussion)

                                tvScore.text = countScore.toString()
                                tvScoreTotal.text = maxScore.toString()
                                tvQuizInReview.setVisible(!showScore)
                                containerScore.setVisible(showScore)
                                tvMessageMinimumScore.setVisible(retake)
                                btnShowAnswer.setVisible(isShowAnswer)
                                btnFasilNotes.setVisible(enableFasilNotes)

                            }

                        }

                        // The enter, continue and retake buttons stay visible as set above but are
                        // enabled only while the period maps to ONGOING.
                        val isEnable = ValidPeriodType.getEnum(isExpired) == ValidPeriodType.ONGOING
                        btnEnter.isEnabled = isEnable
                        btnContinue.isEnabled = isEnable
                        btnRetake.isEnabled = isEnable


                    }
                }

                else -> {}

        }

    }
}
