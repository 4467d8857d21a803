/*
 * Fills one grid cell from a Recommendation: its name, its thumbnail with a placeholder color
 * while loading, and a color scheme that shows whether it is selected.
 */
package br.com.renvibex.cabeceira.recomendation.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemRecommendationBinding
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.recomendation.model.Recommendation

class RecommendationViewHolder(
    private val context: Context,
    itemView: View
): RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder, so each call to bind reuses the same views for whatever item it
     * shows.
     */
    val binding = ItemRecommendationBinding.bind(itemView)

    fun bind(recommendation: Recommendation) {

        binding.textRecommendation.text = recommendation.name

        binding.imageRecommendation.bindImage(context, recommendation.thumb, placeHolder = R.color.titan_white)

        // Both branches set the text and card colors, so a recycled holder never keeps the colors
        // of the item it showed before.
        if (recommendation.isSelected) {
            binding.textRecommendation.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.cardRecommendation.setCardBackgroundColor(ContextCompat.getColor(context, R.color.vivid_tangerine))
        } else {
            binding.textRecommendation.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            binding.cardRecommendation.setCardBackgroundColor(ContextCompat.getColor(context, R.color.titan_white))
        }

    }

}
