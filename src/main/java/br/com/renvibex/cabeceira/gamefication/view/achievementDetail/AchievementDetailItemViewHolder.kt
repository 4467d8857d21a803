/*
 * Binds one achievement item into a list row whose views are looked up once, when the holder is
 * created, and reused on every bind.
 */
package br.com.renvibex.cabeceira.gamefication.view.achievementDetail

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.bindRoundedImage
import br.com.renvibex.cabeceira.gamefication.model.AchievementItem

class AchievementDetailItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val itemPicture: ImageView = itemView.findViewById(R.id.image_achievement_item_list)
    private val itemTitle: TextView = itemView.findViewById(R.id.text_achievement_list_title)
    private val itemSubtitle: TextView = itemView.findViewById(R.id.text_achievements_list_subtitle)

    fun bind(context: Context, achievementItem: AchievementItem) {
        // The sample achievement drawable is the placeholder for the rounded image loaded from the
        // item's picture.
        itemPicture.bindRoundedImage(context, url = achievementItem.picture, placeHolder = R.drawable.achievement_sample)
        itemTitle.text = achievementItem.text
        itemSubtitle.text = achievementItem.subText
    }
}
