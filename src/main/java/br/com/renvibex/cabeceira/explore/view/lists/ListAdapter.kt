/*
 * Feeds a RecyclerView from a mutable list of ExploreList entries, inflating item_explore_list
 * rows into ListViewHolder and binding each row by position.
 */
package br.com.renvibex.cabeceira.explore.view.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.explore.model.ExploreList

class ListAdapter(private val lists: ArrayList<ExploreList>) : RecyclerView.Adapter<ListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view = LayoutInflater
            .from(parent.context).inflate(R.layout.item_explore_list, parent, false)
        return ListViewHolder(view)
    }

    override fun getItemCount(): Int = lists.size

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) =
        holder.bind(lists[position])

    /**
     * Replaces the contents in place, so the list passed to the constructor changes too; the full
     * refresh redraws every row, and an empty argument leaves zero items.
     */
    fun addLists(exploreLists: List<ExploreList>) {
        lists.clear()
        lists.addAll(exploreLists)
        notifyDataSetChanged()
    }
}
