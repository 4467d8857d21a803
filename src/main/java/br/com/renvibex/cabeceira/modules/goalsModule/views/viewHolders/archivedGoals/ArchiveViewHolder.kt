/*
 * Shared base for the goal and section holders, so one bind call with the same nullable item fills
 * either row kind.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.archivedGoals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.modules.coreModule.models.ArchivedGoalOrHeader

abstract class ArchiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(archivedGoalOrHeader: ArchivedGoalOrHeader?)
}
