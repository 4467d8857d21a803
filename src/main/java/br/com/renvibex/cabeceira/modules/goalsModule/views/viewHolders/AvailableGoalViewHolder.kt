package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.databinding.ItemGoalCardSingleActionBinding
import br.com.renvibex.cabeceira.modules.coreModule.extensions.margin
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

/**
 * Card for a goal the user can still pick: shows only the title and description, with no progress
 * row or border.
 */
class AvailableGoalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemGoalCardSingleActionBinding.bind(itemView)

    fun bind(userGoal: UserGoal, isLastItem: Boolean? = false) {
        with(binding) {
            includeGoalCardSingleActionDescription.atomCardGoalTitle.setText(
                userGoal.title
            )
            includeGoalCardSingleActionDescription.atomCardGoalDescription.setText(
                userGoal.description
            )
            // Only a true isLastItem adds the 134 bottom margin. Null and false set it back
            // to the layout's 0, so a recycled holder does not keep it.
            if (isLastItem == true) {
                binding.goalCardSingleAction.margin(bottom = 134f)
            } else {
                binding.goalCardSingleAction.margin(bottom = 0f)
            }
        }
    }
}
