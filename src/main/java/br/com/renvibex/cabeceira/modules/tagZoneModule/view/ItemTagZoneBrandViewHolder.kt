/*
 * Holds a brand row in a RecyclerView; binding makes the brand tag visible.
 */
package br.com.renvibex.cabeceira.modules.tagZoneModule.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.databinding.ItemTagZoneBrandBinding

class ItemTagZoneBrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemTagZoneBrandBinding.bind(itemView)

    fun bind() {
        // Setting it on every bind means a reused holder always shows the tag, whatever state it
        // had before.
        binding.tagBrand.visibility = View.VISIBLE
    }
}
