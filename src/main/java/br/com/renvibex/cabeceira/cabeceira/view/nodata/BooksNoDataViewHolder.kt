package br.com.renvibex.cabeceira.cabeceira.view.nodata

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.databinding.ItemCabeceiraNoBookBinding

class BooksNoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemCabeceiraNoBookBinding.bind(itemView)

    /**
     * textColor, cardColor and drawable are resource ids resolved here, not raw color values;
     * textColor also tints the image.
     */
    fun bind(title: String, text: String, textColor: Int, cardColor: Int, drawable: Int) {
        binding.textTitle.text = title
        binding.textNoBooksCabeceira.text = text
        binding.textNoBooksCabeceira.setTextColor(ContextCompat.getColor(itemView.context, textColor))
        binding.cardNoBooksCabeceira.setCardBackgroundColor(ContextCompat.getColor(itemView.context, cardColor))
        binding.imageNoBooksCabeceira.setImageDrawable(ContextCompat.getDrawable(itemView.context, drawable))
        binding.imageNoBooksCabeceira.setColorFilter(ContextCompat.getColor(itemView.context, textColor))
    }
}
