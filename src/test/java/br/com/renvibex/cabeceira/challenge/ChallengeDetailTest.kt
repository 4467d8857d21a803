/*
 * Drives the challenge detail screen under Robolectric against the test backend with nobody signed
 * in, and checks that a refused join shows the join error toast while the join button group stays
 * visible. The screen is opened with a challenge and a previous-screen name, as the shelf's
 * challenge cards open it.
 */
package br.com.renvibex.cabeceira.challenge

import android.content.Intent
import android.view.View
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.cabeceira.model.UserChallenge
import br.com.renvibex.cabeceira.challenge.view.ChallengeDetailActivity
import br.com.renvibex.cabeceira.challenge.view.EXTRA_CHALLENGE
import br.com.renvibex.cabeceira.challenge.view.PREVIOUS_SCREEN
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The challenge screen that the shelf's challenge cards open, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChallengeDetailTest {
    @Test
    fun aRefusedJoinLeavesTheChallengeToJoin() {
        TestBackend.start() // no one is signed in, so the stand-in refuses the join
        val intent = Intent(RuntimeEnvironment.getApplication(), ChallengeDetailActivity::class.java)
            .putExtra(EXTRA_CHALLENGE, UserChallenge(season = "2021"))
            .putExtra(PREVIOUS_SCREEN, "Cabeceira")
        // setup() takes the activity through create, start and resume, so its views exist before
        // the click.
        val screen = Robolectric.buildActivity(ChallengeDetailActivity::class.java, intent).setup().get()
        TestBackend.click(screen.findViewById(R.id.button_join_in_challenge))
        val refused = screen.getString(R.string.join_challenge_error)
        // The join answer arrives asynchronously, so the test idles until the toast matches
        // instead of asserting right after the click.
        TestBackend.idleUntil { ShadowToast.getTextOfLatestToast() == refused }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.group_button).visibility)
    }
}
