/*
 * Lists the user's goals between a fixed section title and an optional tag banner read from remote
 * config. orderViews builds the row sequence on every call: the title first, then one row per goal
 * chosen by status, or a no-data row when the list is empty, then the banner when it is active.
 * getItemCount and getItemViewType read that sequence, and onCreateViewHolder inflates one layout
 * per id. onBindViewHolder maps positions back to userGoals and wires taps to the callbacks passed
 * in. addList swaps the list and redraws everything.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.FirebaseRemoteConfigInstance
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.chronometer.view.ScreenFlowChronometerActivity
import br.com.renvibex.cabeceira.databinding.GoalNoDataBinding
import br.com.renvibex.cabeceira.databinding.ItemGoalCardDoubleActionBinding
import br.com.renvibex.cabeceira.databinding.ItemGoalCardInProgressBinding
import br.com.renvibex.cabeceira.databinding.ItemGoalCardSingleActionBinding
import br.com.renvibex.cabeceira.databinding.ItemSectionTitleBinding
import br.com.renvibex.cabeceira.databinding.ItemTagBannerBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalName
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalStatus
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.GoalCallBackAction
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.NavigateCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.StringCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.TagBanner
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.AvailableGoalViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.FailedCustomGoalViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.FailedGoalViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.InProgressGoalViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.NoDataViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.SectionTitleViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.SuccessGoalViewHolder
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.ui.ItemTagBannerViewHolder

import java.util.ArrayList

/**
 * View Types
 */
private const val ITEM_NO_DATA = 0
private const val ITEM_AVAILABLE_GOAL = 1
private const val ITEM_IN_PROGRESS_GOAL = 2
private const val ITEM_SUCCESS_GOAL = 3
private const val ITEM_FAILED_CUSTOM_GOAL = 4
private const val ITEM_FAILED_GOAL = 5
private const val ITEM_TAG_BANNER = 6
private const val ITEM_GOALS_SECTION_TITLE = 7

/**
 * These offsets are the view-type ids that orderViews emits and that onCreateViewHolder and
 * onBindViewHolder switch on.
 */
private const val VIEW_NO_DATA_OFFSET: Int = 0
private const val AVAILABLE_GOAL_OFFSET: Int = 1
private const val IN_PROGRESS_GOAL_OFFSET: Int = 2
private const val SUCCESS_GOAL_OFFSET: Int = 3
private const val FAILED_CUSTOM_GOAL_OFFSET: Int = 4
private const val FAILED_MONTHLY_GOAL_OFFSET: Int = 5
private const val TAG_BANNER_OFFSET: Int = 6
private const val SECTION_TITLE_OFFSET: Int = 7

/**
 * context is used both to inflate layouts and to read the section strings. addList replaces
 * userGoals.
 */
