/*
 * Fills a double-action goal card for a failed goal: bind() puts on the failed border, writes the
 * goal's title and description, shows progress as a count beside "/goal" with a bar, and labels
 * the two buttons archive and edit. Every view it touches is written on each call, so a recycled
 * holder shows only the latest goal. The caller must pass lastItem so that the bottom spacing is
 * either set or cleared.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemGoalCardDoubleActionBinding
import br.com.renvibex.cabeceira.modules.coreModule.extensions.margin
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

class FailedCustomGoalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder from the item view, so bind() can be called again and again as the
     * RecyclerView reuses this holder for other goals.
     */
    val binding = ItemGoalCardDoubleActionBinding.bind(itemView)

    fun bind(userGoal: UserGoal, lastItem: Boolean) {
        with(binding) {
            val includeDescription = includeDescription
            val includeProgress = includeProgress
            val includeButtonLeft = includeGoalCardDoubleActionButtonLeft
            val includeButtonRight = includeGoalCardDoubleActionButtonRight
            constraintCardGoalDoubleAction.background = itemView.context.getDrawable(
                R.drawable.failed_goal_border
            )
            includeDescription.atomCardGoalTitle.setText(
                userGoal.title
            )
            includeDescription.atomCardGoalDescription.setText(
                userGoal.description
            )
            includeProgress.atomGoalCardProgressCount.setText(
                userGoal.progress.toString()
            )
            includeProgress.atomGoalCardProgressGoal.setText(
                "/${userGoal.goal}"
            )
            // A null progressPercentage sets the bar to 0 instead of leaving the previous goal's
            // value in place.
            includeProgress.atomGoalCardProgressBar.progress =
                userGoal.progressPercentage ?: 0
            includeButtonLeft.atomGoalCardButton.setText(
                itemView.context.getString(R.string.archive_goal)
            )
            includeButtonRight.atomGoalCardButton.setText(
                itemView.context.getString(R.string.goal_edit_button)
            )
            // The 134 bottom margin is set only for the last item; other items get back the
            // layout's 0.
            if (lastItem) {
                goalCardDoubleAction.margin(
                    bottom = 134f
                )
            } else {
                goalCardDoubleAction.margin(bottom = 0f)
            }
        }
    }
}
