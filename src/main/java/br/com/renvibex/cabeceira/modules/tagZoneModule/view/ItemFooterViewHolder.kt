/*
 * Holds a footer row in a RecyclerView and paints the whole row's background from a hex colour
 * string.
 */
package br.com.renvibex.cabeceira.modules.tagZoneModule.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.databinding.ItemFooterBinding
import br.com.renvibex.cabeceira.extension.color

class ItemFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemFooterBinding.bind(itemView)

    fun bind(backgroundColorHex: String) {
        binding.root.setBackgroundColor(backgroundColorHex.color())
    }
}
