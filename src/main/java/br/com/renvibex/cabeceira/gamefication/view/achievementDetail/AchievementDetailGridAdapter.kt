/*
 * Feeds the nested levels grid inside the detail header, with one cell per level. Each cell is
 * bound with its own level plus the detail's overall quantity, so every cell sees the same
 * quantity alongside its level.
 */
package br.com.renvibex.cabeceira.gamefication.view.achievementDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.gamefication.model.AchievementDetail

class AchievementDetailGridAdapter(private val context: Context,
                                   private var achievementDetail: AchievementDetail
) : RecyclerView.Adapter<AchievementGridViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementGridViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_achievements_grid_comparation, parent, false)
        return AchievementGridViewHolder(view)
    }

    override fun getItemCount(): Int {
        return achievementDetail.levels.size
    }

    override fun onBindViewHolder(holder: AchievementGridViewHolder, position: Int) {
        holder.bind(context, achievementDetail.levels[position], achievementDetail.quantity)
    }

    fun addLevels(detail: AchievementDetail) {
        // Replaces the whole detail and redraws every cell, since the levels may change in both
        // count and content.
        achievementDetail = detail

        notifyDataSetChanged()
    }
}
