/*
 * Binds the explore banner card for the reading challenge. It shows a pluralized participant count
 * and a fixed description. Tapping the card opens ChallengeDetailActivity with the challenge and
 * the previous screen name as extras.
 */
package br.com.renvibex.cabeceira.explore.view.challenge

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.cabeceira.model.UserChallenge
import br.com.renvibex.cabeceira.challenge.view.ChallengeDetailActivity
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener

class ChallengeBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(userChallenge: UserChallenge?) {
        // The "%,d" pattern adds locale grouping separators. For example, 12345 becomes "12,345"
        // in an English locale.
        val challengeCount = String.format("%,d", userChallenge?.usersInChallenge)
        // The count text is written when the challenge is null or has a non-zero count. A zero
        // count leaves the TextView as the layout or an earlier bind left it.
        if (userChallenge == null || userChallenge.usersInChallenge != 0) {
            itemView.findViewById<TextView>(R.id.text_users_in_challenge)
                .text = String.format(
                itemView.context.resources
                    .getQuantityString(
                        R.plurals.users_in_challenge,
                        userChallenge?.usersInChallenge ?: 0,
                        challengeCount
                    )
            )
        }
        itemView.findViewById<TextView>(R.id.text_challenge_banner)
            .text = String.format(itemView.context.getString(R.string.challenge_card_description))
        // The listener captures this bind's userChallenge, so each rebind replaces it with one for
        // the newest challenge, which may be null.
        itemView.setSafeOnClickListener {
            with(itemView.context) {
                Intent(this, ChallengeDetailActivity::class.java).also{ intent ->
                    intent.putExtra("br.com.renvibex.cabeceira.challenge.view.EXTRA_CHALLENGE", userChallenge)
                    intent.putExtra("br.com.renvibex.cabeceira.PREVIOUS_SCREEN", "Explorar")
                    itemView.context.startActivity(intent)
                }
            }
        }
    }
}
