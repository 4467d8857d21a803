/*
 * Fills a text card's three views: the title view from the card's title, the description view from
 * its main text, and the subtitle view from its subtitle.
 */
package br.com.renvibex.cabeceira.cabeceira.view.card.cardMetrics

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.cabeceira.model.Card

class CardCabeceiraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val title = itemView.findViewById<TextView>(R.id.text_title)
    private val description = itemView.findViewById<TextView>(R.id.text_description)
    private val subtitle = itemView.findViewById<TextView>(R.id.text_subtitle)

    /**
     * Unlike the number card, this layout also shows the card's title.
     */
    fun bind(card: Card){
        title.text = card.title
        description.text = card.mainText
        subtitle.text = card.subtitle
    }
}
