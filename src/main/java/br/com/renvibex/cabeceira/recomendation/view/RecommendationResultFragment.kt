/*
 * Shows the final recommendation: a single book fetched from the view model for the mood and style
 * category strings given in the arguments. onActivityCreated sets up the toolbar, observers and
 * click handlers before requesting the result. fillFields then fills the screen and stores the
 * book id in mBook, which goToBookDetail reads. The detail screen is opened for a result, and if
 * it returns a banner, this activity finishes and a banner screen opens instead. Errors from the
 * view model arrive as string resource ids and are shown as long toasts.
 */
package br.com.renvibex.cabeceira.recomendation.view

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.databinding.FragmentRecommendationResultBinding
import br.com.renvibex.cabeceira.explore.model.BookBanner
import br.com.renvibex.cabeceira.explore.view.BookBannerActivity
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.recomendation.network.RecommendationNetwork
import br.com.renvibex.cabeceira.recomendation.viewmodel.RecommendationViewModel
import br.com.renvibex.cabeceira.recomendation.viewmodel.RecommendationViewModelFactory
import org.json.JSONObject

private const val CURRENT_SCREEN = "Recomendação"
internal const val EXTRA_MOOD_CATEGORY = "br.com.renvibex.cabeceira.EXTRA_MOOD_CATEGORY"
internal const val EXTRA_STYLE_CATEGORY = "br.com.renvibex.cabeceira.EXTRA_STYLE_CATEGORY"
/**
 * Author lists of at least this size are replaced by a generic "several authors" text.
 */
internal const val MAX_AUTHORS = 5

class RecommendationResultFragment : Fragment() {
    private var _binding: FragmentRecommendationResultBinding? = null
    private val binding get() = _binding!!
    private lateinit var mActivity: RecommendationActivity
    private val factory: ViewModelProvider.Factory = RecommendationViewModelFactory(
        RecommendationNetwork()
    ).factory
    private val viewmodel: RecommendationViewModel by lazy {
        ViewModelProviders.of(this, factory).get(RecommendationViewModel::class.java)
    }

    /**
     * Set only in fillFields; goToBookDetail relies on a result having been shown first.
     */
    private lateinit var mBook: Book

    private val moodCategory by lazy {
        // newInstance stores Strings, so getString reads them back. A missing argument becomes an
        // empty string.
        arguments?.getString(EXTRA_MOOD_CATEGORY) ?: ""
    }

    private val styleCategory by lazy {
        arguments?.getString(EXTRA_STYLE_CATEGORY) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the container but not attached; the fragment manager adds the root itself.
        _binding = FragmentRecommendationResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configToolbar()
        registerObservers()
        registerClickEvents()
        // Requested after registerObservers so neither the result nor an error is missed.
        viewmodel.getRecommendationResult(moodCategory, styleCategory)
        AmplitudeMetrics.setCurrentScreen(mActivity, "Recomendação_resultado")
    }

    private fun configToolbar() {
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(binding.toolbarRecommendationResult)
        mActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }


    private fun registerObservers() {
        viewmodel.recommendationResult
            .observe(viewLifecycleOwner) {
                // The value is asserted non-null, so a null emission would throw here.
                fillFields(it!!)
            }
        viewmodel.textError
            .observe(viewLifecycleOwner) {
                mActivity.longToast(getString(it!!))
            }
    }

    private fun fillFields(recommendationResult: Book) {
        // Keeps only id and provider, the fields needed later to open the detail screen.
        mBook = Book(id = recommendationResult.id, provider = recommendationResult.provider)
        binding.progressRecommendationResult.visibility = View.GONE
        binding.groupRecommendationResult.visibility = View.VISIBLE
        binding.textRecommendationResultBook.text = recommendationResult.title
        binding.imageRecommendationResultCover.bindImage(
            mActivity,
            recommendationResult.thumb,
            placeHolder = R.drawable.cover_nodata
        )
        // A null author list counts as zero. For example, 5 authors gives the generic string,
        // while ["A", "B"] gives "De A, B" through joinToString's default ", " separator.
        if ((recommendationResult.author?.size ?: 0) >= MAX_AUTHORS) {
            binding.textRecommendationResultAuthor.text =
                getString(R.string.book_detail_several_authors)
        } else {
            binding.textRecommendationResultAuthor.text =
                "De ${recommendationResult.author?.joinToString { it }}"
        }
    }

    private fun registerClickEvents() {
        binding.buttonRecommendationToDetail.setSafeOnClickListener { goToBookDetail() }
        binding.imageRecommendationResultCover.setSafeOnClickListener { goToBookDetail() }
    }

    private fun goToBookDetail() {
        val intent = Intent(mActivity, BookDetailActivity::class.java)
        AmplitudeMetrics.sendAmplitudeEvent("Abriu detalhe do livro", getEventProperties())
        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", mBook.id)
        intent.putExtra("br.com.renvibex.cabeceira.chronometer.view", "Recomendação")
        // Request code 77 is matched again in onActivityResult.
        startActivityForResult(intent, 77)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK result is ignored before reaching super.
        if (resultCode != RESULT_OK) {
            return
        }

        if (requestCode == 77) {
            // A missing or null banner extra ends handling here, leaving this screen as is.
            val advertising = data?.getSerializableExtra("br.com.renvibex.explore.EXTRA_ADVERTISING") as BookBanner?
                ?: return

            val intent = Intent(mActivity, BookBannerActivity::class.java)
            intent.putExtra("br.com.renvibex.explore.EXTRA_ADVERTISING", advertising)

            // Finishing first takes the recommendation activity off the back stack, so Back from
            // the banner screen does not return here.
            mActivity.finish()
            startActivity(intent)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun getEventProperties(): JSONObject {
        return JSONObject().apply {
            // One property naming the screen the detail was opened from.
            put("Por onde", "Recomendação")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation behaves like Back. Every item, including home, still returns super's
            // result.
            android.R.id.home -> mActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must be a RecommendationActivity; the cast throws otherwise.
        mActivity = context as RecommendationActivity
    }

    companion object {
        /**
         * Both values are stored as Serializable Strings under the keys the lazy fields read.
         */
        fun newInstance(moodCategory: String, styleCategory: String): RecommendationResultFragment {
            val fragment = RecommendationResultFragment()
            val args = Bundle().apply {
                putSerializable(EXTRA_MOOD_CATEGORY, moodCategory)
                putSerializable(EXTRA_STYLE_CATEGORY, styleCategory)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
