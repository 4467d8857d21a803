/*
 * Lists recent search terms, calling onSelectItem when a term is tapped and deleting it when its
 * close icon is tapped. A deletion removes the term from the in-memory list with an item-removal
 * notification, and also from the recent-search list stored with Hawk.
 */
package br.com.renvibex.cabeceira.search.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import com.orhanobut.hawk.Hawk

class RecentSearchedAdapter(private val context: Context, private val terms: ArrayList<String>,
                            private val onSelectItem: (String) -> Unit) : RecyclerView.Adapter<RecentSearchedViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchedViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recent_searches, parent, false)
        return RecentSearchedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecentSearchedViewHolder, position: Int) {
        val term = terms[position]
        holder.bind(term) {
            onSelectItem(term)
        }
        // The close listener is set here because deletion needs the adapter's list and its notify
        // calls.
        holder.recentSearchClose.setSafeOnClickListener {
            deleteTerm(term)
        }
    }

    override fun getItemCount() = terms.size

    fun addTerms(newTerms: ArrayList<String>) {
        terms.clear()
        terms.addAll(newTerms)
        notifyDataSetChanged()
    }

    private fun deleteTerm(deletedTerm: String) {
        // The position is looked up at click time, because earlier deletions shift indices. With
        // duplicates only the first match goes, and a term already removed gives -1 and nothing
        // happens.
        val position = terms.indexOf(deletedTerm)
        if (position >= 0) {
            terms.removeAt(position)
            notifyItemRemoved(position)
            removeLocalSearch(deletedTerm)
        }
    }

    private fun removeLocalSearch(query: String){
        // Reads the stored list, removes the first matching term and writes the list back under
        // the same key.
        val terms = Hawk.get<ArrayList<String>>("br.com.renvibex.cabeceira.RECENT_SEARCH")
        terms.remove(query)
        Hawk.put("br.com.renvibex.cabeceira.RECENT_SEARCH", terms)
    }

}
