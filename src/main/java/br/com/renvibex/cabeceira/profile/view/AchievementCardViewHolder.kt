/*
 * Fills one achievement row with its picture and name, and makes the row open
 * AchievementDetailActivity with the achievement passed as an extra. The four views are looked up
 * once per holder and reused by every bind, so each bind must set all of them again.
 */
package br.com.renvibex.cabeceira.profile.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.gamefication.model.Achievement
import br.com.renvibex.cabeceira.gamefication.view.achievementDetail.AchievementDetailActivity
import java.io.Serializable

class AchievementCardViewHolder(private val context: Context, itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    private val achievementPicture: ImageView = itemView.findViewById(R.id.image_achievement)
    private val achievementTitle: TextView = itemView.findViewById(R.id.text_achievement)
    private val achievementProgress: ProgressBar = itemView.findViewById(R.id.progress_achievement)
    private val achievementConstraint: ConstraintLayout = itemView.findViewById(R.id.constraint_achievements)

    fun bind(achievement: Achievement) {
        achievement.run {
            // Hidden on every bind, so a recycled row never shows the progress bar.
            achievementProgress.visibility = View.GONE
            achievementPicture.bindImage(context, picture, placeHolder = R.color.silver)
            achievementTitle.text = name
            achievementConstraint.setSafeOnClickListener {
                val intent = Intent(context, AchievementDetailActivity::class.java)
                // Inside run, this is the achievement, not the holder; the cast throws at click
                // time unless Achievement is Serializable, and the detail activity must read the
                // extra under this same key.
                intent.putExtra("br.com.renvibex.cabeceira.gamefication.view.achievementDetail", this as Serializable)
                context.startActivity(intent)
            }
        }
    }
}
