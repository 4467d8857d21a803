package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders

import android.view.View
import android.view.ViewGroup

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

    private val defaultBottomMargin =
        (binding.goalCardSingleAction.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    fun bind(userGoal: UserGoal, isLastItem: Boolean? = false) {
        with(binding) {
            includeGoalCardSingleActionDescription.atomCardGoalTitle.setText(
                userGoal.title
            )
            includeGoalCardSingleActionDescription.atomCardGoalDescription.setText(
                userGoal.description
            )
            // Only a true isLastItem adds the 134 bottom margin. Null and false restore the
            // layout's bottom margin, so a recycled holder does not keep it.
            if (isLastItem == true) {
                binding.goalCardSingleAction.margin(bottom = 134f)
            } else {
                (binding.goalCardSingleAction.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.bottomMargin = defaultBottomMargin
                    binding.goalCardSingleAction.layoutParams = it
                }
            }
        }
    }
}
