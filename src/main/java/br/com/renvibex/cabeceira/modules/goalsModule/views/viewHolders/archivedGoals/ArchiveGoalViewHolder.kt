/*
 * Fills one archived-goal row from the userGoal inside an ArchivedGoalOrHeader. The card border
 * shows success or failure, and string resources format the title, date period and
 * progress-versus-target line. Every field is read through safe calls, so a null item or goal
 * still binds without throwing.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.archivedGoals

import android.view.View
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemArchivedGoalBinding
import br.com.renvibex.cabeceira.modules.coreModule.enums.CustomGoalType
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalStatus
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.extensions.ddmmyyyy
import br.com.renvibex.cabeceira.modules.coreModule.models.ArchivedGoalOrHeader

class ArchiveGoalViewHolder(itemView: View) : ArchiveViewHolder(itemView) {

    val binding = ItemArchivedGoalBinding.bind(itemView)

    override fun bind(archivedGoalOrHeader: ArchivedGoalOrHeader?) {
        val goal = archivedGoalOrHeader?.userGoal
        val startDate = goal?.startDate?.ddmmyyyy()
        val endDate = goal?.finishDate?.ddmmyyyy()
        val progress = goal?.progress
        val goalNumber = goal?.goal
        val goalStatus = goal?.status

        // Only an exact match with the success body value gets the success border; any other
        // status, including null, gets the failed border.
        if (goalStatus == GoalStatus.SUCCESS.bodyValue())
            binding.constraint.background = itemView.context.getDrawable(R.drawable.success_goal_border)
        else
            binding.constraint.background = itemView.context.getDrawable(R.drawable.failed_goal_border)

        binding.tvCardTitle.text = goal?.title ?: ""
        binding.tvGoalPeriod.text = itemView.context.getString(R.string.archived_goal_period).format(startDate, endDate)

        // Page goals use the pages template and every other non-null type uses the book template;
        // both receive progress, then target.
        goal?.type?.let { type ->
            val bodyValue = CustomGoalType.PAGE.bodyValue()
            if (type == bodyValue)
                binding.tvGoalResult.text = itemView.context.getString(R.string.archived_goal_result_pages).format(progress, goalNumber)
            else
                binding.tvGoalResult.text = itemView.context.getString(R.string.archived_goal_result_book).format(progress, goalNumber)
        }
    }
}
