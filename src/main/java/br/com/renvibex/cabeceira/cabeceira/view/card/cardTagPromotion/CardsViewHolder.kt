/*
 * Wraps a row whose layout contains a nested RecyclerView and exposes it as recycler, so callers
 * can attach an adapter and a layout manager to it.
 */
package br.com.renvibex.cabeceira.cabeceira.view.card.cardTagPromotion

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.databinding.ItemCabeceiraRecyclerCardsBinding

class CardsViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemCabeceiraRecyclerCardsBinding.bind(itemView)
    val recycler : RecyclerView = binding.recyclerCabeceiraCards
}
