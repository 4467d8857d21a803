/*
 * Hosts a multi-step reading-goal flow in one container, where each step is a fragment that calls
 * back into this activity's public goTo methods to move on. On first creation it shows either the
 * set-a-goal intro or, when the request extra equals REQUEST_EDIT_GOAL, the goal editor directly.
 * Later steps replace the container and go on the back stack under tags from tagFragments. The
 * book, request code, previous-screen name and book id are read lazily from the launching intent
 * and passed on to fragments or analytics. finishChronometerFlow attaches the saved goal to the
 * book and returns it as the activity result.
 */
package br.com.renvibex.cabeceira.chronometer.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.analytics.OneSignalPushes
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import br.com.renvibex.cabeceira.databinding.ActivityScreenFlowChronometerBinding
import br.com.renvibex.cabeceira.util.dateTime.getDate
import br.com.renvibex.cabeceira.util.dateTime.getHour
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import org.json.JSONObject

class ScreenFlowChronometerActivity : SuperActivity() {
    /**
     * May be null when the extra is absent; goToEditPageFragment then falls back to an empty Book,
     * and finishChronometerFlow returns a null book extra.
     */
    private val book: Book? by lazy {
        intent?.extras?.getParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK")
    }

    // 1 = edit goal
    private val requestGoal: Int by lazy {
        // Missing extras give 0, and getInt also yields 0 for a missing key, so either case leads
        // to the intro step rather than the editor.
        if (intent != null && intent.extras != null) {
            intent.extras!!.getInt(EXTRA_REQUEST_GOAL)
        } else {
            0
        }
    }

    private val previousScreen: String by lazy {
        // Empty when not supplied; used as the "Por onde" analytics value and handed to the result
        // step.
        intent?.extras?.getString(EXTRA_SCREEN) ?: ""
    }

    private val bookId: String by lazy {
        // The "" default covers only a missing key; if the intent has no extras the expression is
        // null and the cast to String throws.
        intent?.extras?.getString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", "") as String
    }

    /**
     * Indexed by the FRAGMENT_ constants, so the order must match them, e.g. FRAGMENT_RESULT = 3
     * selects "FRAGMENT_RESULT" and FRAGMENT_CALCULATE_READING = 2 selects
     * "FRAGMENT_CALCULATE_READING_GOAL".
     */
    private val tagFragments = arrayOf(
        "FRAGMENT_SET_A_GOAL",
        "FRAGMENT_CHRONOMETER",
        "FRAGMENT_CALCULATE_READING_GOAL",
        "FRAGMENT_RESULT",
        "FRAGMENT_UPSERT_DEFINE_GOAL",
        "FRAGMENT_EDIT_PAGES"
    )
    private lateinit var binding: ActivityScreenFlowChronometerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScreenFlowChronometerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores the current fragments itself; adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) return

        val transaction = supportFragmentManager.beginTransaction()

        // Any value other than 1, including the default 0, starts at the intro step.
        if (requestGoal != REQUEST_EDIT_GOAL) {
            transaction.add(
                R.id.fragment_content_view,
                SetAGoalFragment.newInstance(book),
                tagFragments[FRAGMENT_SET_A_GOAL]
            )
        } else {
            transaction.add(
                R.id.fragment_content_view,
                UpsertDefineGoalFragment.newInstance(
                    requestGoal = requestGoal,
                    book = book,
                    bookId = bookId
                ),
                tagFragments[FRAGMENT_UPSERT_DEFINE_GOAL]
            )
        }

        transaction.commit()
    }

    /**
     * Replaces the current step and records it on the back stack so back returns to the previous
     * step; position must be 0 to 5 or the tag lookup throws.
     */
    private fun changeFragment(fragment: Fragment, position: Int) {
        val transaction = supportFragmentManager.beginTransaction()

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.replace(
            R.id.fragment_content_view,
            fragment,
            tagFragments[position]
        )
        transaction.addToBackStack(tagFragments[position])
        transaction.commit()
    }

    fun goToChronometerFragment() {
        AmplitudeMetrics.sendAmplitudeEvent(
            "Iniciou fluxo de meta",
            getEventProperties()
        )
        changeFragment(ChronometerFragment.newInstance(), FRAGMENT_CHRONOMETER)
    }

    fun goToCalculateReadingFragment(readTime: Long, startDate: Long) {
        changeFragment(
            CalculateReadingGoalFragment.newInstance(
                book,
                readTime,
                startDate
            ),
            FRAGMENT_CALCULATE_READING
        )
    }

    fun goToResultFragment(goalBook: GoalBook) {
        changeFragment(
            ResultFragment.newInstance(goalBook, previousScreen),
            FRAGMENT_RESULT
        )
    }

    fun goToEditPageFragment() {
        changeFragment(
            EditPagesFragment.newInstance(book ?: Book()),
            FRAGMENT_EDIT_PAGES
        )
    }

    /**
     * Unlike the editor opened in onCreate, this one receives the goalBook built by the earlier
     * steps instead of book and bookId.
     */
    fun goToUpsertDefineGoalFragment(goalBook: GoalBook) {
        changeFragment(
            UpsertDefineGoalFragment.newInstance(
                goalBook,
                requestGoal
            ),
            FRAGMENT_UPSERT_DEFINE_GOAL
        )
    }

    /**
     * Sends analytics and the push tag first, then sets the goal on the book (skipped when book is
     * null), returns it with RESULT_OK and closes the flow.
     */
    fun finishChronometerFlow(goalResponse: GoalResponse) {
        AmplitudeMetrics.sendAmplitudeEvent(
            "Criou meta",
            getEventProperties()
        )
        OneSignalPushes.sendOneSignalUserTag(
            "completou_calculadora",
            "true"
        )
        val intent = Intent()

        book?.goal = Goal.mapGoalResponseToGoal(goalResponse)
        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
        setResult(RESULT_OK, intent)

        finish()
    }

    /**
     * Date and hour are taken at call time, so start and finish events carry different values.
     */
    private fun getEventProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("Por onde", previousScreen)
        properties.put("Data", getDate())
        properties.put("Hora", getHour())
        return properties
    }
}
