/*
 * Feeds a RecyclerView from a list of ExploreList moods, inflating item_explore_mood rows into
 * MoodViewHolder and handing every holder the same IExplore listener, so taps are routed through
 * it.
 */
package br.com.renvibex.cabeceira.explore.view.mood

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.explore.model.ExploreList
import br.com.renvibex.cabeceira.explore.view.IExplore

class MoodAdapter(
  private val moodList: ArrayList<ExploreList>,
  private val listener: IExplore
) : RecyclerView.Adapter<MoodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        val view = LayoutInflater
            .from(parent.context).inflate(R.layout.item_explore_mood, parent, false)
        return MoodViewHolder(view, listener)
    }

    /**
     * The count follows the backing list size at each call; this adapter has no method that
     * changes the list.
     */
    override fun getItemCount(): Int = moodList.size

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) =
        holder.bind(moodList[position])
}
