/*
 * Shows a list of achievements in a RecyclerView, inflating each row from item_achievement and
 * having AchievementCardViewHolder fill it from the achievement at that position. The adapter
 * keeps the list it was given and changes it in place, and addAchievements replaces its whole
 * content.
 */
package br.com.renvibex.cabeceira.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.gamefication.model.Achievement

class AchievementCardAdapter(private val context: Context,
                             private val achievements: ArrayList<Achievement>): RecyclerView.Adapter<AchievementCardViewHolder>() {

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementCardViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_achievement,
                parent, false)

        return AchievementCardViewHolder(context, itemView)
    }

    override
    fun getItemCount() = achievements.size

    override
    fun onBindViewHolder(holder: AchievementCardViewHolder, position: Int) {
        holder.bind(achievements[position])
    }

    fun addAchievements(achievementsList: ArrayList<Achievement>) {
        // Clearing first makes this a replacement, not an append; if achievementsList is this same
        // list object, clear empties both and the adapter ends up empty.
        achievements.clear()
        achievements.addAll(achievementsList)
        notifyDataSetChanged()
    }
}
