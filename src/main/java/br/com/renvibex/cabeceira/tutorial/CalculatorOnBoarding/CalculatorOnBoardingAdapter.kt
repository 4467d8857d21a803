/*
 * Supplies the onboarding pager with a fixed number of pages, inflating the same item layout for
 * each and leaving the view holder to decide, from the page position, what that page shows.
 */
package br.com.renvibex.cabeceira.tutorial.CalculatorOnBoarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R

class CalculatorOnBoardingAdapter(): RecyclerView.Adapter<CalculatorOnBoardingViewHolder>(){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalculatorOnBoardingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_calculator_onboarding, parent,false)
        return CalculatorOnBoardingViewHolder(view)
    }

    override fun onBindViewHolder(holder: CalculatorOnBoardingViewHolder, position: Int) {
        holder.chooseStepToBind(position)
    }

    override fun getItemCount(): Int {
        // Must match the step constants that chooseStepToBind handles.
        return ON_BOARDING_SIZE
    }
}
