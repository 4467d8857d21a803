package br.com.renvibex.cabeceira.util.ui

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemTagBannerBinding
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.modules.coreModule.extensions.margin

class ItemTagBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemTagBannerBinding.bind(itemView)

    fun bind(
        imageUrl: String,
        isLastItem: Boolean? = false
    ) {

        // The layout params are reset on each bind so a recycled view does not keep a size set
        // earlier.
        binding.imageCover.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.imageCover
            .bindImage(itemView.context, imageUrl, placeHolder = R.color.white)

        // Null is treated as false. The bottom margin is added for the last item and set back to
        // the layout's 0 otherwise, so a recycled view does not keep it.
        if (isLastItem == true) {
            binding.cardTag.margin(bottom = 134F)
        } else {
            binding.cardTag.margin(bottom = 0f)
        }
    }
}
