/*
 * Fills an empty-state row with caller-supplied texts, colors and icon.
 */
package br.com.renvibex.cabeceira.cabeceira.view.nodata

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.databinding.ItemCabeceiraNoBookBinding

class BooksNoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemCabeceiraNoBookBinding.bind(itemView)

    /**
     * colorMain, colorRipple and icResource are resource ids resolved through the view's context.
     * colorMain tints both the subtitle text and the icon, and colorRipple fills the card
     * background.
     */
    fun bind(title: String, subTitle: String, colorMain: Int, colorRipple: Int, icResource: Int) {
        binding.textTitle.text = title
        binding.textNoBooksCabeceira.text = subTitle
        binding.textNoBooksCabeceira.setTextColor(ContextCompat.getColor(itemView.context, colorMain))
        binding.cardNoBooksCabeceira.setCardBackgroundColor(ContextCompat.getColor(itemView.context, colorRipple))
        binding.imageNoBooksCabeceira.setImageDrawable(ContextCompat.getDrawable(itemView.context, icResource))
        binding.imageNoBooksCabeceira.setColorFilter(ContextCompat.getColor(itemView.context, colorMain))
    }
}
