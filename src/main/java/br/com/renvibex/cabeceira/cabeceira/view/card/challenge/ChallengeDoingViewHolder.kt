/*
 * Fills a card for a challenge in progress and makes a tap on it open the challenge detail screen.
 * bind copies the challenge's content text, percentage, read count and goal into the card's views.
 * It then sets a click handler on the whole card that passes a NavigateBundle to the ICabeceira
 * listener, which carries out the navigation.
 */
package br.com.renvibex.cabeceira.cabeceira.view.card.challenge

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.cabeceira.model.UserChallenge
import br.com.renvibex.cabeceira.cabeceira.view.ICabeceira
import br.com.renvibex.cabeceira.challenge.view.ChallengeDetailActivity
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.NavigateBundle

class ChallengeDoingViewHolder(itemView: View, private val listener: ICabeceira) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * All four views are looked up by id on every call, so the inflated layout must contain each
     * of these ids; a missing one yields null and the assignment throws.
     */
    fun bind(challenge: UserChallenge) {
        itemView.apply {
            findViewById<TextView>(R.id.text_challenge_progress_content).text =
                challenge.progressCardContent
            findViewById<ProgressBar>(R.id.progressBar).progress =
                challenge.progressPercentage.toInt()
            findViewById<TextView>(R.id.text_card_progress_read_book).text =
                challenge.progress.toString()
            // The goal fills the localized challenge_goal template, while the number of books read
            // is shown in its own TextView beside it.
            findViewById<TextView>(R.id.text_card_progress_total_books).text =
                String.format(context.getString(R.string.challenge_goal), challenge.challengeGoal)

            setSafeOnClickListener {
                listener.navigateTo(
                    NavigateBundle(
                        ChallengeDetailActivity::class,
                        Bundle().apply {
                            // The whole UserChallenge travels to the detail activity as a
                            // Serializable extra under this key; the next extra records Cabeceira
                            // as the screen the user came from.
                            putSerializable("br.com.renvibex.cabeceira.challenge.view.EXTRA_CHALLENGE", challenge)
                            putString("br.com.renvibex.cabeceira.PREVIOUS_SCREEN", "Cabeceira")
                        }
                    )
                )
            }
        }
    }

}
