/*
 * Fills a custom-goal detail card with one of three panels: in progress, failed, or archived
 * failed. bind hides all panels and then dispatches on the user goal's status and archived flag. A
 * null userGoal, or a status other than FAILED or IN_PROGRESS, leaves every panel hidden. The
 * failed panels only use fixed string resources, while the in-progress panel is built from
 * pagesPerDay.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemCustomGoalDetailCardBinding
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalStatus
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.extensions.gone
import br.com.renvibex.cabeceira.modules.coreModule.extensions.visible
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

/**
 * Every bind first hides all status panels, then the matching bind makes its own panel visible.
 */
class CustomGoalDetailCardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * The view binding, created once per holder and reused on every bind.
     */
    val binding: ItemCustomGoalDetailCardBinding = ItemCustomGoalDetailCardBinding.bind(itemView)

    val customGoalLeftButton = binding.includeLeftButton.atomGoalCardButton
    val customGoalRightButton = binding.includeRightButton.atomGoalCardButton
    val archivedCustomGoalButton = binding.includeSingleButton.atomGoalCardButton

    fun bind(userGoal: UserGoal?){
        val status = userGoal?.status

        binding.constraintCustomGoalInProgress.gone()
        binding.constraintCustomGoalFailed.gone()
        binding.constraintArchivedCustomGoalFailed.gone()

        // A null userGoal gives a null status, which matches neither branch.
        if(status == GoalStatus.FAILED.bodyValue()){
            // A null archived flag is read as not archived.
            val archived = userGoal?.archived ?: false
            if (archived) bindArchivedFailedCustomGoal() else bindFailedCustomGoal()
        }
        else if(status == GoalStatus.IN_PROGRESS.bodyValue()){
            bindInProgressGoal(userGoal)
        }
    }

    private fun bindInProgressGoal(userGoal: UserGoal?){
        // A null pagesPerDay becomes 0, which selects the plural form for 0 and also fills the
        // placeholder. The description below does the same.
        binding.tvCustomGoalTitle.text = itemView.context.resources.getQuantityString(
            R.plurals.goal_card_pages_title, userGoal?.pagesPerDay ?: 0, userGoal?.pagesPerDay ?: 0
        )

        binding.tvCustomGoalDescription.text = itemView.context.resources.getQuantityString(
            R.plurals.goal_card_pages_description, userGoal?.pagesPerDay ?: 0, userGoal?.pagesPerDay ?: 0
        )

        binding.tvCustomGoalSubtitle.text = itemView.context.getString(R.string.goal_card_page_subtitle)

        binding.constraintCustomGoalInProgress.visible()
    }

    private fun bindFailedCustomGoal(){
        binding.tvCustomGoalFailedTitle.text = itemView.context.getString(R.string.goal_card_failed_title)

        binding.tvCustomGoalFailedDescription.text = itemView.context.getString(R.string.goal_card_failed_description)

        // The non-archived failed panel offers both archive and edit. The archived panel below
        // keeps only the edit label.
        customGoalLeftButton.text = itemView.context.getString(R.string.archive_goal)
        customGoalRightButton.text = itemView.context.getString(R.string.goal_edit_button)

        binding.constraintCustomGoalFailed.visible()
    }

    private fun bindArchivedFailedCustomGoal(){
        binding.tvArchivedCustomGoalTitle.text = itemView.context.getString(R.string.goal_card_failed_title)

        binding.tvArchivedCustomGoalDescription.text = itemView.context.getString(R.string.goal_card_failed_description)

        archivedCustomGoalButton.text = itemView.context.getString(R.string.goal_edit_button)

        binding.constraintArchivedCustomGoalFailed.visible()
    }

}
