/*
 * Shows one recent search term and makes both the term text and its leading icon fire the same
 * click callback. The close icon is exposed so the adapter can attach deletion.
 */
package br.com.renvibex.cabeceira.search.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener

class RecentSearchedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val recenSearchTerm: TextView = itemView.findViewById(R.id.text_recent_search_term)
    /**
     * Unlike the other views this one is public, so RecentSearchedAdapter can set its delete
     * listener.
     */
    val recentSearchClose: ImageView = itemView.findViewById(R.id.image_recent_searched_close_icon)
    private val recentSearchIcon: ImageView = itemView.findViewById(R.id.image_recent_searched_icon)

    fun bind(term: String, wasClicked: () -> Unit) {
        recenSearchTerm.text = term

        recenSearchTerm.setSafeOnClickListener {
            wasClicked()
        }

        recentSearchIcon.setSafeOnClickListener {
            wasClicked()
        }

    }

}
