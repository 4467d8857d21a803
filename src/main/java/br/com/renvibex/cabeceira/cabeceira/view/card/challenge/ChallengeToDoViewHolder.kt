/*
 * Binds the card for a challenge not yet started. Its text comes from a fixed string resource, so
 * no data from userChallenge is shown. The challenge is used only in the Bundle that a tap on the
 * card sends, through the ICabeceira listener, to ChallengeDetailActivity.
 */
package br.com.renvibex.cabeceira.cabeceira.view.card.challenge

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.cabeceira.model.UserChallenge
import br.com.renvibex.cabeceira.cabeceira.view.ICabeceira
import br.com.renvibex.cabeceira.challenge.view.ChallengeDetailActivity
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.NavigateBundle

class ChallengeToDoViewHolder(
    itemView: View,
    private val listener: ICabeceira
) : RecyclerView.ViewHolder(itemView) {
    fun bind(userChallenge: UserChallenge) {
        itemView.apply {
            // String.format gets no arguments here, so the text is the resource string as
            // formatted, whatever challenge is bound.
            findViewById<TextView>(R.id.text_challenge_text).text =
                String.format(context.getString(R.string.challenge_card_description))
            setSafeOnClickListener {
                listener.navigateTo(
                    NavigateBundle(
                        ChallengeDetailActivity::class,
                        Bundle().apply {
                            // This is the only use of userChallenge: it is handed on as a
                            // Serializable extra so the detail screen can show the challenge the
                            // card stands for.
                            putSerializable("br.com.renvibex.cabeceira.challenge.view.EXTRA_CHALLENGE", userChallenge)
                            putString("br.com.renvibex.cabeceira.PREVIOUS_SCREEN", "Cabeceira")
                        }
                    )
                )
            }
        }
    }

}
