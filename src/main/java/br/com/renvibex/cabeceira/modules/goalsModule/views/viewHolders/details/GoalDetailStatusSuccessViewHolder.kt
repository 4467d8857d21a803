/*
 * Binds the completed-goal status row: a progress block with the conclusion label, the count and
 * the target, plus a share button whose label is set here.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.AtomGoalCardButtonBinding
import br.com.renvibex.cabeceira.databinding.ItemGoalDetailStatusSuccessBinding
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

class GoalDetailStatusSuccessViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val binding = ItemGoalDetailStatusSuccessBinding.bind(itemView)
    /**
     * Kept public; no click handler is attached in this class.
     */
    val button: AtomGoalCardButtonBinding = binding.includeButton
    fun bind(userGoal: UserGoal?) {
        val includeProgress = binding.includeProgress
        includeProgress.tvProgressLeading.text = itemView.context.getString(R.string.goal_conclusion)
        // For progress 3 and goal 5, the row reads 3 and /5. The bar takes progressPercentage
        // directly, or 0 when the goal or that value is null.
        includeProgress.atomGoalCardProgressCount.text = userGoal?.progress.toString()
        includeProgress.atomGoalCardProgressGoal.text = "/${userGoal?.goal.toString()}"
        includeProgress.atomGoalCardProgressBar.progress = userGoal?.progressPercentage ?: 0
        button.atomGoalCardButton.text = itemView.context.getString(R.string.share_goal)
    }
}
