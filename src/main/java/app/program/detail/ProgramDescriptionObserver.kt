/*
 * Turns view-state signals from the program detail view model into changes on the program detail
 * fragment's bound views, dialogs and tab pager. onChanged casts each emitted value to a Response
 * and branches on it. The description response reads ProgramDetailViewModel's description,
 * ownership, quota and login state to fill the header, price, quota and buttons, then builds the
 * tabs. The other responses switch to the score tab, react to a free enrollment, route to payment,
 * or open a chat room behind a loading dialog. State is shared with the fragment through its
 * fragments, titles, tabs and dialogShown fields, which are filled once and reused on later
 * emissions.
 */
package app.program.detail

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.bold
import androidx.lifecycle.Observer
import app.base.FragmentListAdapter
import app.pin.Dialogs
import app.ui.FormatUtils
import app.util.isLoggedIn
import app.util.setContent
import app.util.visibleOrGone
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.FirebasePerformance
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.createCustomTab
import mu.sekolah.android.util.setupTabs
import mu.sekolah.android.widget.ViewState.Response

/**
 * Every branch that uses the view model casts fragment.viewModel to ProgramDetailViewModel, so the
 * fragment must carry that type or the cast throws.
 */
class ProgramDescriptionObserver<T>(val fragment: ProgramFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The generic T is cast to Response, so a non-Response value throws a ClassCastException,
        // while null falls through to the else branch and does nothing.
        val response = t as Response?
        when (response) {
            Response.GET_PROGRAM_DESCRIPTION -> {
                // The trace covers only the binding work in this branch and is stopped after the
                // loading and error layouts are hidden.
                val trace = FirebasePerformance.getInstance().newTrace("program_description_trace")
                trace.start()

                fragment.mViewDataBinding.run {
                    val viewModel = fragment.viewModel as ProgramDetailViewModel
                    // 114 marks a program that is not available
                    if (viewModel.totalRating == 114) {
                        containerProgramNotAvailable.visibleOrGone(true)
                    } else {
                        containerProgramNotAvailable.visibleOrGone(false)

                        val title = viewModel.description?.title ?: ""

                        // A missing description or missing count gives 0, which falls under the
                        // threshold of 50 and hides the participant label.
                        val members: Int = try {
                            viewModel.description?.participants ?: 0
                        } catch (e: Exception) {
                            0
                        }

                        val reviewers = viewModel.description?.reviewers ?: 0

                        val organizer = viewModel.description?.creator ?: "Brightpath"
                        // An empty creator string also falls back to the default name, so the bold
                        // part of the subtitle is never blank.
                        val date = if (organizer.isNotEmpty()) {
                            organizer
                        } else {
                            "Brightpath"
                        }

                        // Any exception while converting the rating gives 0f, so both the rating
                        // bar and the review text show zero.
                        val rateAverage: Float = try {
                            viewModel.description?.rating?.toFloat() ?: 0.0f
                        } catch (e: Exception) {
                            0f
                        }

                        var subtitle = SpannableStringBuilder().append(fragment.getString(R.string.by)).bold {
                            append(" $date")
                        }

                        val maxQuota = viewModel.description?.quotaMax ?: 0
                        val remainingQuota = viewModel.description?.quotaRemaining ?: 0

                        tvTitle.text = title
                        this.title.text = title
                        rbRating.rating = rateAverage
                        tvRateReview.text = fragment.getString(R.string.rate_review, rateAverage.toString(), reviewers.toString())
                        tvCreator.text = subtitle

                        // INVISIBLE keeps the label's space in the layout. For example, 49
                        // participants hides it and 50 shows the joined_member text.
                        if (members < 50) {
                            tvTotalParticipants.visibility = View.INVISIBLE
                        } else {
                            tvTotalParticipants.text = fragment.getString(R.string.joined_member, members)
                            tvTotalParticipants.visibleOrGone(true)
                        }

                        val context = fragment.requireContext()
                        val avatar = viewModel.description?.avatar ?: ""
                        val target = ImageLoadTarget(fragment, imageHeader)
                        try {
                            Glide.with(context)
                                .asBitmap()
                                .load(avatar)
                                .placeholder(R.drawable.ic_placeholder_square)
                                .into(target)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // A maxQuota of 0 means no limit. With maxQuota 100, a remaining 0 shows
                        // the red full text, a remaining 30 formats 30 into quota_available, and a
                        // remaining 80 shows the generic more-than-50 text.
                        if (maxQuota > 0) {
                            if (remainingQuota == 0) {
                                tvRemainingQuota.text = fragment.getString(R.string.quota_full)
                                tvRemainingQuota.setTextColor(fragment.resources.getColor(R.color.colorRedTextError))
                            } else if (remainingQuota <= 50) {
                                tvRemainingQuota.text = fragment.getString(R.string.quota_available, remainingQuota)
                            } else {
                                tvRemainingQuota.text = fragment.getString(R.string.quota_available_more_than_50)
                            }
                        } else {
                            tvRemainingQuota.text = fragment.getString(R.string.quota_unlimited)
                        }

                        // Owned programs hide every purchase control, and the archived container
                        // appears only for free programs.
                        if (viewModel.isOwned) {
                            containerBottom.visibleOrGone(false)
                            tvPrice.visibleOrGone(false)
                            tvPriceNormal.visibleOrGone(false)
                            tvRemainingQuota.visibleOrGone(false)
                            btnPrakerja.visibleOrGone(false)
                            containerArchived.visibleOrGone(viewModel.isFree)
                            val percentage = viewModel.description?.percentageProgress ?: 0.0
                            val isAvailable = viewModel.description?.isAvailableToRate ?: false
                            // Rating at a deadline needs both the description flag and a non-empty
                            // activityId.
                            val isDeadlineToRate = isAvailable && viewModel.activityId.length > 0
                            val isArchived = percentage >= 50.0
                            val isCompleted = percentage >= 100.0
                            // On the first tab, completion is checked first. For example, 100%
                            // progress shows the completed dialog, while 60% with a rating
                            // deadline shows the deadline dialog. Any other tab hides the rating
                            // instead.
                            if (viewModel.position == 0) {
                                if (isCompleted) {
                                    val subtitle = fragment.getString(R.string.program_completed)
                                    val title = fragment.getString(R.string.program_completed_desc)
                                    fragment.showCompletedDialog(subtitle, title)
                                } else if (isDeadlineToRate && isArchived) {
                                    val subtitle = fragment.getString(R.string.deadline_completed)
                                    val title = fragment.getString(R.string.deadline_completed_desc)
                                    fragment.showCompletedDialog(subtitle, title)
                                }
                            } else {
                                fragment.hideRating()
                            }
                        } else {
                            val price = viewModel.description?.price ?: "0.0"
                            val priceNormal = viewModel.description?.priceNormal ?: "0.0"

                            val isAvailableProgram = remainingQuota > 0
                            val isUnlimitedProgram = remainingQuota == 0 && maxQuota == 0

                            btnBuy.text = fragment.getString(R.string.follow_program)

                            containerArchived.visibleOrGone(false)

                            containerBottom.visibleOrGone(true)
                            fabAdd.show()
                            viewModel.description?.let {
                                // The price is labelled free only when both prices are zero. For
                                // example, a price of 50000 against a normal price of 75000 shows
                                // the normal price struck through next to the formatted price.
                                // When the prices are equal, only the price is shown.
                                if (price.toDouble() == 0.0 && priceNormal.toDouble() == 0.0) {
                                    tvPrice.text = fragment.getString(R.string.free_all_caps)
                                    tvPrice.setTextColor(fragment.requireActivity().resources.getColor(R.color.colorSuccess))
                                } else {
                                    tvPrice.text = FormatUtils.formatPrice(price, true)

                                    if (price.toDouble() < priceNormal.toDouble()) {
                                        tvPriceNormal.text = FormatUtils.formatPrice(priceNormal, true)
                                        tvPriceNormal.paintFlags = tvPriceNormal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        tvPriceNormal.visibleOrGone(true)
                                    }
                                }
                            }

                            // Payment buttons depend on the quota. An unlimited quota or seats
                            // left shows the payment container. A full quota shows the full button
                            // and hides the wishlist button.
                            if (maxQuota == 0) {
                                containerButtonPayment.visibleOrGone(true)
                                containerButtonFull.visibleOrGone(false)
                            } else {
                                if (remainingQuota == 0) {
                                    containerButtonPayment.visibleOrGone(false)
                                    containerButtonFull.visibleOrGone(true)
                                    btnFull.visibleOrGone(true)
                                    btnWhistlist.visibleOrGone(false)
                                } else {
                                    containerButtonPayment.visibleOrGone(true)
                                    containerButtonFull.visibleOrGone(false)
                                }
                            }

                            // This button needs a non-empty pmoID plus either seats left or an
                            // unlimited quota. For example, maxQuota 10 with remainingQuota 0
                            // hides it and disables add-to-cart.
                            if (viewModel.description?.pmoID?.isNotEmpty() == true && (isAvailableProgram || isUnlimitedProgram)) {
                                btnPrakerja.visibleOrGone(true)
                                fragment.updateAddToCartButton(true)
                            } else {
                                btnPrakerja.visibleOrGone(false)
                                fragment.updateAddToCartButton(false)
                            }

                            val isLoggedIn = fragment.sharedPreferences.isLoggedIn()
                            // A group-restricted program counts as limited unless the user is both
                            // logged in and has it bookmarked.
                            val limitedProgram = (!isLoggedIn || !viewModel.isBookmarked)

                            // A non-empty groupUsers list marks the program as restricted to a
                            // group. A logged-in user without a bookmark gets the
                            // search-another-program dialog, and a logged-out user gets the login
                            // dialog.
                            if (viewModel.groupUsers != null && viewModel.groupUsers?.isNotEmpty() == true) {
                                if (isLoggedIn) {
                                    if (!viewModel.isBookmarked) {
                                        fragment.showLimitedDialog(fragment.getString(R.string.search_another_program), false)
                                    }
                                } else {
                                    fragment.showLimitedDialog(fragment.getString(R.string.login_now), true)
                                }

                                // This block runs after the quota and price logic, so its label,
                                // button text and hidden button override whatever those steps
                                // chose.
                                if (limitedProgram) {
                                    tvPrice.text = fragment.getString(R.string.limitted)
                                    tvPrice.setTextColor(fragment.requireActivity().resources.getColor(R.color.colorSuccess))
                                    containerButtonPayment.visibleOrGone(true)
                                    containerButtonFull.visibleOrGone(false)
                                    btnPrakerja.visibleOrGone(false)
                                    btnBuy.text = fragment.getString(R.string.program_limitted)
                                }
                            }
                        }

                        // Tabs are added only while both lists are empty, so repeated description
                        // responses don't duplicate pages.
                        if (fragment.fragments.isEmpty() && fragment.titles.isEmpty()) {
                            val description = viewModel.description
                            if (description != null) {
                                // The `!!` references must already be set here or they throw.
                                // Owned programs get activity, description and score, with score
                                // at index 2, which OPEN_SCORE_TAB depends on. Other programs get
                                // only description and activity.
                                if (viewModel.isOwned) {
                                    fragment.fragments.add(fragment.addOnFragment!!)
                                    fragment.titles.add(fragment.getString(R.string.activity))

                                    fragment.fragments.add(fragment.descriptionFragment!!)
                                    fragment.titles.add(fragment.getString(R.string.description))

                                    fragment.fragments.add(fragment.cartFragment!!)
                                    fragment.titles.add(fragment.getString(R.string.tab_score))
                                } else {
                                    fragment.fragments.add(fragment.descriptionFragment!!)
                                    fragment.titles.add(fragment.getString(R.string.description))

                                    fragment.fragments.add(fragment.addOnFragment!!)
                                    fragment.titles.add(fragment.getString(R.string.activity))
                                }
                            }
                        }

                        var descriptionAdapter = FragmentListAdapter(
                            fragment.childFragmentManager,
                            fragment.lifecycle,
                            fragment.fragments
                        )

                        // The first-setup flag is read before the adapter is assigned, so the
                        // page-change callback below is registered exactly once.
                        val isFirstSetup = viewPager.adapter == null
                        if (viewPager.adapter == null) {
                            viewPager.adapter = descriptionAdapter
                            // Setting the limit to the page count keeps every tab page alive off
                            // screen.
                            viewPager.offscreenPageLimit = fragment.fragments.size

                            // Attaching the mediator creates the TabLayout tabs from the adapter,
                            // so the loop below can read them by index.
                            TabLayoutMediator(tabLayout, viewPager, TabConfigurator(fragment)).attach()
                        }

                        // Tabs are collected and given custom views only once. Each custom view
                        // takes its title from titles by the same index.
                        if (fragment.tabs.isEmpty()) {
                            for (i in 0 until tabLayout.tabCount) {
                                tabLayout.getTabAt(i)!!.let { tab ->
                                    fragment.tabs.add(tab)
                                    tab.customView = fragment.view?.createCustomTab(
                                        i,
                                        fragment.titles,
                                        Constant.TabType.LINE
                                    )
                                }
                            }
                        }

                        // This runs on every description response, with the tabs collected on the
                        // first one.
                        viewPager.setupTabs(fragment.tabs, false)

                        if (isFirstSetup) {
                            viewPager.registerOnPageChangeCallback(PageChangeListener(fragment))
                        }

                        // dialogShown keeps the archived dialog for owned free programs to a
                        // single showing per fragment instance.
                        if (viewModel.isOwned && viewModel.isFree) {
                            if (!fragment.dialogShown) {
                                fragment.showArchivedDialog()
                                fragment.dialogShown = true
                            }
                        }
                    }
                    // The loading and error layouts are hidden in both the available and the
                    // not-available cases.
                    containerLoading.visibleOrGone(false)
                    layoutLoadingProgram.visibleOrGone(false)
                    layoutLoading.visibleOrGone(false)
                    layoutError.visibleOrGone(false)
                }

                trace.stop()

                // The confirmed name is checked after every description bind, and again on
                // UPDATE_PROFILE.
                fragment.checkConfirmedName()
            }
            Response.OPEN_SCORE_TAB -> {
                val viewModel = fragment.viewModel as ProgramDetailViewModel
                // Index 2 is the score tab, which exists only in the owned tab order, so the
                // switch also requires a logged-in owner.
                if (viewModel.isLoggedIn && viewModel.isOwned) {
                    fragment.mViewDataBinding.viewPager.setCurrentItem(2, true)
                }
            }
            Response.SUBMIT_RATING -> {
                // After a rating submission, the rating UI is hidden, the loading dialog is closed
                // if present, and the description is requested again.
                fragment.hideRating()

                fragment.loadingDialog?.dismiss()

                fragment.loadProgramDescription()
            }
            Response.SUBMIT_FREE_ENROLL -> {
                val viewModel = fragment.viewModel as ProgramDetailViewModel

                // Only status 200 counts as success and shows the confirm dialog, whose listener
                // gets this observer. Any other status shows the response message in tvError.
                if (viewModel.response.status == 200) {
                    val message = fragment.resources.getText(R.string.get_program_success).toString()
                    val subtitle = fragment.getString(R.string.empty_string)
                    val title = fragment.getString(R.string.start_lessons)
                    val description = fragment.getString(R.string.empty_string)
                    val dialog = Dialogs.showConfirmDialog(fragment.requireActivity(), message, subtitle, title, description, R.drawable.ic_program_obtained, ProgramDialogListener(this))
                    dialog.show()
                } else {
                    viewModel.response.message.apply {
                        fragment.mViewDataBinding.tvError.setContent(this)
                    }
                }
            }
            Response.ADD_TO_CART -> {
                // With a pending payment, the user is sent to the account section and this
                // activity is finished instead of opening payment.
                if ((fragment.viewModel as ProgramDetailViewModel).hasPendingPayment) {
                    val context = fragment.requireContext()
                    fragment.openMainNavigation(context, Constant.NavigationType.ACCOUNT)
                    fragment.requireActivity().finish()
                } else {
                    fragment.openProgramPayment()
                }
            }
            Response.IS_ROOM_CREATED -> {
                // loading indicator shown while the chat room is being loaded
                val context = fragment.requireContext()
                val message = fragment.getString(R.string.connecting_to_qiscuss)
                // The dialog cannot be cancelled and its window is made transparent, so only the
                // inflated indicator layout is visible.
                val dialog = AlertDialog.Builder(context).create()

                val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_indicator, null)
                val textView = dialogView.findViewById<TextView>(R.id.tv_message)
                textView.text = message

                dialog.setCancelable(false)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setView(dialogView)
                dialog.show()

                val viewModel = fragment.viewModel as ProgramDetailViewModel
                // A missing room id becomes 0L. The open dialog is passed to RoomJoinCallback
                // together with this observer.
                viewModel.loadChatRooms(
                    viewModel.description?.roomId?.toLong() ?: 0L,
                    RoomJoinCallback(this, dialog)
                )
            }
            Response.UPDATE_PROFILE -> {
                fragment.checkConfirmedName()
            }
            else -> {
                //do nothing
            }
        }
    }

}
