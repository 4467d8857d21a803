/*
 * Fills the in-progress goal card with the goal's title, description and progress, and leaves its
 * background and buttons as the layout defines them. bind() takes a nullable isLastItem that
 * defaults to false, so callers may leave it out.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.databinding.ItemGoalCardInProgressBinding
import br.com.renvibex.cabeceira.modules.coreModule.extensions.margin
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

class InProgressGoalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemGoalCardInProgressBinding.bind(itemView)

    fun bind(userGoal: UserGoal, isLastItem: Boolean? = false) {
        with(binding) {
            includeGoalCardDoubleActionDescription.atomCardGoalTitle.setText(
                userGoal.title
            )
            includeGoalCardDoubleActionDescription.atomCardGoalDescription.setText(
                userGoal.description
            )
            // The bar is set before the count text. A null progressPercentage shows an empty bar
            // rather than the value from a previously bound goal.
            includeGoalCardSingleActionProgress.atomGoalCardProgressBar.progress =
                userGoal.progressPercentage ?: 0
            includeGoalCardSingleActionProgress.atomGoalCardProgressCount.setText(
                userGoal.progress.toString()
            )
            // For goal 10 this shows "/10" beside the count written just above.
            includeGoalCardSingleActionProgress.atomGoalCardProgressGoal.setText(
                "/${userGoal.goal}"
            )
            // Only a true value adds the 134 bottom margin. Null and false set it back to
            // the layout's 0.
            if (isLastItem == true) {
                binding.goalCardDoubleAction.margin(bottom = 134f)
            } else {
                binding.goalCardDoubleAction.margin(bottom = 0f)
            }
        }
    }
}
