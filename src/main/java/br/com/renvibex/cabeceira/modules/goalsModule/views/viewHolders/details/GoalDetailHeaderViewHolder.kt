/*
 * Fills the header row of a goal detail list with the goal's title and description. It also
 * decides whether the header's button area is shown.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.databinding.ItemGoalDetailHeaderBinding
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalName
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalStatus
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.extensions.gone
import br.com.renvibex.cabeceira.modules.coreModule.extensions.visible
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

class GoalDetailHeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val binding = ItemGoalDetailHeaderBinding.bind(itemView)
    fun bind(userGoal: UserGoal?) {
        binding.tvTitle.text = userGoal?.title
        binding.tvSubtitle.text = userGoal?.description
        // The area is shown only for a monthly-book goal whose status is available; a null goal
        // fails both comparisons and hides it. The explicit gone branch is needed because a
        // recycled holder may still show the area from an earlier goal.
        if (userGoal?.name == GoalName.MONTHLY_BOOK.bodyValue() &&
            userGoal?.status == GoalStatus.AVAILABLE.bodyValue()) {
                binding.constraintButton.visible()
            } else {
            binding.constraintButton.gone()
        }
    }
}
