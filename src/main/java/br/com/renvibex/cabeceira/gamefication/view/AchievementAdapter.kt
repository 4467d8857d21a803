/*
 * Flattens an AchievementList into a single RecyclerView sequence: all medals first, then, if
 * there are any challenges, one section header followed by the challenges. getItemViewType picks
 * the type from the position and the two cached flags. onBindViewHolder then maps the position
 * back into the medals or challenge list. The flags must always match achievementList, so addItems
 * recomputes them before notifying.
 */
package br.com.renvibex.cabeceira.gamefication.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.gamefication.model.Achievement
import br.com.renvibex.cabeceira.gamefication.model.AchievementList

class AchievementAdapter(

    private val context: Context,
    private var achievementList: AchievementList = AchievementList()

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Cached emptiness checks that both getItemViewType and the challenge offset depend on. They
     * are set in init and refreshed in addItems.
     */
    private var needMedals = false
    private var needChallenge = false

    init {

        needMedals = achievementList.medals.isNotEmpty()
        needChallenge = achievementList.challenge.isNotEmpty()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            ITEM_MEDAL, ITEM_CHALLENGE -> {

                val itemView =
                    LayoutInflater.from(context).inflate(R.layout.item_achievement, parent, false)

                AchievementViewHolder(context, itemView)

            }

            ITEM_SECTION_CHALLENGE -> {

                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_section_achievement, parent, false)

                SectionAchievementViewHolder(view)

            }

            else -> throw RuntimeException()

        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        when (holder.itemViewType) {

            ITEM_MEDAL -> (holder as AchievementViewHolder).bind(achievementList.medals[position])

            ITEM_SECTION_CHALLENGE -> (holder as SectionAchievementViewHolder)
                .textSection
                .text = context.getString(R.string.gamefication_challenge)

            ITEM_CHALLENGE -> {

                val index = when {
                    // The offset skips the medals and the header. With 4 medals, position 5 maps
                    // to challenge[0]. With no medals, only the header at position 0 is skipped.
                    needMedals -> { 1 + achievementList.medals.size }
                    else -> 1
                }
                (holder as AchievementViewHolder).bind(achievementList.challenge[position - index])

            }

        }

    }

    /**
     * The header is counted only when there are challenges. For example, 4 medals and 3 challenges
     * give 4 + 3 + 1 = 8 rows.
     */
    override fun getItemCount(): Int {
        return achievementList.medals.size + getSectionCount(achievementList.challenge)
    }

    /**
     * With 4 medals and 3 challenges, positions 0–3 are medals, 4 is the header and 5–7 are
     * challenges. The -1 branch is reached only when both lists are empty, and then the count is
     * 0.
     */
    override fun getItemViewType(position: Int): Int {

        return when {

            (needMedals && needChallenge) -> {

                when {

                    position < achievementList.medals.size -> ITEM_MEDAL

                    position == achievementList.medals.size -> ITEM_SECTION_CHALLENGE

                    else -> ITEM_CHALLENGE
                }

            }

            // Only medals exist here, so every position is a medal and no header is shown.
            needMedals -> ITEM_MEDAL
            needChallenge -> {

                when {

                    position == 0 -> ITEM_SECTION_CHALLENGE

                    else -> ITEM_CHALLENGE

                }

            }

            else -> -1

        }

    }

    /**
     * Returns 0 for an empty list, otherwise the list size plus one row for its header.
     */
    private fun getSectionCount(list: ArrayList<Achievement>): Int {

        return when {

            list.isEmpty() -> 0
            else -> list.size.plus(1)

        }

    }

    /**
     * The flags are recomputed before notifyDataSetChanged, so the view types and counts read
     * during the redraw reflect the new lists.
     */
    fun addItems(achievementList: AchievementList) {

        this.achievementList = achievementList

        needMedals = this.achievementList.medals.size > 0
        needChallenge = this.achievementList.challenge.size > 0

        notifyDataSetChanged()

    }

}
