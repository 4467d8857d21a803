/*
 * Lays out an achievement's detail as one header row followed by one row per item. The header row
 * hosts a nested three-column grid of levels. That grid is driven by a single
 * AchievementDetailGridAdapter, which is handed the current detail each time the header binds.
 * addAchievementDetail swaps the data and refreshes every row.
 */
package br.com.renvibex.cabeceira.gamefication.view.achievementDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.gamefication.model.AchievementDetail
import br.com.renvibex.cabeceira.gamefication.model.AchievementItem

const val HEADER = 0
const val ITEM = 1
private const val SPAN_COUNT = 3

class AchievementDetailAdapter(private val context: Context, private var achievementDetail:
    AchievementDetail) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared with the nested levels grid so its cell views can be recycled across rebinds of the
     * header.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val achievementGridAdapter = AchievementDetailGridAdapter(context, achievementDetail)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == HEADER) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_achievemente_detail_header, parent, false)
            holder = AchievementDetailViewHolder(context, view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_achievements_list_items, parent, false)
            holder = AchievementDetailItemViewHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        // One extra row for the header: a detail with 3 items gives 4 rows.
        return achievementDetail.items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == HEADER) {
            holder as AchievementDetailViewHolder
            holder.bind(achievementDetail)

            val manager = GridLayoutManager(context, SPAN_COUNT, RecyclerView.VERTICAL, false)
            val recyclerView = holder.achievementLevelsRecycler
            recyclerView.layoutManager = manager
            recyclerView.adapter = achievementGridAdapter
            recyclerView.setRecycledViewPool(viewPool)

            achievementGridAdapter.addLevels(achievementDetail)
        } else {
            holder as AchievementDetailItemViewHolder
            // Shifts past the header at position 0, so position 2 reads items[1].
            val item: AchievementItem = achievementDetail.items[position - 1]
            holder.bind(context, item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> HEADER
            else -> ITEM
        }
    }

    fun addAchievementDetail(detail: AchievementDetail) {
        // A progress of 0 keeps the previous value: if the summary showed 40 and the fetched
        // detail reports 0, 40 stays, and it is written into the new detail object itself.
        if (detail.progress == 0) {
            val progress = achievementDetail.progress
            achievementDetail = detail
            achievementDetail.progress = progress
        } else achievementDetail = detail

        notifyDataSetChanged()
    }
}
