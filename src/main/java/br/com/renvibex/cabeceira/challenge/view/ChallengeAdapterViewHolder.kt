/*
 * Renders one UserChallenge as a list row in one of three layouts: goal complete, in progress, or
 * not joined. fillFields classifies the challenge by whether the user is active in it, its
 * progress percentage and whether its season is before 2021. It then calls one bind method with a
 * PAST or CURRENT status, which picks icons and wording. Each bind method looks up its views with
 * findViewById on every call, fills texts, the icon and the progress bar, and toggles the progress
 * and button groups. Because RecyclerView reuses holders, any view a branch leaves untouched keeps
 * what the previous item set.
 */
package br.com.renvibex.cabeceira.challenge.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.cabeceira.model.UserChallenge
import br.com.renvibex.cabeceira.challenge.model.ChallengeStatus
import br.com.renvibex.cabeceira.extension.getSpannable

/**
 * Keeps no fields of its own; all state lives in the views under itemView.
 */
class ChallengeAdapterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Public entry point; all layout decisions happen in fillFields.
     */
    fun bind(userChallenge: UserChallenge) {
        fillFields(userChallenge)
    }

    private fun fillFields(challenge: UserChallenge) {
        val userActiveInChallenge = challenge.userActiveInChallenge
        // A missing season is treated as the current one; seasons before 2021 are past
        val season = challenge.season?.toInt() ?: 2021

        val isCurrentComplete =
            userActiveInChallenge && challenge.progressPercentage >= 100.0f
        // Overlaps isCurrentComplete at exactly 100.0; the when below tests completion first, so
        // 100.0 shows as complete, and anything above 100.0 matches only the complete flag.
        val isCurrentInProgress =
            challenge.userActiveInChallenge && challenge.progressPercentage <= 100.0f

        // Past variants add season < 2021; e.g. season 2020 at 100.0 matches both this and
        // isCurrentComplete, which is why the past cases are tested first.
        val isPastComplete =
            challenge.userActiveInChallenge && challenge.progressPercentage >= 100.0f && season < 2021
        val isPastInProgress =
            challenge.userActiveInChallenge && challenge.progressPercentage <= 100.0f && season < 2021

        // Catches past seasons the user never joined, after the two active past cases.
        val isPast = season < 2021

        // First match wins. Example: season 2019, not active → bindUnSubscribed(PAST); season
        // absent, active, 40.0 → bindInProgress(CURRENT); season 2022, not active →
        // bindUnSubscribed(CURRENT).
        when {
            isPastComplete ->
                bindCompleteGoal(challenge, ChallengeStatus.PAST)
            isPastInProgress ->
                bindInProgress(challenge, ChallengeStatus.PAST)
            isPast ->
                bindUnSubscribed(challenge, ChallengeStatus.PAST)
            isCurrentComplete ->
                bindCompleteGoal(challenge, ChallengeStatus.CURRENT)
            isCurrentInProgress ->
                bindInProgress(challenge, ChallengeStatus.CURRENT)
            else ->
                bindUnSubscribed(challenge, ChallengeStatus.CURRENT)
        }
    }

    /**
     * Finished layout: a badge for the current season or a medal for a past one, full progress
     * details and goal, and the button group hidden.
     */
    private fun bindCompleteGoal(challenge: UserChallenge, status: ChallengeStatus) {
        if(status == ChallengeStatus.CURRENT) {
            itemView.findViewById<ImageView>(R.id.image_challenge_icon).setImageDrawable(
                itemView.context.getDrawable(R.drawable.ic_complete_challenge_badge_2021))

            // getString already substitutes the season, so String.format receives the finished
            // text with no arguments.
            itemView.findViewById<TextView>(R.id.text_challenge_detail_description).text =
                String.format(
                    itemView.context
                        .getString(R.string.challenge_detail_description, challenge.season)
                )
        } else {
            itemView.findViewById<ImageView>(R.id.image_challenge_icon).setImageDrawable(
                itemView.context.getDrawable(R.drawable.ic_challenge_medal))

            itemView.findViewById<TextView>(R.id.text_challenge_detail_description).text =
                String.format(
                    itemView.context
                        .getString(R.string.challenge_detail_complete_past_season,
                            challenge.season)
                )
        }

        itemView.findViewById<TextView>(R.id.text_challenge_progress).text =
            challenge.progress.toString()

        itemView.findViewById<TextView>(R.id.text_challenge_progress).text =
            challenge.progress.toString()

        // The title is the same for both statuses and always shows the season.
        itemView.findViewById<TextView>(R.id.text_challenge_detail_title).text =
            String.format(itemView.context.getString(
                R.string.challenge_details_title, challenge.season))

        itemView.findViewById<Group>(R.id.group_rogress).visibility =
            View.VISIBLE

        // toInt truncates, e.g. 99.9 becomes 99; ProgressBar clamps values beyond its maximum.
        itemView.findViewById<ProgressBar>(R.id.progress_challenge_detail).progress =
            challenge.progressPercentage.toInt()

        itemView.findViewById<Group>(R.id.group_button).visibility =
            View.GONE

        // Here the resource is read raw and challengeGoal is passed as String.format's argument,
        // unlike the season strings above.
        itemView.findViewById<TextView>(R.id.text_challenge_goal).text =
            String.format(itemView.context.getString(R.string.challenge_goal),
                challenge.challengeGoal)
    }

    /**
     * Like bindCompleteGoal but with an empty badge or medal and in-progress wording; the bar
     * shows the partial percentage.
     */
    private fun bindInProgress(challenge: UserChallenge, status: ChallengeStatus) {
        if(status == ChallengeStatus.CURRENT) {

            itemView.findViewById<TextView>(R.id.text_challenge_detail_description).text =
                String.format(
                    itemView.context
                        .getString(R.string.challenge_detail_description, challenge.season)
                )

            itemView.findViewById<ImageView>(R.id.image_challenge_icon).setImageDrawable(
                itemView.context.getDrawable(R.drawable.ic_empty_challenge_badge_2021))
        } else {

            itemView.findViewById<TextView>(R.id.text_challenge_detail_description).text =
                String.format(
                    itemView.context
                        .getString(R.string.challenge_detail_progress_past_season,
                            challenge.season)
                )

            itemView.findViewById<ImageView>(R.id.image_challenge_icon).setImageDrawable(
                itemView.context.getDrawable(R.drawable.ic_challenge_medal_empty))
        }

        itemView.findViewById<TextView>(R.id.text_challenge_progress).text =
            challenge.progress.toString()

        itemView.findViewById<TextView>(R.id.text_challenge_detail_title).text =
            String.format(itemView.context.getString(
                R.string.challenge_details_title, challenge.season))

        itemView.findViewById<TextView>(R.id.text_challenge_goal).text =
            String.format(itemView.context.getString(R.string.challenge_goal),
                challenge.challengeGoal)

        itemView.findViewById<Group>(R.id.group_rogress).visibility =
            View.VISIBLE

        itemView.findViewById<ProgressBar>(R.id.progress_challenge_detail).progress =
            challenge.progressPercentage.toInt()

        itemView.findViewById<Group>(R.id.group_button).visibility =
            View.GONE
    }

    /**
     * Layout for a challenge the user has not joined: the progress group is hidden and the button
     * group shown. The current season gets join instructions and a highlighted last bullet; a past
     * season hides the bullet and uses past-season texts.
     */
    private fun bindUnSubscribed(challenge: UserChallenge, status: ChallengeStatus) {
        if(status == ChallengeStatus.CURRENT) {

            // The fixed offsets depend on the exact wording of challenge_instructions_last_bullet,
            // so changing that string or a translation of it can move or break the highlight.
            val lastChallengeBulletText =
                itemView.context.getString(R.string.challenge_instructions_last_bullet)

            // Highlights characters 78..89 of the last bullet text
            val customSpannable = lastChallengeBulletText.getSpannable(
                ContextCompat.getColor(itemView.context,
                    R.color.vivid_tangerine),
                78,
                89
            )

            // Set visible explicitly because the past branch hides this view and the holder may be
            // reused.
            itemView.findViewById<TextView>(R.id.tv_challenge_last_bullet).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_challenge_last_bullet).text = customSpannable

            itemView.findViewById<TextView>(R.id.text_challenge_instructions).text =
                String.format(
                    itemView.context
                        .getString(R.string.challenge_instructions, challenge.season)
                )
            // Both branches set the button label, so a reused row never keeps the other status's
            // text.
            itemView.findViewById<Button>(R.id.button_join_in_challenge).text =
                itemView.context.getString(R.string.join_in_challenge)

            itemView.findViewById<ImageView>(R.id.image_challenge_icon).setImageDrawable(
                itemView.context.getDrawable(R.drawable.ic_empty_challenge_badge_2021))
        } else {

            itemView.findViewById<ImageView>(R.id.image_challenge_icon).setImageDrawable(
                itemView.context.getDrawable(R.drawable.ic_challenge_medal_empty))

            itemView.findViewById<TextView>(R.id.tv_challenge_last_bullet).visibility = View.GONE

            itemView.findViewById<Button>(R.id.button_join_in_challenge).text =
                itemView.context.getString(R.string.challenge_detail_button_text_past_season)

            itemView.findViewById<TextView>(R.id.text_challenge_instructions).text =
                itemView.context.getString(R.string.challenge_detail_unsubscribed_past_season)
        }

        itemView.findViewById<TextView>(R.id.text_challenge_detail_title).text =
            String.format(itemView.context.getString(
                R.string.challenge_details_title, challenge.season))

        // Reverse of the other two bind methods: progress hidden, button shown.
        itemView.findViewById<Group>(R.id.group_rogress).visibility =
            View.GONE

        itemView.findViewById<Group>(R.id.group_button).visibility =
            View.VISIBLE
    }
}
