/*
 * Supplies a RecyclerView or pager with exactly five onboarding pages. Each page inflates
 * tutorial_item, and all per-page content is left to the view holder, which picks it from the
 * adapter position.
 */
package br.com.renvibex.cabeceira.tutorial.InitialOnBoarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R

class OnboardingTutorialAdapter :
    RecyclerView.Adapter<OnboardingTutorialViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingTutorialViewHolder {
        return OnboardingTutorialViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.tutorial_item, parent, false), 
        )
    }

    override fun onBindViewHolder(holder: OnboardingTutorialViewHolder, position: Int) {
        holder.chooseStepToBind(position)
        }

    override fun getItemCount(): Int = ONBOARDING_SIZE
}

/**
 * Must match the five positions, 0 to 4, that the view holder knows how to bind.
 */
private const val ONBOARDING_SIZE = 5
