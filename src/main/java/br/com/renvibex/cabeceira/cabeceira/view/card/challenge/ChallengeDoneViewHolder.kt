/*
 * Binds a card for a completed challenge, with the same tap behaviour as the in-progress card but
 * without the content text. bind fills the progress bar, read count and goal. It then makes a tap
 * anywhere on the card send the ICabeceira listener a NavigateBundle for ChallengeDetailActivity
 * that carries the challenge.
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

class ChallengeDoneViewHolder(itemView: View, private val listener: ICabeceira)  :
    RecyclerView.ViewHolder(itemView){

    fun bind(challenge: UserChallenge) {
        itemView.apply {
            // progressPercentage is converted with toInt() because ProgressBar.progress takes an
            // Int.
            findViewById<ProgressBar>(R.id.progressBar).progress =
                challenge.progressPercentage.toInt()
            findViewById<TextView>(R.id.text_card_complete_challenge_read_book).text =
                challenge.progress.toString()
            // The goal is formatted into the challenge_goal string resource, so the wording comes
            // from resources and only the number comes from the challenge.
            findViewById<TextView>(R.id.text_card_complete_challenge_total_books).text =
                String.format(context.getString(R.string.challenge_goal), challenge.challengeGoal)

            setSafeOnClickListener {
                listener.navigateTo(
                    NavigateBundle(
                        ChallengeDetailActivity::class,
                        Bundle().apply {
                            // The extras match the in-progress card's, so the detail screen
                            // receives the same key and origin whichever card was tapped.
                            putSerializable("br.com.renvibex.cabeceira.challenge.view.EXTRA_CHALLENGE", challenge)
                            putString("br.com.renvibex.cabeceira.PREVIOUS_SCREEN", "Cabeceira")
                        }
                    )
                )
            }
        }
    }

}
