/*
 * Shows a paged list of archived goals mixed with section headers, built from PagingData of
 * ArchivedGoalOrHeader and diffed by DiffUtilCallBack. getItemViewType sorts each row by whether
 * it carries a userGoal. onCreateViewHolder inflates the matching layout and onBindViewHolder
 * binds it. Tapping a goal card sends a NavigateBundle for GoalDetailActivity through
 * navigateAction, with the goal as a parcelable extra.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import br.com.renvibex.cabeceira.databinding.ItemArchivedGoalBinding
import br.com.renvibex.cabeceira.databinding.ItemArchivedSectionTitleBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.NavigateCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.ArchivedGoalOrHeader
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.archivedGoals.ArchiveGoalViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.archivedGoals.ArchiveSectionViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.archivedGoals.ArchiveViewHolder
import android.os.Bundle
import br.com.renvibex.cabeceira.util.NavigateBundle

class ArchivedGoalsAdapter(val navigateAction: NavigateCallbackAction) :
    PagingDataAdapter<ArchivedGoalOrHeader, ArchiveViewHolder>(DiffUtilCallBack) {

    /**
     * View type ids. getItemViewType, onCreateViewHolder and onBindViewHolder all branch on these
     * two values, so they must stay distinct.
     */
    var ITEM_HEADER = 0
        private set
    val ITEM_GOAL = 1

    override fun onBindViewHolder(holder: ArchiveViewHolder, position: Int) {
        when (holder.itemViewType) {
            // getItem can return null for a paging slot that has not loaded yet, and such rows are
            // typed as headers, so the section holder's bind receives the nullable item.
            ITEM_HEADER -> (holder as ArchiveSectionViewHolder).bind(getItem(position))
            ITEM_GOAL -> {
                (holder as ArchiveGoalViewHolder).run {
                    val item = getItem(position)
                    bind(item)

                    // The goal is captured at bind time and a new listener is attached on each
                    // bind, so the bundle carries the goal shown in that row when it was bound.
                    val goal = item?.userGoal
                    binding.cvArchivedGoal.setSafeOnClickListener {
                        navigateAction.onAction(
                            NavigateBundle(
                                GoalDetailActivity::class,
                                Bundle().apply {
                                    putParcelable("br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL", goal)
                                }
                            )
                        )
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchiveViewHolder {
        return when (viewType) {

            ITEM_HEADER -> {
                val itemViewBinding = ItemArchivedSectionTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                ArchiveSectionViewHolder(itemViewBinding.root)
            }

            ITEM_GOAL -> {
                val itemViewBinding = ItemArchivedGoalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                ArchiveGoalViewHolder(itemViewBinding.root)
            }

            else -> throw Exception()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on userGoal alone. A null item, or an item without a goal, becomes a
        // header (0); any item with a goal becomes a card (1).
        return when (getItem(position)?.userGoal) {
            null -> ITEM_HEADER
            else -> ITEM_GOAL
        }
    }

    /**
     * Lets PagingDataAdapter work out which rows moved, appeared or changed between loads.
     */
    object DiffUtilCallBack : DiffUtil.ItemCallback<ArchivedGoalOrHeader>() {

        override fun areItemsTheSame(
            oldItem: ArchivedGoalOrHeader,
            newItem: ArchivedGoalOrHeader
        ): Boolean {
            // Headers match on their header value; other rows match on goal id. Two items with
            // neither header nor goal therefore compare as the same, because both ids are null.
            return when (oldItem.header != null) {
                true -> oldItem.header == newItem.header
                else -> oldItem.userGoal?.id == newItem.userGoal?.id
            }
        }

        override fun areContentsTheSame(
            oldItem: ArchivedGoalOrHeader,
            newItem: ArchivedGoalOrHeader
        ): Boolean {
            // Relies on ArchivedGoalOrHeader's equals; a false result makes the adapter rebind
            // that row.
            return oldItem == newItem
        }
    }

}
