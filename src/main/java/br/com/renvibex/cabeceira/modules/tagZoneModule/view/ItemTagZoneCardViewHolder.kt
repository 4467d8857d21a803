/*
 * Fills one card row of a tag zone page from an item that may be null. The leading image goes
 * through bindImage with a white placeholder, missing texts become empty strings and a missing
 * image list gives an empty carousel, so a recycled row shows none of the previous card's data.
 */
package br.com.renvibex.cabeceira.modules.tagZoneModule.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemTagZoneCardBinding
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.modules.coreModule.carousel.SlideAdapter
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone.TagZonePageItem

/**
 * Card row: leading icon, title, content and a carousel of the card's images with its dots.
 */
class ItemTagZoneCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder from the inflated row view and reused on every bind.
     */
    val binding = ItemTagZoneCardBinding.bind(itemView)

    fun bind(item: TagZonePageItem?) {
        val cardData = item?.cardData
        binding.iconCard.bindImage(itemView.context, cardData?.leading, placeHolder = R.color.white)
        binding.titleCard.text = cardData?.title ?: ""
        binding.descriptionCard.text = cardData?.content ?: ""
        // A new SlideAdapter is set on each bind, so the carousel pages always come from this
        // item's own image list.
        binding.pageViewImageSlider.adapter =
            SlideAdapter(cardData?.images ?: arrayListOf(), R.layout.item_tag_zone_carousel_image)
        // Runs after the adapter is set, so the dots are tied to the pager with this bind's pages.
        binding.dotsIndicator.setViewPager2(binding.pageViewImageSlider)
    }
}
