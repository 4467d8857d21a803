/*
 * Shows a summary card for a user's goal taken from the launching intent, then captures that card
 * as an image and opens the system share chooser. onCreate inflates the layout and fills in the
 * title, a plural description, the date range and a randomly picked trophy. It then schedules the
 * capture 200 ms later, giving the layout time to run before screenShotURI reads the views. When
 * the capture returns a URI, an analytics event carrying the goal type is sent before the chooser
 * starts.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivityShareGoalBinding
import br.com.renvibex.cabeceira.extension.screenShotURI
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.enums.CustomGoalType
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalName
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.extensions.ddmmyyyy
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import org.json.JSONObject
import kotlin.random.Random

class ShareGoalActivity : SuperActivity() {
    private lateinit var binding: ActivityShareGoalBinding

    /**
     * Read from the extras on first access. It is null when the extra is missing, and then
     * bindActivity leaves the three text views untouched.
     */
    private val userGoal: UserGoal? by lazy {
        intent?.extras?.getParcelable("br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShareGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindActivity()

        // Handler() is tied to the main looper here, because onCreate runs on the main thread, so
        // the capture also runs on the UI thread.
        Handler().postDelayed({ screenShotAndShare() }, 200)

        binding.tvClose.setSafeOnClickListener { finish() }
    }

    private fun bindActivity() {
        userGoal?.let { goal ->
            binding.tvShareTitle.text = goal.title
            binding.tvShareDescription.text = getShareDescription()
            binding.tvShareDuration.text = String.format(
                    getString(R.string.share_goal_duration),
                    goal.startDate.ddmmyyyy(),
                    goal.finishDate.ddmmyyyy()
            )
        }

        // The trophy is set even when there is no goal. A null drawable leaves ivLogo as the
        // layout defines it.
        getRandomTrophy().let { trophyDrawable ->
            trophyDrawable?.apply {
                binding.ivLogo.setImageDrawable(trophyDrawable)
            }
        }
    }

    private fun getRandomTrophy(): Drawable? {
        val variations = arrayListOf(
                R.drawable.trophy_variation_1,
                R.drawable.trophy_variation_2,
                R.drawable.trophy_variation_3,
                R.drawable.trophy_variation_4
        )

        // The upper bound of nextInt is exclusive, so the index is 0 to 3 and any of the four
        // variations can be picked.
        return getDrawable(variations[Random.nextInt(0, variations.size)])
    }

    private fun getShareDescription(): String {
        // A goal of 5 gives quantity 2 and the plural wording, while 1, 0 or a missing goal gives
        // quantity 0. The goal value itself is passed as the format argument.
        val isBook = (userGoal?.goal ?: 0L) > 1
        val description = if (userGoal?.type == CustomGoalType.PAGE.bodyValue()) {
            String.format(
                    resources.getQuantityString(
                            R.plurals.share_goal_pages_description,
                            if (isBook) 2 else 0,
                            userGoal?.goal
                    )
            )
        } else {
            String.format(
                    resources.getQuantityString(
                            R.plurals.share_goal_book_description,
                            if (isBook) 2 else 0,
                            userGoal?.goal
                    )
            )
        }

        return description
    }

    private fun screenShotAndShare() {
        val shareImageUri = screenShotURI(binding.constraintScreenShot)
        if (shareImageUri != null) {
            openChooser(shareImageUri)
        }
    }

    private fun getProperties(): JSONObject {
        // Predefined goals report their name, and custom goals report their type. With no goal,
        // null differs from the custom value, goalType is null and the properties stay empty.
        val goalType = if (userGoal?.name != GoalName.CUSTOM_GOAL.bodyValue()) {
            userGoal?.name
        } else {
            userGoal?.type
        }

        val properties = JSONObject()
        goalType?.let { type ->
            properties.put("Tipo de objetivo", type)
        }

        return properties
    }

    private fun openChooser(uri: Uri) {
        // The analytics event fires only after a successful capture, since openChooser is reached
        // only with a non-null URI.
        AmplitudeMetrics.sendAmplitudeEvent("Compartilhou objetivo do usuário", getProperties())
        val share = Intent()
        share.action = Intent.ACTION_SEND
        // The captured image travels as EXTRA_STREAM, and the generic image MIME type lets any
        // image-accepting app appear in the chooser.
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.type = "image/*"
        startActivity(Intent.createChooser(share, getString(R.string.share_image_with)))
    }
}
