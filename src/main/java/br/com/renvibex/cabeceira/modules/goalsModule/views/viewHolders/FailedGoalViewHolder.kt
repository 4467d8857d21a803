/*
 * Fills a single-action goal card for a failed goal with the failed border, title, description, a
 * progress count and bar, and one archive button. It uses the same layout binding as the
 * available-goal holder but also writes the progress section, which that holder leaves untouched.
 * Each bind() rewrites all of these views, and lastItem decides the bottom spacing.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemGoalCardSingleActionBinding
import br.com.renvibex.cabeceira.modules.coreModule.extensions.margin
import br.com.renvibex.cabeceira.modules.coreModule.extensions.visible
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

class FailedGoalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemGoalCardSingleActionBinding.bind(itemView)

    fun bind(userGoal: UserGoal, lastItem: Boolean) {
        with(binding) {
            val includeDescription = includeGoalCardSingleActionDescription
            val includeProgress = includeProgressBar
            val includeButton = includeGoalCardSingleActionButton
            constraintGoalSingleAction.background = itemView.context.getDrawable(
                R.drawable.failed_goal_border
            )
            // Called on every bind because the progress container belongs to the shared
            // single-action layout. The available-goal holder does not call it.
            constraintProgress.visible()
            includeDescription.atomCardGoalTitle.setText(
                userGoal.title
            )
            includeDescription.atomCardGoalDescription.setText(
                userGoal.description
            )
            includeProgress.atomGoalCardProgressCount.setText(
                userGoal.progress.toString()
            )
            // Shown next to the count above, so progress 3 and goal 10 read as "3" and "/10".
            includeProgress.atomGoalCardProgressGoal.setText(
                "/${userGoal.goal}"
            )
            includeProgress.atomGoalCardProgressBar.progress =
                userGoal.progressPercentage ?: 0
            includeButton.atomGoalCardButton.setText(
                itemView.context.getString(R.string.archive_goal)
            )
            // The 134 bottom margin is set only when lastItem is true and is set back to the
            // layout's 0 otherwise.
            if (lastItem) {
                goalCardSingleAction.margin(
                    bottom = 134f
                )
            } else {
                goalCardSingleAction.margin(bottom = 0f)
            }
        }
    }
}
