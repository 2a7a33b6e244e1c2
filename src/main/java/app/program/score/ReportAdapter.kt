/*
 * Renders one card per Report, each with a progress bar, a bold progress caption, a three-column
 * grid of competencies and a nested list of subjects. onBindViewHolder uses programDetail, or
 * addonDetail when programDetail is null, as the source for the title and progress, then wires
 * both inner lists to adapters the holder owns. The holder keeps the report's full subject list
 * and a collapsed flag. ShowAllClickListener calls toggleSubjects, which trims the inner list to
 * two subjects or restores all of them and relabels the button.
 */
package app.program.score

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import app.databinding.ListScreenBinding as ItemProgramScoreBinding
import report.competency.adapter.CompetencyScoreAdapter
import report.subject.adapter.SubjectScoreAdapter
import app.util.AppUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.program.Report
import mu.sekolah.android.data.model.program.ReportSubjects

class ReportAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	lateinit var list: List<Report>

	class ReportViewHolder(val dataBinding: ItemProgramScoreBinding): RecyclerView.ViewHolder(dataBinding.root) {
		// Inner adapters are created once per holder and reused across binds; only their data
		// changes.
		val competenciesAdapter = CompetencyScoreAdapter()
		val subjectsAdapter = SubjectScoreAdapter()

		// Full subject list for the bound report, refilled on every bind; toggleSubjects reads it
		// to build the shown list.
		var subjects = ArrayList<ReportSubjects>()
		// True while the inner list shows at most two subjects and the button reads show all.
		var collapsed = false

		// Switches between the first two subjects and the full list
		fun toggleSubjects() {
			val list = ArrayList<ReportSubjects>()
			var index = 0

			if(!collapsed) {
				subjects.forEach { subject ->
					if(index < 2) {
						list.add(subject)
					}
					index++
				}
				subjectsAdapter.data = list
				subjectsAdapter.notifyDataSetChanged()
				dataBinding.btnSubjects.text = dataBinding.root.context.getString(R.string.show_all)
				// The loop leaves index at the subject count, so it is forced to a non-zero value
				// here; this makes collapsed true even when the report has no subjects.
				index = 1
			}
			else {
				subjectsAdapter.data = subjects
				subjectsAdapter.notifyDataSetChanged()
				dataBinding.btnSubjects.text = dataBinding.root.context.getString(R.string.hide)
			}
			// In the else branch index stays 0, so a collapsed holder expands and an expanded one
			// collapses; two calls return to the starting state.
			collapsed = index != 0
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = AppUtils.inflateBinding<ItemProgramScoreBinding>(parent, R.layout.item_program_score, parent, false)
		return ReportViewHolder(binding)
	}

	/**
	 * Reports zero until list is assigned, since reading an uninitialized lateinit property
	 * throws.
	 */
	override fun getItemCount(): Int = if(::list.isInitialized) list.size else 0

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as ReportViewHolder
		val report = list[position]
		viewHolder.subjects.clear()
		report.reportSubjects?.forEach { subject ->
			viewHolder.subjects.add(subject)
		}

		val context = viewHolder.dataBinding.root.context
		// A report without programDetail is treated as an add-on, and the add-on title and
		// container are shown only in that case.
		val isAddon = report.programDetail == null
		val data = if(!isAddon) report.programDetail!! else report.addonDetail!!
		val progress = data.percentageProgress?.toDouble() ?: 0.0
		val str = SpannableStringBuilder()
		val boldSpan = StyleSpan(Typeface.BOLD)

		var start = str.length
		str.append(viewHolder.dataBinding.root.context.getString(R.string.progress_percentage, progress.toInt()))
		// The span covers the whole caption, because start was taken while the builder was still
		// empty.
		str.setSpan(boldSpan, start, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		
		// Truncates to an int for the progress bar, so 67.9 shows as 67.
		val percentageProgress = (data.percentageProgress ?: 0.0).toInt()
		// The toggle button appears only with more than two subjects: three subjects show two rows
		// plus the button, while two subjects show both rows and no button.
		val showButton = (report.reportSubjects?.size ?: 0) > 2

		BindingAdapters.setVisible(viewHolder.dataBinding.containerTvAddon, isAddon)
		BindingAdapters.setVisible(viewHolder.dataBinding.tvAddonTitle, isAddon)
		BindingAdapters.setVisible(viewHolder.dataBinding.btnSubjects, showButton)

		viewHolder.dataBinding.tvAddonTitle.text = data.name ?: context.getString(R.string.empty_string)
		viewHolder.dataBinding.progress.progress = percentageProgress
		viewHolder.dataBinding.tvProgressDescription.text = str

		viewHolder.dataBinding.primaryList.setHasFixedSize(true)
		viewHolder.dataBinding.primaryList.isNestedScrollingEnabled = false
		viewHolder.dataBinding.primaryList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
		viewHolder.dataBinding.primaryList.adapter = viewHolder.competenciesAdapter

		viewHolder.dataBinding.secondaryList.setHasFixedSize(true)
		viewHolder.dataBinding.secondaryList.isNestedScrollingEnabled = false
		viewHolder.dataBinding.secondaryList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		viewHolder.dataBinding.secondaryList.adapter = viewHolder.subjectsAdapter
		viewHolder.dataBinding.btnSubjects.setOnClickListener(ShowAllClickListener(viewHolder))
		viewHolder.competenciesAdapter.data = report.reportCompetencies!!
		viewHolder.competenciesAdapter.notifyDataSetChanged()
		// Each bind resets collapsed and then flips it, so every bound holder starts by showing two subjects.
		viewHolder.collapsed = false
		viewHolder.toggleSubjects()
	}
}
