/*
 * Draws one cell of the achievement level grid: the level's picture and a counter that compares
 * the given quantity with the level's threshold.
 */
package br.com.renvibex.cabeceira.gamefication.view.achievementDetail

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.gamefication.model.AchievementLevel

class AchievementGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val achievementComparison: TextView = itemView.findViewById(R.id.text_grid_quantity)
    private val achievementPicture: ImageView = itemView.findViewById(R.id.image_achievement_grid_picture)

    fun bind(context: Context, achievementLevel: AchievementLevel, quantity: Int) {
        achievementPicture.bindImage(context, achievementLevel.picture, placeHolder = R.color.titan_white)

        // Levels not yet reached are shown dimmed with the current progress
        if (quantity >= achievementLevel.comparison) {
            achievementPicture.alpha = 1F
            achievementComparison.text = "${achievementLevel.comparison}/${achievementLevel.comparison}"
        } else {
            achievementPicture.alpha = .1F
            achievementComparison.text = "$quantity/${achievementLevel.comparison}"
        }
    }
}
