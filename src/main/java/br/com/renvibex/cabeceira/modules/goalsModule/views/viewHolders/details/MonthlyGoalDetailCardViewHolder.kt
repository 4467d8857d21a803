/*
 * Fills the monthly goal card with a title, a description and a button label. Each is taken from
 * the goal's challenge card info when present, and otherwise from a default string resource.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemMonthlyGoalDetailCardBinding
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

class MonthlyGoalDetailCardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val binding = ItemMonthlyGoalDetailCardBinding.bind(itemView)
    /**
     * Held as a field so code outside bind can reach the button; no listener is attached in this
     * class.
     */
    val monthlyGoalButton: Button = binding.includeSingleButton.atomGoalCardButton
    fun bind(userGoal: UserGoal?) {
        // Each fallback applies on its own: if the challenge card info has a title but no
        // description, the title comes from the goal and the description from the default
        // resource. A null goal uses all three defaults.
        val title = userGoal?.challengeCardInfo?.title
            ?: itemView.context.getString(R.string.goal_card_monthly_title)
        binding.tvMonthlyGoalTitle.text = title

        val description = userGoal?.challengeCardInfo?.description
            ?: itemView.context.getString(R.string.goal_card_monthly_description)
        binding.tvMonthlyGoalDescription.text = description

        val buttonText = userGoal?.challengeCardInfo?.buttonText
            ?: itemView.context.getString(R.string.goal_card_about_tag)
        monthlyGoalButton.text = buttonText
    }
}
