/*
 * Shows recommendation cards and keeps at most one of them selected. A card click clears
 * isSelected on every item, marks the clicked one, stores its _id in selectedRecommendationId,
 * redraws the list and then calls the no-argument listener.
 */
package br.com.renvibex.cabeceira.recomendation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.recomendation.model.Recommendation

const val HEADER = 0
const val ITEM = 1

class RecommendationAdapter (
    private val context: Context,
    private val recommendationList: ArrayList<Recommendation>,
    private val listener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until a card is clicked; addRecommendations does not reset it, so it can keep an id
     * from an earlier list.
     */
    var selectedRecommendationId : String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_recommendation, parent, false)
        return RecommendationViewHolder(context, v)
    }

    override fun getItemCount(): Int {
        return recommendationList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val recommendationViewHolder = viewHolder as RecommendationViewHolder
        val currentRecommendation = recommendationList[position]
        recommendationViewHolder.bind(currentRecommendation)
        recommendationViewHolder.binding.cardRecommendation.setSafeOnClickListener {
            recommendationList.forEach { it.isSelected = false }
            currentRecommendation.isSelected = true
            selectedRecommendationId = currentRecommendation._id
            // A full refresh is needed because the previously selected card, at any position, must
            // be redrawn as unselected.
            notifyDataSetChanged()
            listener.invoke()
        }
    }

    /**
     * Clears and refills the list passed to the constructor in place, so the caller's list object
     * changes too.
     */
    fun addRecommendations(recommendations: List<Recommendation>){
        recommendationList.clear()
        recommendationList.addAll(recommendations)
        notifyDataSetChanged()
    }

    /**
     * Position 0 reports HEADER and every other position ITEM, while onCreateViewHolder inflates
     * item_recommendation whatever the type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            else -> ITEM
        }
    }
}