class GoalFragmentAdapter(
    val context: Context,
    var userGoals: ArrayList<UserGoal>,
    val navigateAction: NavigateCallbackAction,
    val shareAction: GoalCallBackAction,
    val archiveAction: GoalCallBackAction,
    val joinAction: GoalCallBackAction,
    val urlCallbackAction: StringCallbackAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The reference read at construction is used for the adapter's lifetime. Its active flag
     * decides whether a banner row is appended, and its URLs feed that row.
     */
    private val tagBanner: TagBanner = FirebaseRemoteConfigInstance.TAG_BANNER_GOALS

    /**
     * Each call rebuilds the whole sequence, so every lookup walks all goals.
     */
    override fun getItemViewType(position: Int): Int {
        return orderViews()[position]
    }

    override fun getItemCount() = orderViews().size

    /**
     * Success and failed-custom rows share the double-action card layout, and available and
     * failed-monthly rows share the single-action one; only the holder class differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_NO_DATA_OFFSET -> {
            val inflater = GoalNoDataBinding.inflate(LayoutInflater.from(context), parent, false)
            NoDataViewHolder(inflater.root)
        }
        AVAILABLE_GOAL_OFFSET -> {
            val inflater =
                ItemGoalCardSingleActionBinding.inflate(LayoutInflater.from(context), parent, false)
            AvailableGoalViewHolder(inflater.root)
        }
        IN_PROGRESS_GOAL_OFFSET -> {
            val inflater =
                ItemGoalCardInProgressBinding.inflate(LayoutInflater.from(context), parent, false)
            InProgressGoalViewHolder(inflater.root)
        }
        SUCCESS_GOAL_OFFSET -> {
            val inflater = ItemGoalCardDoubleActionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            SuccessGoalViewHolder(inflater.root)
        }
        FAILED_CUSTOM_GOAL_OFFSET -> {
            val inflater = ItemGoalCardDoubleActionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            FailedCustomGoalViewHolder(inflater.root)
        }
        FAILED_MONTHLY_GOAL_OFFSET -> {
            val inflater = ItemGoalCardSingleActionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            FailedGoalViewHolder(inflater.root)
        }
        TAG_BANNER_OFFSET -> {
            val inflater = ItemTagBannerBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            ItemTagBannerViewHolder(inflater.root)
        }
        SECTION_TITLE_OFFSET -> {
            val inflater = ItemSectionTitleBinding.inflate(LayoutInflater.from(context), parent, false)
            SectionTitleViewHolder(inflater.root)
        }
        else -> throw RuntimeException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_NO_DATA_OFFSET -> {
                val viewHolder = holder as NoDataViewHolder
            }
            AVAILABLE_GOAL_OFFSET -> {
                // position - 1 maps to userGoals because the title takes position 0 and each goal
                // with one of the four handled statuses adds one row, in list order. For example,
                // goals [available, success] give rows [7, 1, 3], so position 2 reads
                // userGoals[1].
                val isLastPosition = orderViews().size - 1 == position
                val data = userGoals[position - 1]
                val viewHolder = holder as AvailableGoalViewHolder
                viewHolder.bind(data, isLastPosition)
                // The button joins the goal; tapping elsewhere on the card opens its detail
                // screen.
                viewHolder.binding.includeGoalCardSingleActionButton.atomGoalCardButton.setSafeOnClickListener { joinAction.onAction(data) }
                viewHolder.binding.goalCardSingleAction.setSafeOnClickListener {
                    val bundle = Bundle()
                    bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL", data)
                    val intent = NavigateBundle(GoalDetailActivity::class, bundle)
                    navigateAction.onAction(intent)
                }
            }
            IN_PROGRESS_GOAL_OFFSET -> {
                // isLastPosition compares against the full row count, so with an active banner no
                // goal row is last. With three goals and no banner, only position 3 is last.
                val isLastPosition = orderViews().size - 1 == position
                val data = userGoals[position - 1]
                val viewHolder = holder as InProgressGoalViewHolder
                viewHolder.bind(data, isLastPosition)
                viewHolder.binding.goalCardDoubleAction.setSafeOnClickListener {
                    val bundle = Bundle()
                    bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL", data)
                    val intent = NavigateBundle(GoalDetailActivity::class, bundle)
                    navigateAction.onAction(intent)
                }
            }
            SUCCESS_GOAL_OFFSET -> {
                val isLastPosition = orderViews().size - 1 == position
                val data = userGoals[position - 1]
                val viewHolder = holder as SuccessGoalViewHolder
                viewHolder.bind(data, isLastPosition)
                viewHolder.binding.goalCardDoubleAction.setSafeOnClickListener {
                    val bundle = Bundle()
                    bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL", data)
                    val intent = NavigateBundle(GoalDetailActivity::class, bundle)
                    navigateAction.onAction(intent)
                }
                // The left button archives and the right one shares; both receive the goal
                // captured at bind.
                viewHolder.binding.includeGoalCardDoubleActionButtonLeft.atomGoalCardButton.setSafeOnClickListener { archiveAction.onAction(data) }
                viewHolder.binding.includeGoalCardDoubleActionButtonRight.atomGoalCardButton.setSafeOnClickListener { shareAction.onAction(data) }
            }
            FAILED_CUSTOM_GOAL_OFFSET -> {
                val isLastPosition = orderViews().size - 1 == position
                val data = userGoals[position - 1]
                val viewHolder = holder as FailedCustomGoalViewHolder
                viewHolder.bind(data, isLastPosition)
                viewHolder.binding.goalCardDoubleAction.setSafeOnClickListener {
                    val bundle = Bundle()
                    bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL", data)
                    val intent = NavigateBundle(GoalDetailActivity::class, bundle)
                    navigateAction.onAction(intent)
                }

                viewHolder.binding.includeGoalCardDoubleActionButtonLeft.atomGoalCardButton.setSafeOnClickListener { archiveAction.onAction(data) }
                // Failed-custom rows hold every failed goal not named MONTHLY_BOOK, so the right
                // button branches. Custom goals open the editor with EXTRA_EDIT_GOAL, and all
                // others take the else branch.
                viewHolder.binding.includeGoalCardDoubleActionButtonRight.atomGoalCardButton.setSafeOnClickListener {
                    val bundle = Bundle()
                    if (data.name == GoalName.CUSTOM_GOAL.bodyValue()) {
                        val bundleEdit = Bundle()
                        bundleEdit.putParcelable(
                            "br.com.renvibex.cabeceira.EXTRA_EDIT_GOAL",
                            data
                        )
                        val intent = NavigateBundle(UpsertGoalActivity::class, bundleEdit)
                        navigateAction.onAction(intent)
                    } else {
                        // Retry a failed book goal through the chronometer flow
                        bundle.putString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", data.bookId)
                        bundle.putInt(
                            "br.com.renvibex.cabeceira.EXTRA_REQUEST_GOAL",
                            1
                        )
                        val intent = NavigateBundle(
                            ScreenFlowChronometerActivity::class,
                            bundle,
                            requestCode = 42
                        )
                        navigateAction.onAction(intent)
                    }
                }
            }
            FAILED_MONTHLY_GOAL_OFFSET -> {
                val isLastPosition = orderViews().size - 1 == position
                val data = userGoals[position - 1]
                val viewHolder = holder as FailedGoalViewHolder
                viewHolder.bind(data, isLastPosition)
                // For failed monthly goals the button only archives; the card itself opens the
                // detail screen.
                viewHolder.binding.includeGoalCardSingleActionButton.atomGoalCardButton.setSafeOnClickListener { archiveAction.onAction(data) }
                viewHolder.binding.goalCardSingleAction.setSafeOnClickListener {
                    val bundle = Bundle()
                    bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL", data)
                    val intent = NavigateBundle(GoalDetailActivity::class, bundle)
                    navigateAction.onAction(intent)
                }
            }
            TAG_BANNER_OFFSET -> {
                val isLastPosition = orderViews().size - 1 == position
                val viewHolder = holder as ItemTagBannerViewHolder
                // The banner is always appended last, so isLastPosition is true here whenever the
                // banner is shown.
                viewHolder.bind(
                    tagBanner.imageUrl,
                    isLastPosition
                )
                viewHolder.binding.cardTag.setSafeOnClickListener {
                    urlCallbackAction.onAction(tagBanner.redirectUrl)
                }
            }
            SECTION_TITLE_OFFSET -> {
                val viewHolder = holder as SectionTitleViewHolder
                // Title and option text are read from resources on each bind. The option opens
                // ArchivedGoalsActivity with no extras.
                val title = context.getString(R.string.goal_section_title)
                val option = context.getString(R.string.goal_section_option)
                viewHolder.bind(title, option)
                viewHolder.binding.textShowMore.setSafeOnClickListener {
                    val intent =
                        NavigateBundle(ArchivedGoalsActivity::class)
                    navigateAction.onAction(intent)
                }
            }
            else -> throw RuntimeException()
        }
    }

    /**
     * For example, no goals and an active banner give [7, 0, 6]. One in-progress goal and one
     * failed monthly goal with no banner give [7, 2, 5].
     */
    private fun orderViews(): ArrayList<Int> {
        val result = arrayListOf<Int>()

        result.add(
            SECTION_TITLE_OFFSET
        )

        // A goal whose status matches none of the four branches adds no row.
        if (userGoals.isNotEmpty()) {
            userGoals.forEach {
                when (it.status) {
                    GoalStatus.AVAILABLE.bodyValue() -> {
                        result.add(AVAILABLE_GOAL_OFFSET)
                    }
                    GoalStatus.IN_PROGRESS.bodyValue() -> {
                        result.add(IN_PROGRESS_GOAL_OFFSET)
                    }
                    GoalStatus.SUCCESS.bodyValue() -> {
                        result.add(SUCCESS_GOAL_OFFSET)
                    }
                    GoalStatus.FAILED.bodyValue() -> {
                        result.add(getFailedGoal(it.name))
                    }
                }
            }
        } else {
            result.add(VIEW_NO_DATA_OFFSET)
        }

        if (tagBanner.active) {
            result.add(TAG_BANNER_OFFSET)
        }

        return result
    }

    /**
     * Only MONTHLY_BOOK failures get the single-action failed card; every other name uses the
     * failed-custom card.
     */
    private fun getFailedGoal(name: String): Int {
        return if (name == GoalName.MONTHLY_BOOK.bodyValue()) {
            FAILED_MONTHLY_GOAL_OFFSET
        } else {
            FAILED_CUSTOM_GOAL_OFFSET
        }
    }

    /**
     * Keeps the caller's list object rather than a copy, then redraws all rows.
     */
    fun addList(userGoals: ArrayList<UserGoal>) {
        this.userGoals = userGoals
        notifyDataSetChanged()
    }
}
