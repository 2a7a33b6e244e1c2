/*
 * Shows a read-only preview of a quiz as a scrolling list, with one row per QuestionActivity.
 * getItemViewType turns each question's type into a ViewTypePreview code. onCreateViewHolder uses
 * that code to inflate one of three row layouts: a selectable one, an essay one or a scale one.
 * onBindViewHolder then fills the row's header, question text, nested answer list and submitted
 * answer, and bindFilePreview fills the attachment area. questionQuiz and previewListener must
 * both be assigned before the list binds, because every bind branch reads them without a null
 * check.
 */
package mu.sekolah.android.ui.quiz.preview.v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ItemClickListener
import app.databinding.ButtonImageBinding
import app.databinding.MathBaseBinding
import app.databinding.MathBinding
import app.databinding.ItemPreviewScaleV2Binding
import app.quiz.assesment.answer.AnswerDetailAdapter
import app.preview.target.AnswerAssessmentAdapter
import app.preview.target.OptionClickListener
import app.preview.target.PreviewAnswerAdapter
import app.preview.target.PreviewCallback
import app.preview.target.PreviewPaletteTarget
import app.preview.target.SelectableClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.FileType
import mu.sekolah.android.data.model.QuestionActivity
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.FileExtensionType
import unnamed.EssayPreviewClickListener
import unnamed.PreviewFileClickListener
import app.binding.BindingAdapters
import com.bumptech.glide.Glide

class QuizPreviewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var mItemClickListener: ItemClickListener
    /**
     * Declared lateinit, but getItemCount checks isInitialized, so an unassigned list gives zero
     * rows and no bind call ever reads it.
     */
    lateinit var questionQuiz: List<QuestionActivity>
    /**
     * Nullable, yet each bind branch force-unwraps it, so binding any row while this is still null
     * throws a NullPointerException.
     */
    var previewListener: PreviewCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Both choice types share the selectable layout, and the three essay-style types share the
        // essay layout. Any code not listed also falls back to the selectable layout.
        return when (viewType) {

            ViewTypePreview.SINGLECHOICE.value -> {
                val binding = inflateBinding(R.layout.item_preview_selectable_v2, parent) as MathBinding
                SelectableViewHolder(binding)
            }

            ViewTypePreview.MULTIPLECHOICE.value -> {
                val binding = inflateBinding(R.layout.item_preview_selectable_v2, parent) as MathBinding
                SelectableViewHolder(binding)
            }

            ViewTypePreview.ESSAYFILE.value -> {
                val binding = inflateBinding(R.layout.item_preview_essay_v2, parent) as MathBaseBinding
                EssayViewHolder(binding)
            }
            ViewTypePreview.ONLY_FILE.value -> {
                val binding = inflateBinding(R.layout.item_preview_essay_v2, parent) as MathBaseBinding
                EssayViewHolder(binding)
            }
            ViewTypePreview.ONLY_TEXT.value -> {
                val binding = inflateBinding(R.layout.item_preview_essay_v2, parent) as MathBaseBinding
                EssayViewHolder(binding)
            }
            ViewTypePreview.SCALE.value -> {
                val binding = inflateBinding(R.layout.item_preview_scale_v2, parent) as ItemPreviewScaleV2Binding
                ScaleViewHolder(binding)
            }
            else -> {
                val binding = inflateBinding(R.layout.item_preview_selectable_v2, parent) as MathBinding
                SelectableViewHolder(binding)
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row view itself. The caller casts
     * the generic binding, so a layout whose generated binding class differs from the cast throws
     * a ClassCastException.
     */
    fun inflateBinding(layout: Int, parent: ViewGroup): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
    }

    override fun getItemCount(): Int {
        return if (this::questionQuiz.isInitialized) questionQuiz.size else 0
    }

    /**
     * Each branch force-unwraps quizQuestion, so a row without one throws. For example, a question
     * whose type equals QuestionType.SCALE.value returns 5, and onCreateViewHolder builds a
     * ScaleViewHolder for it.
     */
    override fun getItemViewType(position: Int): Int {

        if (questionQuiz[position].quizQuestion!!.type == QuestionType.SINGLECHOICE.value) {
            return ViewTypePreview.SINGLECHOICE.value
        } else if (questionQuiz[position].quizQuestion!!.type == QuestionType.MULTIPLECHOICE.value) {
            return ViewTypePreview.MULTIPLECHOICE.value
        } else if (questionQuiz[position].quizQuestion!!.type == QuestionType.ESSAYFILE.value) {
            return ViewTypePreview.ESSAYFILE.value
        } else if (questionQuiz[position].quizQuestion!!.type == QuestionType.ONLY_FILE.value) {
            return ViewTypePreview.ONLY_FILE.value
        } else if (questionQuiz[position].quizQuestion!!.type == QuestionType.ONLY_TEXT.value) {
            return ViewTypePreview.ONLY_TEXT.value
        } else if (questionQuiz[position].quizQuestion!!.type == QuestionType.SCALE.value) {
            return ViewTypePreview.SCALE.value
        }

        // Any unrecognised question type is shown as a single-choice row (code 0).
        return ViewTypePreview.SINGLECHOICE.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Binding dispatches on the holder class rather than the view type. Single and multiple
        // choice both produce a SelectableViewHolder, so they are bound the same way.
        when (holder) {

            is SelectableViewHolder -> {

                val dataBinding = holder.binding
                val questionActivity = questionQuiz[position]
                val numberQuestion = questionQuiz.size
                val callback = previewListener!!

                // The attachment area shows the question's own file, tagged with the QUESTION
                // preview type.
                bindFilePreview(this, dataBinding.includeFrameFile, questionActivity, callback, position, Constant.PreviewFileType.QUESTION)

                // A missing parent question or missing text both become an empty string, which
                // hides the group banner below.
                val groupParentQuestion = questionActivity.quizQuestion!!.groupParentQuestion?.text ?: ""

                dataBinding.includeHeader.apply {
                    tvPreviewEnd.text = numberQuestion.toString()
                    // The header shows a 1-based position over the total. The third of ten
                    // questions shows 3 and 10.
                    tvPreviewStart.text = (position + 1).toString()
                    tvPreviewPoin.text = "Poin ${questionActivity.quizQuestion!!.correctPoint}"
                }

                dataBinding.setContent(questionActivity.quizQuestion!!.question ?: "")
                dataBinding.includeHeader.imageView.setOnClickListener(SelectableClickListener(holder, position))

                // The banner shows only when a parent exists and its text is non-empty. A parent
                // whose text is null yields "" and stays hidden.
                BindingAdapters.setVisible(dataBinding.includeHeader.bgGroupText, questionActivity.quizQuestion!!.groupParentQuestion != null && groupParentQuestion.isNotEmpty())
                dataBinding.includeHeader.text = groupParentQuestion

                // A new nested adapter is made on every bind. Its question data is assigned only
                // when the question has answer options, so an empty option list leaves it with
                // nothing set.
                val preview = PreviewAnswerAdapter().apply {
                    if (questionActivity.quizQuestion!!.questionAnswer.isNullOrEmpty().not()) {
                        this.questionQuiz = questionActivity.quizQuestion!!
                        this.questionActivity = questionActivity
                        notifyDataSetChanged()
                    }
                }

                dataBinding.includeAnswer.recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = preview
                }
            }

            is EssayViewHolder -> {
                // This branch serves ESSAYFILE, ONLY_FILE and ONLY_TEXT rows. Later steps tell
                // them apart by checking the question type again.
                val dataBinding = holder.binding
                val questionActivity = questionQuiz[position]
                val numberQuestion = questionQuiz.size
                val callback = previewListener!!
                val groupParentQuestion = questionActivity.quizQuestion!!.groupParentQuestion?.text ?: ""

                bindFilePreview(this, dataBinding.includeContentFile, questionActivity, callback, position, Constant.PreviewFileType.QUESTION)

                dataBinding.includeHeader.apply {
                    tvPreviewEnd.text = numberQuestion.toString()
                    tvPreviewStart.text = (position + 1).toString()
                    tvPreviewPoin.text = "Poin ${questionActivity.quizQuestion!!.correctPoint}"
                }

                dataBinding.setText(questionActivity.quizQuestion!!.question ?: "")
                // The answer form is shown read-only: the attach and close controls are hidden and
                // the text field is disabled.
                dataBinding.includeAnswer.apply {
                    btnAttachment.visibility = View.GONE
                    ibClose.visibility = View.GONE
                    editText.isEnabled = false
                    // The download link and the header icon use the same listener class with codes
                    // 0 and 1. The first passes the preview callback and the second passes the
                    // holder.
                    tvDownloadFile.setOnClickListener(EssayPreviewClickListener(0, position, callback))
                }

                dataBinding.includeHeader.imageView.setOnClickListener(EssayPreviewClickListener(1, position, holder))

                BindingAdapters.setVisible(dataBinding.includeHeader.bgGroupText, questionActivity.quizQuestion!!.groupParentQuestion != null && groupParentQuestion.isNotEmpty())
                dataBinding.includeHeader.text = groupParentQuestion

                // Only the first element of userQuestionAnswer is shown, even when the list holds
                // several.
                if (questionActivity.userQuestionAnswer.isNullOrEmpty().not()) {
                    if (questionActivity.quizQuestion!!.type == QuestionType.ESSAYFILE.value) {
                        dataBinding.includeAnswer.apply {
                            ivAttach.visibility = View.VISIBLE
                            editText.setText(questionActivity.userQuestionAnswer!![0].answerEssay)
                            containerFile.visibility = View.GONE

                            // For ESSAYFILE, an answer that includes a file makes the text field
                            // visible and shows the download link. Otherwise only the link is
                            // hidden.
                            if (questionActivity.userQuestionAnswer!![0].answerFile.isNullOrEmpty().not()) {
                                dataBinding.includeAnswer.editText.visibility = View.VISIBLE
                                BindingAdapters.setVisible(tvDownloadFile, true)
                            } else {
                                BindingAdapters.setVisible(tvDownloadFile, false)
                            }
                        }
                    }

                    // ONLY_TEXT shows just the typed answer, with the attachment icon and file
                    // container hidden.
                    if (questionActivity.quizQuestion!!.type == QuestionType.ONLY_TEXT.value) {
                        dataBinding.includeAnswer.apply {
                            ivAttach.visibility = View.GONE
                            containerFile.visibility = View.GONE
                            editText.setText(questionActivity.userQuestionAnswer!![0].answerEssay)
                        }
                    }

                    // ONLY_FILE hides the text field, and the download link appears only when the
                    // first answer carries a file.
                    if (questionActivity.quizQuestion!!.type == QuestionType.ONLY_FILE.value) {
                        dataBinding.includeAnswer.apply {
                            editText.visibility = View.GONE
                            containerFile.visibility = View.GONE

                            if (questionActivity.userQuestionAnswer!![0].answerFile.isNullOrEmpty().not()) {
                                BindingAdapters.setVisible(tvDownloadFile, true)
                            } else {
                                BindingAdapters.setVisible(tvDownloadFile, false)
                                dataBinding.includeAnswer.containerFile.visibility = View.GONE
                            }
                        }
                    }

                } else {

                    // With no submitted answer, a file-only question hides the text field. This
                    // check uses a safe call instead of a force-unwrap.
                    if (questionActivity.quizQuestion?.type == QuestionType.ONLY_FILE.value) {
                        BindingAdapters.setVisible(dataBinding.includeAnswer.editText, false)
                    }

                    // Clears the text and hides the file controls, because RecyclerView reuses
                    // holders and may still show an answer from another position.
                    dataBinding.includeAnswer.apply {
                        containerFile.visibility = View.GONE
                        editText.setText("")
                        BindingAdapters.setVisible(tvDownloadFile, false)
                    }
                }
            }

            is ScaleViewHolder -> {

                val dataBinding = holder.binding
                val questionActivity = questionQuiz[position]
                val numberQuestion = questionQuiz.size
                val callback = previewListener!!
                val groupParentQuestion = questionActivity.quizQuestion!!.groupParentQuestion?.text ?: ""

                bindFilePreview(this, dataBinding.includeFrameFile, questionActivity, callback, position, Constant.PreviewFileType.QUESTION)

                dataBinding.includeHeader.apply {
                    tvPreviewEnd.text = numberQuestion.toString()
                    tvPreviewStart.text = (position + 1).toString()
                    tvPreviewPoin.text = "Poin ${questionActivity.quizQuestion!!.correctPoint}"
                }

                dataBinding.setTitle(questionActivity.quizQuestion!!.question ?: "")
                // The header icon here uses OptionClickListener with the holder and position.
                dataBinding.includeHeader.imageView.setOnClickListener(OptionClickListener(holder, position))

                BindingAdapters.setVisible(dataBinding.includeHeader.bgGroupText, questionActivity.quizQuestion!!.groupParentQuestion != null && groupParentQuestion.isNotEmpty())
                dataBinding.includeHeader.text = groupParentQuestion

                // Columns follow the number of options, capped at 5 (the grid gets at least 1). For
                // example, 3 options give 3 columns, and 7 options give 5 columns over two rows.
                val spanCount = if (questionActivity.quizQuestion!!.questionAnswer.size <= 5) questionActivity.quizQuestion!!.questionAnswer.size else 5
                // The assessment adapter gets its data only when answer options exist, matching
                // the selectable branch.
                val preview = AnswerAssessmentAdapter().apply {
                    if (questionActivity.quizQuestion!!.questionAnswer.isNullOrEmpty().not()) {
                        this.questionQuiz = questionActivity.quizQuestion!!
                        this.questionActivity = questionActivity
                        notifyDataSetChanged()
                    }
                }

                dataBinding.includeAnswer.recyclerView.apply {
                    setHasFixedSize(true)
                    // GridLayoutManager throws for a span count below 1, so an empty option list
                    // (spanCount 0) is raised to a single column.
                    layoutManager = GridLayoutManager(context, maxOf(spanCount, 1), RecyclerView.VERTICAL, false)
                    // Nested scrolling is off so that the inner grid does not scroll on its own
                    // inside the outer list.
                    isNestedScrollingEnabled = false
                    clipToPadding = true
                    adapter = preview
                }

                // tes receives the whole quizQuestion and drives the separate rvKeterangan list
                // below the grid.
                val tes = AnswerDetailAdapter()
                tes.setQuizQuestion(questionActivity.quizQuestion!!)
                dataBinding.includeAnswer.rvKeterangan.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = tes
                }
            }
        }
    }

    /**
     * Each holder is an inner class, so its adapter getter returns the outer QuizPreviewAdapter
     * that created it.
     */
    inner class SelectableViewHolder(val binding: MathBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@QuizPreviewAdapter
    }

    inner class EssayViewHolder(val binding: MathBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@QuizPreviewAdapter
    }

    inner class ScaleViewHolder(val binding: ItemPreviewScaleV2Binding) : RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@QuizPreviewAdapter
    }

    companion object {

        /**
         * Static, so the adapter is passed explicitly. It derives a file category from
         * typeFileQuestion and an icon from the URL's extension. It then shows the matching
         * attachment controls and starts an image load into the row.
         */
        @JvmStatic
        fun bindFilePreview(
            adapter: QuizPreviewAdapter,
            view: ButtonImageBinding,
            question: QuestionActivity,
            callback: PreviewCallback,
            position: Int,
            type: Constant.PreviewFileType
        ) {

            // Despite its name, extension holds the full question URL. The same value is later
            // passed to Glide.
            val extension = question.quizQuestion?.urlQuestion ?: ""
            val fileType = FileType.getEnum(
                question.quizQuestion?.typeFileQuestion ?: ""
            )
            // Only the text after the last dot is kept, so a URL ending in "notes.v2.docx" gives
            // "docx". A URL with no dot gives "", which leads to the default icon.
            val ext = if (extension.contains(".")) {
                val i: Int = extension.lastIndexOf(".")
                extension.substring(i + 1)
            } else {
                ""
            }
            // Spreadsheet, PDF, word-processor and slide extensions each map to one icon, with old
            // and new formats (XLS/XLSX, DOC/DOCX, PPT/PPTX) sharing it. Every other value uses
            // ic_doc_default.
            val iconFile = when (FileExtensionType.fromValue(ext)) {
                FileExtensionType.XLS -> R.drawable.ic_xls
                FileExtensionType.XLSX -> R.drawable.ic_xls
                FileExtensionType.PDF -> R.drawable.ic_pdf
                FileExtensionType.DOC -> R.drawable.ic_docs
                FileExtensionType.DOCX -> R.drawable.ic_docs
                FileExtensionType.PPT -> R.drawable.ic_ppt
                FileExtensionType.PPTX -> R.drawable.ic_ppt
                else -> R.drawable.ic_doc_default
            }
            // only the file type PDF is opened instead of downloaded
            val valueFile = if (fileType.ordinal != FileType.PDF.ordinal) "Unduh Lampiran" else "Buka Lampiran"

            view.apply {
                // DOCUMENT and PDF show the document box, IMAGE shows the image view, and VIDEO
                // and AUDIO show the media button. Any other file type hides all three.
                BindingAdapters.setVisible(containerDocument, fileType == FileType.DOCUMENT || fileType == FileType.PDF)
                BindingAdapters.setVisible(ivImageFile, fileType == FileType.IMAGE)
                BindingAdapters.setVisible(btnShowVideo, fileType == FileType.VIDEO || fileType == FileType.AUDIO)
                leftIcon.setImageDrawable(root.context.resources.getDrawable(iconFile))
                tvDocument.text = valueFile
                // The media button reports through the preview callback with code 0, and the
                // document box reports through the adapter with code 1. Both carry the position
                // and preview type.
                btnShowVideo.setOnClickListener(PreviewFileClickListener(0, position, callback, type))
                // Only audio and video get a label. Other types get an empty string, and for those
                // the button is already hidden.
                btnShowVideo.text = when (fileType) {
                    FileType.AUDIO -> "Lihat Audio"
                    FileType.VIDEO -> "Lihat Video"
                    else -> ""
                }

                containerDocument.setOnClickListener(PreviewFileClickListener(1, position, adapter, type))

                val context = root.context
                // The target receives the whole attachment binding plus the image view. The load
                // below runs for every file type, not only images.
                val target = PreviewPaletteTarget(view, ivImageFile)
                try {
                    val request = Glide.with(context).asBitmap()
                    // the file url is set as the request's model
                    request.load(extension)
                    request.placeholder(R.drawable.ic_placeholder_square).into(target)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    @Keep
    enum class ViewTypePreview(val value: Int) {
        SINGLECHOICE(0), MULTIPLECHOICE(1), ESSAYFILE(2),
        ONLY_FILE(3), ONLY_TEXT(4), SCALE(5),
    }
}
