/*
 * Shows a section header: bind() writes the section title and the text of textShowMore, and the
 * caller passes both as ready strings.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.databinding.ItemSectionTitleBinding

class SectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemSectionTitleBinding.bind(itemView)

    fun bind(sectionTitle: String, optionsTitle: String) {
        with(binding) {
            textSectionTitle.setText(sectionTitle)
            textShowMore.setText(optionsTitle)
        }
    }
}
