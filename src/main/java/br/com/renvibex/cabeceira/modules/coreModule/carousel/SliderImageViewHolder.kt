/*
 * Carousel view holder that shows one image URL per slide. The inflated layout must contain the
 * imageView from ItemTagZoneCarouselImageBinding.
 */
package br.com.renvibex.cabeceira.modules.coreModule.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemTagZoneCarouselImageBinding
import br.com.renvibex.cabeceira.extension.bindImage

class SliderImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemTagZoneCarouselImageBinding.bind(itemView)

    fun bind(imageUrl: String) {
        // Passes white as the placeholder colour for the image loaded from imageUrl.
        binding.imageView.bindImage(itemView.context, imageUrl, placeHolder = R.color.white)
    }
}
