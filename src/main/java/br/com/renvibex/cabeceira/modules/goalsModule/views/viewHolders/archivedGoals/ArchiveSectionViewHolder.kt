/*
 * Binds a section header row of the archived goals list, showing the item's header text or an
 * empty string when the item or header is null.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.archivedGoals

import android.view.View
import br.com.renvibex.cabeceira.databinding.ItemArchivedSectionTitleBinding
import br.com.renvibex.cabeceira.modules.coreModule.models.ArchivedGoalOrHeader

class ArchiveSectionViewHolder(itemView: View) : ArchiveViewHolder(itemView) {

    val binding = ItemArchivedSectionTitleBinding.bind(itemView)

    override fun bind(archivedGoalOrHeader: ArchivedGoalOrHeader?) {
        binding.tvSectionTitle.text = archivedGoalOrHeader?.header ?: ""
    }
}
