/*
 * Shows metric cards from CardResponse items, choosing the layout from each item's type string:
 * "text" uses a three-text layout and "number" uses a two-text one. The list is the one given at
 * construction and is never changed here. Layouts are inflated with the stored context rather than
 * the parent's.
 */
package br.com.renvibex.cabeceira.cabeceira.view.card.cardMetrics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.cabeceira.model.CardResponse

private const val ITEM_NUMBER = 1
private const val ITEM_TEXT = 0

class CardCabeceiraAdapter(private val context: Context,
                           private val cards: ArrayList<CardResponse> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TEXT) {
            val view =
                LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_cabeceira_card,
                              parent,
                              false)

            return CardCabeceiraViewHolder(view)
        }
        val view =
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_cabeceira_card_number,
                    parent,
                    false)

        return CardCabeceiraNumberViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder,
                                  position: Int) {
        if(viewHolder.itemViewType == ITEM_TEXT){
            (viewHolder as CardCabeceiraViewHolder).bind(cards[position].data)
        }else if(viewHolder.itemViewType == ITEM_NUMBER){
            (viewHolder as CardCabeceiraNumberViewHolder).bind(cards[position].data)
        }
    }

    override fun getItemCount(): Int = cards.size

    /**
     * Any other type maps to -1. onCreateViewHolder treats every non-zero type as the number
     * layout, and onBindViewHolder binds only types 0 and 1, so such a row is inflated but left
     * unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return when(cards[position].type){
            "text" -> ITEM_TEXT
            "number" -> ITEM_NUMBER
            else -> -1
        }
    }
}
