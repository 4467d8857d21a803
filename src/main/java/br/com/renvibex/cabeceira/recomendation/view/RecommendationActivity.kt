/*
 * Hosts the recommendation flow in one container view. The first step is added when the activity
 * is created, and the step fragments call goToRecommendationSecondStep and
 * goToRecommendationResult to move forward. Each move goes through changeFragment, which pushes a
 * back stack entry, and onBackPressed counts those entries to decide whether to leave the
 * activity.
 */
package br.com.renvibex.cabeceira.recomendation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityRecommendationBinding
import br.com.renvibex.cabeceira.recomendation.model.Recommendation
import br.com.renvibex.cabeceira.util.ui.SuperActivity

/**
 * Step keys used to look up fragment tags in tagFragments; changeFragment receives one as its
 * position.
 */
const val RECOMMENDATION_FIRST_STEP = 0
const val RECOMMENDATION_SECOND_STEP = 1
const val RECOMMENDATION_RESULT = 2

class RecommendationActivity: SuperActivity() {

    private lateinit var binding: ActivityRecommendationBinding

    private val tagFragments: HashMap<Int, String> = hashMapOf(
        RECOMMENDATION_FIRST_STEP to "FRAGMENT_RECOMMENDATION_1",
        RECOMMENDATION_SECOND_STEP to "FRAGMENT_RECOMMENDATION_2",
        RECOMMENDATION_RESULT to "FRAGMENT_RECOMMENDATION_RESULT",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportFragmentManager.beginTransaction().also {
            it.add(
                R.id.fragment_content_view_recommendation,
                RecommendationFirstStepFragment.newInstance(),
                tagFragments[RECOMMENDATION_FIRST_STEP]
            )
            it.commit()
        }
    }

    /**
     * Replaces the step in the container with a fade and records the change on the back stack
     * under the step's tag, so back restores the previous step.
     */
    private fun changeFragment(fragment: Fragment, position: Int){
        supportFragmentManager.beginTransaction().also {
            it.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            it.replace(R.id.fragment_content_view_recommendation, fragment, tagFragments[position])
            it.addToBackStack(tagFragments[position])
            it.commit()
        }
    }

    fun goToRecommendationSecondStep(recommendationList: List<Recommendation>, selectedId: String){
        val fragment = RecommendationSecondStepFragment.newInstance(recommendationList, selectedId)
        changeFragment(fragment, RECOMMENDATION_SECOND_STEP)
    }

    fun goToRecommendationResult(moodCategory: String, styleCategory: String){
        val fragment = RecommendationResultFragment.newInstance(moodCategory, styleCategory)
        changeFragment(fragment, RECOMMENDATION_RESULT)
    }

    override fun onBackPressed() {
        // With the result step on the back stack, going back closes the whole flow
        if(supportFragmentManager.backStackEntryCount == 2){
            finish()
        }else{
            super.onBackPressed()
        }
    }
}
