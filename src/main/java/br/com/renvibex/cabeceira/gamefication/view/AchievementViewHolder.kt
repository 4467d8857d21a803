/*
 * Binds one achievement into a grid cell and opens its detail screen when the cell is tapped. bind
 * fills the picture, name and progress bar and sets the click handler. The handler hands the
 * achievement to AchievementDetailActivity as an intent extra under EXTRA_ACHIEVEMENTS, the same
 * key that activity reads back.
 */
package br.com.renvibex.cabeceira.gamefication.view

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
import br.com.renvibex.cabeceira.gamefication.view.achievementDetail.EXTRA_ACHIEVEMENTS

class AchievementViewHolder(private val context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val image: ImageView = itemView.findViewById(R.id.image_achievement)
    private val text: TextView = itemView.findViewById(R.id.text_achievement)
    private val progress: ProgressBar = itemView.findViewById(R.id.progress_achievement)
    private val constraint: ConstraintLayout = itemView.findViewById(R.id.constraint_achievements)

    fun bind(achievement: Achievement) {
        image.bindImage(context, achievement.picture, null, R.color.white)
        text.text = achievement.name
        progress.progress = achievement.progress
        // The listener is replaced on every bind, so a recycled cell opens the achievement it
        // currently shows rather than the one it was first bound to.
        constraint.setSafeOnClickListener { goToAchievementDetail(achievement) }

    }

    private fun goToAchievementDetail(achievement: Achievement) {
        val intent = Intent(context, AchievementDetailActivity::class.java).apply {
            putExtra(EXTRA_ACHIEVEMENTS, achievement)
        }
        context.startActivity(intent)
    }
}
