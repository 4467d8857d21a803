/*
 * Fills one onboarding page from its adapter position: chooseStepToBind maps positions 0 to 4 onto
 * five bind methods. The welcome step shows the welcome group and hides the tutorial-steps group,
 * and the other four do the reverse before setting title, description, image and root background
 * color from resources. Holders are recycled, so every bind method sets both group visibilities
 * each time; a reused view then never keeps the previous page's layout. Bold parts of descriptions
 * come from StyleSpan ranges over fixed character offsets.
 */
package br.com.renvibex.cabeceira.tutorial.InitialOnBoarding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.TutorialItemBinding

class OnboardingTutorialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder and reused for every position this holder is later bound to.
     */
    private val binding = TutorialItemBinding.bind(itemView)

    /**
     * A position outside 0..4 matches no branch, so the view keeps whatever the previous bind left
     * on it.
     */
    fun chooseStepToBind(position: Int) {
        when (position) {
            FIRST_STEP -> bindWelcomeStep()
            SECOND_STEP -> bindSecondStep()
            THIRD_STEP -> bindThirdStep()
            FOURTH_STEP -> bindFourthStep()
            FIFTH_STEP -> bindFinalStep()
        }
    }

    private fun bindWelcomeStep() {
        binding.groupWelcome.visibility = View.VISIBLE
        binding.groupTutorialSteps.visibility = View.GONE
        binding.imageWelcome.setImageResource(R.drawable.cabeceira_icon)
        binding.textWelcomeTitle.text = itemView.context.getString(R.string.welcome_title)
        binding.textWelcomeDescription.text = getWelcomeDescription()
        binding.constraintTutorialRoot.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
    }
    
    private fun bindSecondStep() {
        binding.groupWelcome.visibility = View.GONE
        binding.groupTutorialSteps.visibility = View.VISIBLE
        binding.textTutorialPageTitle.text = itemView.context.getString(R.string.tutorial_title_screen_1)
        binding.textTutorialDescription.text = itemView.context.getString(R.string.tutorial_description_screen_1)
        binding.imageTutorial.setImageResource(R.drawable.ic_tutorial_clock)
        binding.constraintTutorialRoot.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.serenade))
    }
    
    private fun bindThirdStep() {
        binding.groupWelcome.visibility = View.GONE
        binding.groupTutorialSteps.visibility = View.VISIBLE
        binding.textTutorialPageTitle.text = itemView.context.getString(R.string.tutorial_title_screen_2)
        binding.textTutorialDescription.text = itemView.context.getString(R.string.tutorial_description_screen_2)
        binding.imageTutorial.setImageResource(R.drawable.ic_tutorial_cabeceira)
        binding.constraintTutorialRoot.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.glacial))
    }
    
    private fun bindFourthStep() {
        binding.groupWelcome.visibility = View.GONE
        binding.groupTutorialSteps.visibility = View.VISIBLE
        binding.textTutorialPageTitle.text = itemView.context.getString(R.string.tutorial_title_3)
        binding.textTutorialDescription.text = itemView.context.getString(R.string.tutorial_description_screen_3)
        binding.imageTutorial.setImageResource(R.drawable.ic_tutorial_book)
        binding.constraintTutorialRoot.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.fair_pink))
    }
    
    private fun bindFinalStep() {
        binding.groupWelcome.visibility = View.GONE
        binding.groupTutorialSteps.visibility = View.VISIBLE
        binding.textTutorialPageTitle.text = itemView.context.getString(R.string.tutorial_title_4)
        // Bolds characters 72 up to but not including 98 of the fourth description. The offsets
        // must lie within the string's length or setSpan throws.
        binding.textTutorialDescription.text = setTextSpan(
            SpannableString(itemView.context.getString(R.string.tutorial_description_screen_4)),
            72,
            98
        )
        binding.imageTutorial.setImageResource(R.drawable.ic_tutorial_book_check)
        // Same background as the third step, which the activity's status-bar color list mirrors.
        binding.constraintTutorialRoot.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.glacial))
    }

    // Bold character ranges within the welcome text
    private fun getWelcomeDescription(): SpannableString {
        val welcomeDescription = SpannableString(itemView.context.getString(R.string.welcome_description))
        // Two separate bold spans, characters 41 to 66 and 72 to 100, with the text between them
        // left regular.
        setTextSpan(welcomeDescription, start = 41, end = 67)
        setTextSpan(welcomeDescription, start = 72, end = 101)
        return welcomeDescription
    }
    
    /**
     * Bolds the half-open range from start to end in place and returns the same object. The final
     * step uses the result inline, while the welcome step relies only on the side effect.
     */
    private fun setTextSpan(text: SpannableString, start: Int, end: Int): SpannableString {
        text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return text
    }
}

/**
 * Adapter positions for each page; the five values must stay in step with the adapter's item count
 * of five.
 */
private const val FIRST_STEP = 0
private const val SECOND_STEP = 1
private const val THIRD_STEP = 2
private const val FOURTH_STEP = 3
private const val FIFTH_STEP = 4
