/*
 * Binds the header of an achievement's detail screen: picture, level name, description and
 * progress bar, plus a nested level grid that other code fills. When the achievement has a
 * discover book id, the header area opens the book detail screen with that id. Holders are reused,
 * so bind resets that area in both branches and no earlier state carries over.
 */
package br.com.renvibex.cabeceira.gamefication.view.achievementDetail

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.gamefication.model.AchievementDetail

class AchievementDetailViewHolder(private val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val achievementDetailPicture: ImageView = itemView.findViewById(R.id.image_achievement_detail_picture)
    private val achievementDetailLevelName: TextView = itemView.findViewById(R.id.text_achievement_level_name)
    private val achievementDetailDescription: TextView = itemView.findViewById(R.id.text_achievement_description)
    private val achievementDetailProgress: ProgressBar = itemView.findViewById(R.id.progress_achievement)
    /**
     * Public so outside code can attach the grid's adapter and layout; bind never touches it.
     */
    val achievementLevelsRecycler: RecyclerView = itemView.findViewById(R.id.recycler_grid_achievements)
    private val constraintAchievement: ConstraintLayout = itemView.findViewById(R.id.constraint_achievements_detail)
    /**
     * Read once at construction, before any bind changes it, so the else branch can restore the
     * layout's own visibility.
     */
    private val layoutAchievementVisibility: Int = constraintAchievement.visibility

    fun bind(achievementDetail: AchievementDetail) {
        achievementDetailPicture.bindImage(context, achievementDetail.picture, placeHolder = R.color.titan_white)
        achievementDetailLevelName.text = achievementDetail.achievementLevelName
        achievementDetailDescription.text = achievementDetail.description
        // Assigned as is, so the value is read on the bar's own scale; ProgressBar clamps it to
        // its range.
        achievementDetailProgress.progress = achievementDetail.progress

        // The clickable area is only made visible when there is a book id; when there is none it
        // is returned to the visibility the layout sets and any listener from an earlier bind is cleared.
        if (achievementDetail.discoverBookId.isNotNullOrBlank()) {
            constraintAchievement.visibility = View.VISIBLE
            constraintAchievement.setSafeOnClickListener {
                val intent = Intent(context, BookDetailActivity::class.java)
                intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", achievementDetail.discoverBookId ?: "")
                intent.putExtra("br.com.renvibex.cabeceira.chronometer.view", "Detalhe da conquista")
                context.startActivity(intent)
            }
        } else {
            constraintAchievement.visibility = layoutAchievementVisibility
            constraintAchievement.setOnClickListener(null)
            // setOnClickListener makes a view clickable even when passed null, so clickability is
            // switched off afterwards; swapping these two lines would leave the area clickable.
            constraintAchievement.isClickable = false
        }
    }
}
