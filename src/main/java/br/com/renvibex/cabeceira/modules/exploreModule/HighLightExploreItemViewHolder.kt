/*
 * Fills one explore highlight row: title, description and button text, then either a single image
 * or a paged carousel whose dot indicators follow the pager. Which of the two shows depends only
 * on how many images the item has.
 */
package br.com.renvibex.cabeceira.modules.exploreModule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemExploreHighlightBinding
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.modules.coreModule.carousel.SlideAdapter
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.HighLightItem

/**
 * Binding is done once per holder and reused each time the holder is recycled.
 */
class HighLightExploreItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemExploreHighlightBinding.bind(itemView)

    /**
     * One image shows on its own; more than one go into the carousel with its page dots.
     * shouldSetStyle is true only on the adapter's first bind, so the page margin is added once.
     */
    fun bind(item: HighLightItem, shouldSetStyle: Boolean) {
        binding.tvSectionTitle.text = item.title
        binding.tvSectionDescription.text = item.description
        binding.btnAction.text = item.buttonTitle

        // A null image list is treated as empty, so the single image view is shown and given null.
        val images = item.images ?: arrayListOf()
        // For example, 1 image gives the single view, and 3 images give a carousel of three pages.
        val isCarousel = images.size > 1
        binding.ivSingleImage.visibility = if (isCarousel) View.GONE else View.VISIBLE
        binding.viewPager2.visibility = if (isCarousel) View.VISIBLE else View.GONE
        // Copies the pager's visibility, so the dots appear only with the carousel.
        binding.indicators.visibility = binding.viewPager2.visibility

        if (isCarousel) {
            if (shouldSetStyle) {
                binding.viewPager2.setPageTransformer(
                    MarginPageTransformer(itemView.resources.getDimensionPixelSize(R.dimen.margin_recycler_16))
                )
            }
            // A new adapter on each bind makes a recycled holder show this item's images, and the
            // indicators are attached again right after.
            binding.viewPager2.adapter = SlideAdapter(images, R.layout.item_tag_zone_carousel_image)
            binding.indicators.setViewPager2(binding.viewPager2)
        } else {
            binding.ivSingleImage.bindImage(itemView.context, images.firstOrNull(), placeHolder = R.color.white)
        }
    }
}
