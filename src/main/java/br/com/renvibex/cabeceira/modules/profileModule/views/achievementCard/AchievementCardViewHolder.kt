/*
 * Fills one achievement row with its picture and name, plus a click handler that opens
 * AchievementDetailActivity with the achievement as an extra. The views are looked up once per
 * holder, while bind runs again each time the row is reused for another position.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.achievementCard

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

class AchievementCardViewHolder(private val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val achievementPicture: ImageView = itemView.findViewById(R.id.image_achievement)
    private val achievementTitle: TextView = itemView.findViewById(R.id.text_achievement)
    private val achievementProgress: ProgressBar = itemView.findViewById(R.id.progress_achievement)
    private val achievementConstraint: ConstraintLayout = itemView.findViewById(R.id.constraint_achievements)

    fun bind(achievement: Achievement) {
        // The progress bar is hidden on every bind, so no row ever shows it.
        achievementProgress.visibility = View.GONE
        achievementPicture.bindImage(context, achievement.picture, placeHolder = R.color.silver)
        achievementTitle.text = achievement.name

        // The listener is set again on each bind, so a reused holder opens the achievement it now
        // shows.
        achievementConstraint.setSafeOnClickListener {
            val intent = Intent(context, AchievementDetailActivity::class.java)
            // The detail screen must read the extra under this same key; the cast throws
            // ClassCastException on click if Achievement is not Serializable.
            intent.putExtra("br.com.renvibex.cabeceira.gamefication.view.achievementDetail",
                achievement as Serializable
            )
            context.startActivity(intent)
        }
    }
}
