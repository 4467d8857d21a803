/*
 * Binds one onboarding page: the adapter passes the page position, which is mapped to a step, and
 * that step's image, title and description are written into the item's views. The first three
 * steps set their drawables directly on the image view; the last loads its drawable through Glide.
 * Because views are recycled, each step overwrites all three views rather than relying on earlier
 * state.
 */
package br.com.renvibex.cabeceira.tutorial.CalculatorOnBoarding

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemCalculatorOnboardingBinding

import com.bumptech.glide.Glide

class CalculatorOnBoardingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bound once per holder and reused for every position this holder is recycled for.
     */
    private val binding = ItemCalculatorOnboardingBinding.bind(itemView)

    /**
     * A position outside 0 to 3 matches no branch, so the views keep whatever they last showed.
     */
    fun chooseStepToBind(position: Int){
        when(position){
            FIRST_STEP -> bindFirstStep()
            SECOND_STEP -> bindSecondStep()
            THIRD_STEP -> bindThirdStep()
            FOURTH_STEP -> bindFinalStep()
        }
    }

    private fun bindFirstStep(){
            binding.imageCalculatorOnboarding.setImageResource(R.drawable.calculator_onboarding_step1)
            binding.textOnboardingTitle.text = itemView.context.getText(R.string.calculator_on_boarding_first_step_title)
            binding.textOnboardingDescription.text = itemView.context.getText(R.string.calculator_on_boarding_first_step_content)
    }

    private fun bindSecondStep(){
            binding.imageCalculatorOnboarding.setImageResource(R.drawable.calculator_onboarding_step2)
            binding.textOnboardingTitle.text = itemView.context.getText(R.string.calculator_on_boarding_second_step_title)
            binding.textOnboardingDescription.text = itemView.context.getText(R.string.calculator_on_boarding_second_step_content)
    }

    private fun bindThirdStep(){
            binding.imageCalculatorOnboarding.setImageResource(R.drawable.calculator_onboarding_step3)
            binding.textOnboardingTitle.text = itemView.context.getText(R.string.calculator_on_boarding_third_step_title)
            binding.textOnboardingDescription.text = itemView.context.getText(R.string.calculator_on_boarding_third_step_content)
    }

    private fun bindFinalStep(){
            // Glide loads this drawable asynchronously into the same image view that the other
            // steps set directly.
            Glide.with(itemView.context).load(R.drawable.teste_gif).into(binding.imageCalculatorOnboarding)
            binding.textOnboardingTitle.text = itemView.context.getText(R.string.calculator_on_boarding_fourth_step_title)
            binding.textOnboardingDescription.text = itemView.context.getText(R.string.calculator_on_boarding_fourth_step_content)
    }
}
