/*
 * Binds a goal status card with the progress count, the target and a centred progress bar, and
 * gives the card a failed border for failed goals.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemGoalDetailStatusBinding
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalStatus
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

class GoalDetailStatusViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val binding = ItemGoalDetailStatusBinding.bind(itemView)
    fun bind(userGoal: UserGoal?) {
        binding.tvGoal.text = "/${userGoal?.goal.toString()}"
        binding.tvProgress.text = userGoal?.progress.toString()
        // Only a status equal to the FAILED body value changes the background, using a drawable
        // read from the holder's own context.
        if (userGoal?.status == GoalStatus.FAILED.bodyValue()) {
            binding.constraintCardRoot.background =
                itemView.context.getDrawable(R.drawable.failed_goal_border)
        }
        // Falls back to 0 when the goal or its percentage is null.
        binding.centralizedProgressBar.progress = userGoal?.progressPercentage ?: 0
    }
}
