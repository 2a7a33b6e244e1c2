/*
 * Hosts a single content fragment under a simple toolbar with a back arrow and a title. setupViews
 * builds an EmptyViewModel through a factory. onCreate adds the fragment to container_fragment and
 * wires the arrow to onBackPressed. onBackPressed returns RESULT_CANCELED with a slide-out
 * transition.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.viewmodel.EmptyViewModel
import app.databinding.FrameListBinding
import app.databinding.LoadingErrorShimmerBinding
import app.util.addFragment
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

abstract class ToolbarActivity : BaseActivity<EmptyViewModel, FrameListBinding>() {

	override fun getContentView(): Int = R.layout.base_activity_fullscreen

	override fun getStateView(): View? = null

	override fun getViewStateListener(): ViewState.ViewStateListener? = null

	override fun getContentBinding(): LoadingErrorShimmerBinding? = null

	override fun setupViews() {
		// The factory passes the preferences and repository that EmptyViewModel's constructor
		// needs.
		val viewModelFactory = object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T =
				EmptyViewModel(
					sharedPreferences,
					repository
				) as T
		}
		viewModel = ViewModelProvider(this, viewModelFactory).get(EmptyViewModel::class.java)
	}

	override fun onBackPressed() {
		super.onBackPressed()
		setResult(RESULT_CANCELED)
		finish()
		applySlideOutRightTransition()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Requires getContentFragment to be non-null; a null value throws NullPointerException at
		// !!.
		addFragment(R.id.container_fragment,
			getContentFragment()!!, getContentFragment()!!::class.java.simpleName)
		binding.ivArrowBack.setOnClickListener {
			onBackPressed()
		}
		binding.tvTitle.text = getToolbarTitle()
		// Points the no-connection view used by the base class at this layout's included layout.
		viewNoConnection = binding.layoutNoConnection.root
	}

	/**
	 * The launching intent must carry extras; with none, or with a null toolbar_title, the !!
	 * throws; a missing key gives an empty title.
	 */
	open fun getToolbarTitle(): String = if (intent.extras!!.containsKey("toolbar_title")) {
		intent.extras!!.getString("toolbar_title")!!
	} else {
		getString(R.string.empty_string)
	}

	fun hideBackButton() {
		binding.ivArrowBack.visibility = View.GONE
	}

	fun hideToolbar() {
		binding.containerToolbar.visibility = View.GONE
	}
}
