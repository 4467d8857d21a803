/*
 * Binds the goal detail action row by filling the see-book and delete-goal button labels from
 * string resources. No click handling is set here, and the binding is left public.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemGoalDetailButtonBinding

class GoalDetailButtonViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val binding = ItemGoalDetailButtonBinding.bind(itemView)
    fun bind() {
        binding.btnSeeBook.text = itemView.context.getString(R.string.goal_detail_go_to_book)
        binding.btnDeleteGoal.text = itemView.context.getString(R.string.delete_goal_button_title)
    }
}
