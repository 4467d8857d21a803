/*
 * Adapts one UserChallenge into a vertical list of at most two rows: a header row and, when the
 * challenge has books, a row holding a horizontal book list. getSortedElements decides which rows
 * exist, and both getItemCount and getItemViewType read it, so the row layout always follows the
 * current userChallenge. Header button taps either send the user to the current season or mark
 * them as joined, then rebind the header. updateUserChallenge swaps in a new challenge and
 * refreshes the rows.
 */
package br.com.renvibex.cabeceira.challenge.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.cabeceira.model.UserChallenge
import br.com.renvibex.cabeceira.challenge.model.ChallengeClickActions
import br.com.renvibex.cabeceira.extension.isNotNullOrEmpty
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.ui.buildAdapter
import br.com.renvibex.cabeceira.util.ui.ItemBookListViewHolder

/**
 * userChallenge is a var so updateUserChallenge can replace it, and the header button handler
 * changes it in place.
 */
class ChallengeDetailAdapter(
    private val context: Context,
    var userChallenge: UserChallenge,
    private val clickActions: ChallengeClickActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One pool is shared by every nested book list this adapter builds, so their item views can be
     * reused across rebinds.
     */
    private val bookListViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> ChallengeAdapterViewHolder(
                LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_challenge_detail_header, parent, false)
            )

            ITEM_BOOKS -> ItemBookListViewHolder(
                LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_explore_horizontal_books, parent, false)
            )
            else -> throw RuntimeException()
        }
    }

    override fun getItemCount() = getSortedElements().size

    override fun getItemViewType(position: Int): Int {
        val auxIndexList = getSortedElements()
        return auxIndexList[position]
    }

    /**
     * The list is rebuilt on each call, with the view type for each position. For example, no
     * books gives [ITEM_HEADER] and a count of 1, while three books give [ITEM_HEADER, ITEM_BOOKS]
     * and a count of 2.
     */
    private fun getSortedElements(): ArrayList<Int> {
        val auxIndexList = arrayListOf(ITEM_HEADER)

        if (this.userChallenge.books.isNotEmpty())
            auxIndexList.add(ITEM_BOOKS)

        return auxIndexList
    }

    /**
     * Dispatch uses itemViewType, not position, so the casts below match the holder types that
     * onCreateViewHolder makes.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            ITEM_HEADER -> (viewHolder as ChallengeAdapterViewHolder).apply {
                bind(userChallenge)
                itemView.findViewById<Button>(R.id.button_join_in_challenge)
                    .setSafeOnClickListener {
                        // Only the 2021 season can be joined; any other season leads to the current one
                        if (userChallenge.season != 2021.toString()) {
                            clickActions.goToCurrentSeason()
                        } else {
                            // The flag is set on the shared object before the callback runs, so
                            // the header rebind at position 0 below already shows the user as
                            // active.
                            userChallenge.userActiveInChallenge = true
                            clickActions.joinInChallenge()
                        }
                        // Runs in both branches and rebinds only the header, which is always at
                        // position 0.
                        notifyItemChanged(0)
                    }

                itemView.findViewById<TextView>(R.id.tv_challenge_last_bullet)
                    .setSafeOnClickListener {
                        clickActions.goToChallengeWebPage()
                    }
            }
            ITEM_BOOKS -> (viewHolder as ItemBookListViewHolder).apply {
                val linearLayoutManager = LinearLayoutManager(context)
                val dividerItemDecoration = DividerItemDecoration(
                    context,
                    linearLayoutManager.orientation
                )
                bind(context.getString(R.string.book_count))

                // A new inner adapter is made on every bind from the current book list, so a
                // rebind after updateUserChallenge shows the new books.
                val adapter = ChallengeBookListAdapter(context, userChallenge.books)
                buildAdapter(recyclerView, adapter, dividerItemDecoration, linearLayoutManager, bookListViewPool)
            }
        }
    }

    /**
     * Replaces the challenge and refreshes everything, since the number of rows can change between
     * one and two.
     */
    fun updateUserChallenge(challenge: UserChallenge) {
        this.userChallenge = challenge
        notifyDataSetChanged()
        // Position 1 exists only when there are books, so it is marked changed only in that case.
        if (this.userChallenge.books.isNotNullOrEmpty())
            notifyItemChanged(1)
    }
}

/**
 * The values double as row view types and as entries in getSortedElements.
 */
private const val ITEM_HEADER = 0
private const val ITEM_BOOKS = 1
