/*
 * Shows a read-only review of quiz questions in a RecyclerView, with one row per QuestionActivity
 * in questionQuiz. getItemViewType turns each item's question type into one of six ViewTypePreview
 * values. onCreateViewHolder folds those six values onto three holders and three layouts.
 * onBindViewHolder then fills each row in a similar way for every holder: the header shows
 * position, total and points; the group text and the question and solution attachments come next;
 * the solution message is filled through bindMessage and bindFileFrame. Last comes an answer area
 * that depends on the holder type. The configuration fields are set from outside, and quizListener
 * must be set before the first bind, because every bind branch dereferences it with !!.
 */
package mu.sekolah.android.ui.quiz.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ButtonImageBinding
import app.databinding.ItemPreviewSelectableBinding
import app.databinding.MathContentBinding
import app.databinding.FragmentQuestionMessageBinding
import app.databinding.QuizItemBinding
import app.ui.callbacks.ItemClickListener
import app.quiz.assesment.answer.AnswerDetailAdapter
import app.preview.target.PreviewCallback
import app.quiz.review.adapter.MultiAnswerAdapter
import app.quiz.review.adapter.ReviewPaletteTarget
import app.quiz.review.adapter.SingleAnswerAdapter

import com.bumptech.glide.Glide

import mu.sekolah.android.R
import mu.sekolah.android.data.model.FileType
import mu.sekolah.android.data.model.QuestionActivity
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.FileExtensionType

class QuizReviewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Upper limit on the number of grid columns used for scale options in the ScaleViewHolder
         * branch.
         */
        const val ANSWER_SCALE = 5
    }

    @Keep
    enum class ViewTypePreview(val value: Int) {
        SINGLECHOICE(0),
        MULTIPLECHOICE(1),
        ESSAYFILE(2),
        ONLY_FILE(3),
        ONLY_TEXT(4),
        SCALE(5)
    }

    /**
     * Used for SINGLECHOICE, MULTIPLECHOICE and any unrecognised view type. It holds the binding
     * of item_preview_selectable. The adapter getter returns the enclosing QuizReviewAdapter.
     */
    inner class SelectableViewHolder(val dataBinding: ItemPreviewSelectableBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val adapter get() = this@QuizReviewAdapter
    }

    /**
     * Shared by ESSAYFILE, ONLY_FILE and ONLY_TEXT rows, which all inflate item_preview_essay.
     * onBindViewHolder tells them apart by reading the question type again.
     */
    inner class EssayViewHolder(val dataBinding: QuizItemBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val adapter get() = this@QuizReviewAdapter
    }

    /**
     * Holder for SCALE rows, built from the item_preview_scale layout and its MathContentBinding.
     */
    inner class ScaleViewHolder(val dataBinding: MathContentBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val adapter get() = this@QuizReviewAdapter
    }

    /**
     * Only the header image click lambdas read this field, and they read it when the click
     * happens. An unassigned listener therefore fails at click time with an
     * UninitializedPropertyAccessException, not during binding.
     */
    lateinit var mItemClickListener: ItemClickListener
    /**
     * Every row reads from this list by adapter position. getItemCount checks isInitialized, so
     * the adapter reports zero rows until the list is assigned.
     */
    lateinit var questionQuiz: List<QuestionActivity>
    /**
     * Declared nullable, but each onBindViewHolder branch asserts it with !!. Binding any row
     * while it is null throws a NullPointerException.
     */
    var quizListener: PreviewCallback? = null
    /**
     * Only DISCUSSION has an effect, and only on essay-type rows, where it hides the essay answer
     * container. Null and other values leave that container unchanged.
     */
    var typeViewAnswer: Constant.TypeViewAnswer? = null

    /**
     * Each cast must match the binding class generated for the inflated layout, or a
     * ClassCastException follows. The two selectable types share a layout, and the three essay
     * types share another.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypePreview.SINGLECHOICE.value -> {
                SelectableViewHolder(
                    inflateBinding(
                        R.layout.item_preview_selectable,
                        parent
                    ) as ItemPreviewSelectableBinding
                )
            }
            ViewTypePreview.MULTIPLECHOICE.value -> {
                SelectableViewHolder(
                    inflateBinding(
                        R.layout.item_preview_selectable,
                        parent
                    ) as ItemPreviewSelectableBinding
                )
            }
            ViewTypePreview.ESSAYFILE.value -> {
                EssayViewHolder(
                    inflateBinding(
                        R.layout.item_preview_essay,
                        parent
                    ) as QuizItemBinding
                )
            }
            ViewTypePreview.ONLY_FILE.value -> {
                EssayViewHolder(
                    inflateBinding(
                        R.layout.item_preview_essay,
                        parent
                    ) as QuizItemBinding
                )
            }
            ViewTypePreview.ONLY_TEXT.value -> {
                EssayViewHolder(
                    inflateBinding(
                        R.layout.item_preview_essay,
                        parent
                    ) as QuizItemBinding
                )
            }
            ViewTypePreview.SCALE.value -> {
                ScaleViewHolder(
                    inflateBinding(
                        R.layout.item_preview_scale,
                        parent
                    ) as MathContentBinding
                )
            }
            else -> {
                // A view type outside 0..5 still gets a selectable row, matching the SINGLECHOICE
                // fallback in getItemViewType.
                SelectableViewHolder(
                    inflateBinding(
                        R.layout.item_preview_selectable,
                        parent
                    ) as ItemPreviewSelectableBinding
                )
            }

        }
    }

    /**
     * Passes false for attachToParent because RecyclerView adds the holder's root view to the list
     * itself. The parent is passed so that the layout params are still resolved against it.
     */
    private fun inflateBinding(layout: Int, parent: ViewGroup): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layout,
            parent,
            false
        )
    }

    override fun getItemCount(): Int {
        return if (::questionQuiz.isInitialized) questionQuiz.size else 0
    }

    /**
     * The mapping is one to one for known question types. A null quizQuestion or an unknown type
     * falls through to SINGLECHOICE, so such items always reach the SelectableViewHolder branch,
     * which is the only one that tolerates a missing quizQuestion.
     */
    override fun getItemViewType(position: Int): Int {
        return when (questionQuiz[position].quizQuestion?.type) {
            QuestionType.SINGLECHOICE.value -> {
                ViewTypePreview.SINGLECHOICE.value
            }
            QuestionType.MULTIPLECHOICE.value -> {
                ViewTypePreview.MULTIPLECHOICE.value
            }
            QuestionType.ESSAYFILE.value -> {
                ViewTypePreview.ESSAYFILE.value
            }
            QuestionType.ONLY_FILE.value -> {
                ViewTypePreview.ONLY_FILE.value
            }
            QuestionType.ONLY_TEXT.value -> {
                ViewTypePreview.ONLY_TEXT.value

            }
            QuestionType.SCALE.value -> {

                ViewTypePreview.SCALE.value
            }
            else -> {
                ViewTypePreview.SINGLECHOICE.value
            }
        }
    }

    /**
     * Dispatches on the holder class rather than on getItemViewType. Each branch repeats the same
     * header, group-text, attachment and message steps, then fills its own answer area.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is SelectableViewHolder -> {
                val data = questionQuiz[position]
                // Total number of questions, shown as the end of the progress counter.
                val quiz = questionQuiz.size
                // Every holder type needs quizListener set before binding; the !! throws if it
                // is still null.
                val owner = quizListener!!

                // Items with no quizQuestion land here via the SINGLECHOICE fallback. The branch
                // returns without writing any view.
                val question = data.quizQuestion ?: return
                // An empty string when there is no group parent or it has no text. The group
                // background below is hidden in that case.
                val parentQuestion = question.groupParentQuestion?.text ?: ""
                // Missing file types and URLs become empty strings, so bindFileFrame always
                // receives non-null values.
                val typeFileQuestion = data.quizQuestion?.typeFileQuestion ?: ""
                val urlFileQuestion = data.quizQuestion?.urlQuestion ?: ""
                val typeFileSolution = data.quizQuestion?.typeFileSolution ?: ""
                val urlSolutionQuestion = data.quizQuestion?.urlSolution ?: ""


                with(holder.dataBinding) {
                    // The question attachment goes into the frame at the top of the row, and the
                    // solution attachment into the frame inside the message block. Both pass the
                    // row position and the PreviewFileType, so the callback can tell which file
                    // was tapped.
                    bindFileFrame(
                        this@QuizReviewAdapter,
                        includeFrameFile,
                        owner,
                        typeFileQuestion,
                        urlFileQuestion,
                        position,
                        Constant.PreviewFileType.QUESTION
                    )
                    bindFileFrame(
                        this@QuizReviewAdapter,
                        includeMessage.includeContentFile,
                        owner,
                        typeFileSolution,
                        urlSolutionQuestion,
                        position,
                        Constant.PreviewFileType.SOLUTION
                    )
                    /**
                     * Quiz data
                     */
                    includeHeader.tvPreviewEnd.text = quiz.toString()
                    // Converts the zero-based position to a one-based counter. For example, the
                    // first of 12 rows shows 1 as the start and 12 as the end.
                    includeHeader.tvPreviewStart.text = (position + 1).toString()
                    includeHeader.tvPreviewPoin.text = "Poin ${data.quizQuestion!!.correctPoint}"


                    /**
                     * Quiz question
                     */

                    setText(data.quizQuestion!!.question ?: "")


                    // The listener is replaced on every bind, so a recycled view reports the
                    // position it was most recently bound to.
                    includeHeader.imageView.setOnClickListener {
                        mItemClickListener.onItemClick(it, position)
                    }




                    /**
                     * Group text
                     */
                    includeHeader.bgGroupText.isVisible = data.quizQuestion!!.groupParentQuestion != null
                            && parentQuestion.isNotEmpty()
                    // The text is written even when the background is hidden, so a recycled row
                    // never keeps an earlier group text.
                    includeHeader.text = parentQuestion

                    /**
                     * Recycler Alphabet
                     */
                    val questionAdapter = MultiAnswerAdapter()
                    // A new MultiAnswerAdapter is built on every bind. It only receives the
                    // question and activity when the question has answers. Otherwise it is
                    // attached without them being assigned.
                    val answer1 = data.quizQuestion!!.questionAnswer
                    if (!answer1.isNullOrEmpty()) {
                        data.quizQuestion!!.let {
                            questionAdapter.questionQuiz = it
                            questionAdapter.questionActivity = data
                            questionAdapter.notifyDataSetChanged()
                        }
                    }



                    // The nested list's layout manager and adapter are replaced on each bind, so a
                    // recycled row shows only the current question's options.
                    with(includeAnswer.recyclerView) {
                        setHasFixedSize(true)
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        adapter = questionAdapter
                    }

                    /**
                     * Message
                     */
                    bindMessage(this@QuizReviewAdapter, includeMessage, data)


                }

            }
            is EssayViewHolder -> {

                // This branch only runs for ESSAYFILE, ONLY_FILE and ONLY_TEXT view types.
                // getItemViewType can only return these when quizQuestion?.type matched, which
                // needs a non-null quizQuestion, so the !! assertions here hold.
                val data = questionQuiz[position]
                val quiz = questionQuiz.size
                val owner = quizListener!!


                val question = data.quizQuestion!!
                val parentQuestion = question.groupParentQuestion?.text ?: ""
                val typeFileQuestion = data.quizQuestion?.typeFileQuestion ?: ""
                val urlFileQuestion = data.quizQuestion?.urlQuestion ?: ""
                val typeFileSolution = data.quizQuestion?.typeFileSolution ?: ""
                val urlSolutionQuestion = data.quizQuestion?.urlSolution ?: ""


                with(holder.dataBinding) {

                    bindMessage(this@QuizReviewAdapter, includeMessage, data)
                    bindFileFrame(
                        this@QuizReviewAdapter,
                        includeFrameFile,
                        owner,
                        typeFileQuestion,
                        urlFileQuestion,
                        position,
                        Constant.PreviewFileType.QUESTION
                    )
                    bindFileFrame(
                        this@QuizReviewAdapter,
                        includeMessage.includeContentFile,
                        owner,
                        typeFileSolution,
                        urlSolutionQuestion,
                        position,
                        Constant.PreviewFileType.SOLUTION
                    )



                    /**
                     * Quiz data
                     */
                    includeHeader.tvPreviewEnd.text = quiz.toString()
                    includeHeader.tvPreviewStart.text = (position + 1).toString()
                    includeHeader.tvPreviewPoin.text = "Poin ${data.quizQuestion!!.correctPoint}"


                    // The essay layout is reused read-only. The attach and close controls are
                    // hidden and the text field cannot be edited.
                    includeAnswer.btnAttachment.visibility = View.GONE
                    includeAnswer.ibClose.visibility = View.GONE
                    includeAnswer.editText.isEnabled = false

                    includeHeader.imageView.setOnClickListener {
                        mItemClickListener.onItemClick(it, position)
                    }

                    // The download link reports the row position to the callback instead of
                    // carrying a URL itself.
                    includeAnswer.tvDownloadFile.setOnClickListener {
                        owner.onPositionSelected(position)
                    }



                    /**
                     * Group text
                     */
                    includeHeader.bgGroupText.isVisible = data.quizQuestion!!.groupParentQuestion != null
                            && parentQuestion.isNotEmpty()

                    includeHeader.text = parentQuestion

                    /**
                     * Answer
                     */

                    val answers1 = data.userQuestionAnswer.isNullOrEmpty()

                    if ((!answers1)) {


                        // Of userQuestionAnswer, only the first element is read, in every type
                        // branch below.
                        if (data.quizQuestion!!.type == QuestionType.ESSAYFILE.value) {

                            includeAnswer.ivAttach.visibility = View.VISIBLE
                            includeAnswer.editText.setText(data.userQuestionAnswer!![0].answerEssay)
                            includeAnswer.containerFile.visibility = View.GONE




                            // The download link appears only when the first answer carries a file,
                            // and it downloads through owner.onPositionSelected for this position.
                            val answers = !data.userQuestionAnswer!![0].answerFile.isNullOrEmpty()
                            if (answers) {
                                includeAnswer.editText.visibility = View.VISIBLE
                                includeAnswer.tvDownloadFile.isVisible =
                                    answers

                            } else {
                                includeAnswer.tvDownloadFile.isVisible = false
                            }
                        }

                        // Text-only answers show the essay text, with the attach icon and file
                        // container hidden.
                        if (data.quizQuestion!!.type == QuestionType.ONLY_TEXT.value) {
                            includeAnswer.ivAttach.visibility = View.GONE
                            includeAnswer.containerFile.visibility = View.GONE
                            includeAnswer.editText.setText(data.userQuestionAnswer!![0].answerEssay)

                        }
                        // File-only answers hide the text field and show just the download link,
                        // and only when the first answer has a non-empty answerFile.
                        if (data.quizQuestion!!.type == QuestionType.ONLY_FILE.value) {
                            includeAnswer.editText.visibility = View.GONE
                            includeAnswer.containerFile.visibility = View.GONE


                            val answers = !data.userQuestionAnswer!![0].answerFile.isNullOrEmpty()
                            if (answers) {


                                includeAnswer.tvDownloadFile.isVisible =
                                    answers


                            } else {
                                includeAnswer.tvDownloadFile.isVisible = false
                                includeAnswer.containerFile.visibility = View.GONE
                            }
                        }
                    } else {

                        // With no answer, the text is cleared and the download link hidden. This
                        // resets values a recycled holder may still show from another question.
                        if (data.quizQuestion?.type == QuestionType.ONLY_FILE.value) {
                            includeAnswer.editText.isVisible = false
                        }
                        includeAnswer.containerFile.visibility = View.GONE
                        includeAnswer.editText.setText("")
                        includeAnswer.tvDownloadFile.isVisible = false


                    }

                    /**
                     * Hide the essay answer in discussion mode
                     */

                    if (typeViewAnswer != null) {
                        // In discussion mode the whole essay answer container is hidden, whatever
                        // the answer branch above set inside it.
                        if (typeViewAnswer == Constant.TypeViewAnswer.DISCUSSION) {
                            includeAnswer.containerEssayAnswer.isVisible = false
                        }
                    }
                }


            }

            is ScaleViewHolder -> {

                // Like the essay branch, this only runs for the SCALE view type, so quizQuestion
                // is non-null here.
                val data = questionQuiz[position]

                val quiz = questionQuiz.size
                val owner = quizListener!!


                val question = data.quizQuestion!!
                val parentQuestion = question.groupParentQuestion?.text ?: ""
                val typeFileQuestion = data.quizQuestion?.typeFileQuestion ?: ""
                val urlFileQuestion = data.quizQuestion?.urlQuestion ?: ""
                val typeFileSolution = data.quizQuestion?.typeFileSolution ?: ""
                val urlSolutionQuestion = data.quizQuestion?.urlSolution ?: ""

                with(holder.dataBinding) {
                    /**
                     * File
                     */

                    bindFileFrame(
                        this@QuizReviewAdapter,
                        includeFrameFile,
                        owner,
                        typeFileQuestion,
                        urlFileQuestion,
                        position,
                        Constant.PreviewFileType.QUESTION
                    )
                    bindFileFrame(
                        this@QuizReviewAdapter,
                        includeMessage.includeContentFile,
                        owner,
                        typeFileSolution,
                        urlSolutionQuestion,
                        position,
                        Constant.PreviewFileType.SOLUTION
                    )

                    /**
                     * Message
                     */
                    bindMessage(this@QuizReviewAdapter, includeMessage, data)

                    /**
                     * Quiz data
                     */
                    includeHeader.tvPreviewEnd.text = quiz.toString()
                    includeHeader.tvPreviewStart.text = (position + 1).toString()
                    includeHeader.tvPreviewPoin.text = "Poin ${data.quizQuestion!!.correctPoint}"


                    /**
                     * Quiz question
                     */
                    setText(data.quizQuestion!!.question)


                    includeHeader.imageView.setOnClickListener {
                        mItemClickListener.onItemClick(it, position)
                    }


                    /**
                     * Group text
                     */
                    includeHeader.bgGroupText.isVisible = data.quizQuestion!!.groupParentQuestion != null
                            && parentQuestion.isNotEmpty()
                    includeHeader.text = parentQuestion

                    /**
                     * Span count: number of answers, at most ANSWER_SCALE
                     */
                    val likert2 =
                        if (data.quizQuestion!!.questionAnswer.size <= ANSWER_SCALE) data.quizQuestion!!.questionAnswer.size else ANSWER_SCALE
                    /**
                     * Scale options
                     */
                    val questionAdapter =
                        SingleAnswerAdapter()
                    // Options go into a SingleAnswerAdapter instead of the multi-answer one. It is
                    // assigned data only when the question has answers.
                    val answer1 = data.quizQuestion!!.questionAnswer
                    if (!answer1.isNullOrEmpty()) {

                        data.quizQuestion!!.let {
                            questionAdapter.questionQuiz = it
                            questionAdapter.questionActivity = data
                            questionAdapter.notifyDataSetChanged()
                        }
                    }


                    with(includeAnswer.recyclerView) {
                        setHasFixedSize(true)
                        // Span count is the number of answers capped at ANSWER_SCALE (at least 1), so
                        // 3 options give 3 columns and 7 options give 5 columns wrapping onto two
                        // rows; the third argument 1 is the vertical orientation.
                        layoutManager = GridLayoutManager(context, maxOf(likert2, 1), 1, false)
                        // Disabling nested scrolling makes the options grid scroll with the outer
                        // review list instead of on its own.
                        isNestedScrollingEnabled = false
                        clipToPadding = true
                        adapter = questionAdapter
                    }


                    /**
                     * Information
                     */
                    val detailAdapter = AnswerDetailAdapter()

                    // The detail list always receives the whole question, even when it has no
                    // answers.
                    data.quizQuestion!!.let {
                        detailAdapter.setQuizQuestion(it)
                    }
                    with(includeAnswer.rvKeterangan) {
                        setHasFixedSize(true)
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        adapter = detailAdapter
                    }
                }




            }


        }
    }


    /**
     * The message block is shown when the question has a success message or a solution file type.
     * Only the message text depends on the message itself. For example, an empty message with a
     * solution type of pdf shows the block with just the solution attachment and the text hidden.
     */
    private fun bindMessage(
        adapter: QuizReviewAdapter,
        dataBinding: FragmentQuestionMessageBinding,
        activity: QuestionActivity
    ) {
        dataBinding.containerMessage.isVisible = !activity.quizQuestion?.successMsg.isNullOrEmpty()
                || !activity.quizQuestion?.typeFileSolution.isNullOrEmpty()

        dataBinding.tvMessage.isVisible = !activity.quizQuestion?.successMsg.isNullOrEmpty()
        // A null message is bound as an empty string, so the content binding never receives null.
        dataBinding.setContent(activity.quizQuestion?.successMsg ?: "")
    }


    /**
     * FileType is taken from the type string and decides which controls are visible. The icon
     * comes from the URL's extension instead, so the two can disagree. Taps on the video/audio
     * button and on the document row both call onFilePreviewed with the given type and position.
     */
    private fun bindFileFrame(
        adapter: QuizReviewAdapter,
        dataBinding: ButtonImageBinding,
        callback: PreviewCallback,
        typeFile: String,
        urlFile: String,
        position: Int,
        type: Constant.PreviewFileType
    ) {

        val fileType = FileType.getEnum(typeFile)


        // Takes the text after the last dot. For example, "files/report.final.docx" gives "docx",
        // and a URL with no dot gives an empty string.
        val ext = if (urlFile.contains("."))
            urlFile.substring(urlFile.lastIndexOf(".") + 1)
        else ""

        val fileExt = FileExtensionType.fromValue(ext)
        // Old and new Office formats share an icon: xls with xlsx, doc with docx, and ppt with
        // pptx. Any other extension gets the default document icon.
        val icon = when (fileExt) {
            FileExtensionType.PDF -> {
                R.drawable.ic_pdf
            }
            FileExtensionType.XLS -> {
                R.drawable.ic_xls
            }
            FileExtensionType.XLSX -> {
                R.drawable.ic_xls
            }
            FileExtensionType.DOC -> {
                R.drawable.ic_docs
            }
            FileExtensionType.DOCX -> {
                R.drawable.ic_docs
            }
            FileExtensionType.PPT -> {
                R.drawable.ic_ppt
            }
            FileExtensionType.PPTX -> {
                R.drawable.ic_ppt
            }
            else -> {
                R.drawable.ic_doc_default
            }
        }

        // PDF gets one caption and every other file type gets the other. The caption is only seen
        // when the document row is visible, which is for DOCUMENT or PDF.
        val caption = when (fileType) {
            FileType.PDF -> {
                "Buka Lampiran"
            }
            else -> {
                "Unduh Lampiran"
            }
        }

        // At most one of the three controls is visible. DOCUMENT and PDF show the document row,
        // IMAGE shows the image, and VIDEO or AUDIO shows the button. Any other FileType value
        // hides all three.
        dataBinding.containerDocument.isVisible = fileType == FileType.DOCUMENT ||
                fileType == FileType.PDF
        dataBinding.ivImageFile.isVisible = fileType == FileType.IMAGE

        dataBinding.btnShowVideo.isVisible = fileType == FileType.VIDEO ||
                fileType == FileType.AUDIO


        dataBinding.leftIcon.setImageDrawable(dataBinding.root.context.resources.getDrawable(icon))

        dataBinding.tvDocument.text = caption

        // Video, audio and documents go to the PreviewCallback; each passes position and the QUESTION or SOLUTION type so
        // the receiver knows which file to open.
        dataBinding.btnShowVideo.setOnClickListener {
            callback.onFilePreviewed(type, position)
        }

        // The button text is empty for types other than audio and video. The button is hidden for
        // those types anyway.
        dataBinding.btnShowVideo.text = when (fileType) {
            FileType.AUDIO -> "Lihat Audio"
            FileType.VIDEO -> "Lihat Video"
            else -> ""
        }

        dataBinding.containerDocument.setOnClickListener {
            callback.onFilePreviewed(type, position)
        }


        // The URL is handed to Glide for every file type, not just images, and the placeholder
        // shows until the load finishes. The catch only covers exceptions thrown while the request
        // is being set up; failures during the load itself go through Glide's target instead.
        val context = dataBinding.root.context
        val target = ReviewPaletteTarget(dataBinding, dataBinding.ivImageFile)
        try {
            Glide.with(context).asBitmap()
                .load(urlFile)
                .placeholder(R.drawable.ic_placeholder_square)
                .into(target)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
