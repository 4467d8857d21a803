/*
 * Supplies a RecyclerView with one CardTagPromotionViewHolder per entry of bannerData, and every
 * position shares a single view type.
 */
package br.com.renvibex.cabeceira.cabeceira.view.card.cardTagPromotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.cabeceira.model.BannerData

private const val ITEM_COMMUNICATION_TYPE = 0

class CardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigning or mutating this list does not notify the adapter, so callers must trigger a
     * refresh themselves.
     */
    var bannerData: ArrayList<BannerData> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CardTagPromotionViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_card_tag_promotion, parent, false))
    }

    override fun getItemCount(): Int {
        return bannerData.size
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_COMMUNICATION_TYPE
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds CardTagPromotionViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as CardTagPromotionViewHolder).bind(bannerData[position])
    }
}
