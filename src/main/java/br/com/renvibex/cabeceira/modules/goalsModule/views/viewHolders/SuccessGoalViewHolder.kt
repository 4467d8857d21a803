/*
 * Fills a double-action goal card for a succeeded goal with the success border, the goal's title,
 * description and progress, and two buttons labelled to archive and share. It shares its layout
 * and order of steps with the failed custom-goal holder and differs only in the border drawable
 * and the button labels. Each bind() rewrites every field it touches, and isLastItem, nullable and
 * false by default, sets or clears the bottom spacing.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemGoalCardDoubleActionBinding
import br.com.renvibex.cabeceira.modules.coreModule.extensions.margin
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

class SuccessGoalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemGoalCardDoubleActionBinding.bind(itemView)

    fun bind(
        userGoal: UserGoal,
        isLastItem: Boolean? = false
    ) {
        with(binding) {
            val includeDescription = includeDescription
            val includeProgress = includeProgress
            val includeButtonLeft = includeGoalCardDoubleActionButtonLeft
            val includeButtonRight = includeGoalCardDoubleActionButtonRight
            // Set on every bind so that the success border replaces whatever background the layout
            // or an earlier bind left.
            constraintCardGoalDoubleAction.background = itemView.context.getDrawable(
                R.drawable.success_goal_border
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
            includeProgress.atomGoalCardProgressBar.progress =
                userGoal.progressPercentage ?: 0
            // Both labels are literal strings here, not looked up from string resources the way
            // the failed holders' labels are.
            includeButtonLeft.atomGoalCardButton.setText(
                "Arquivar"
            )
            includeButtonRight.atomGoalCardButton.setText(
                "Compartilhar"
            )
            // The 134 bottom margin applies only when isLastItem is true; otherwise it is cleared on
            // a recycled holder.
            if (isLastItem == true) {
                binding.goalCardDoubleAction.margin(bottom = 134f)
            } else {
                binding.goalCardDoubleAction.margin(bottom = 0f)
            }
        }
    }
}
