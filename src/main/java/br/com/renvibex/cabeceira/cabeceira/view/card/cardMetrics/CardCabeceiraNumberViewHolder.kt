/*
 * Fills a number card: the card's main text goes into the title view and its subtitle into the
 * subtitle view, and the card's own title field is not shown.
 */
package br.com.renvibex.cabeceira.cabeceira.view.card.cardMetrics

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.cabeceira.model.Card

class CardCabeceiraNumberViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val title = itemView.findViewById<TextView>(R.id.text_title)
    private val subtitle = itemView.findViewById<TextView>(R.id.text_subtitle)

    fun bind(card: Card){
        title.text = card.mainText
        subtitle.text = card.subtitle
    }
}
