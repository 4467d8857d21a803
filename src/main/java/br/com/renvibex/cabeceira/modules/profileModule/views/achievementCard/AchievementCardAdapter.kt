/*
 * Feeds a list of achievements into a RecyclerView, with each row inflated from item_achievement
 * and filled by AchievementCardViewHolder; addAchievements swaps the whole backing list and
 * redraws all rows.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.achievementCard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.gamefication.model.Achievement

class AchievementCardAdapter(private val context: Context, private val achievements: ArrayList<Achievement>) : RecyclerView.Adapter<AchievementCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementCardViewHolder {
        val inflater = LayoutInflater.from(context)
        // Passing parent with attachToRoot false gives the row its layout params but leaves
        // attaching it to the RecyclerView.
        val item = inflater.inflate(R.layout.item_achievement, parent, false)
        return AchievementCardViewHolder(context, item)
    }

    override fun getItemCount(): Int {
        return achievements.size
    }

    override fun onBindViewHolder(holder: AchievementCardViewHolder, position: Int) {
        val achievement = achievements[position]
        holder.bind(achievement)
    }

    /**
     * Clears and refills the constructor's list in place, so the caller's list changes too;
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun addAchievements(achievementsList: ArrayList<Achievement>) {
        achievements.clear()
        achievements.addAll(achievementsList)
        notifyDataSetChanged()
    }
}
