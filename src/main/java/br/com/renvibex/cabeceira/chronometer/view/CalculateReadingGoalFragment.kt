/*
 * Takes the seconds read and a start timestamp from a chronometer session, plus an optional book,
 * and shows a form where the reader enters total, start and end pages. Arguments built by
 * newInstance are read lazily, and once the view exists onActivityCreated sets up the toolbar,
 * wires the calculate button and prefills the reading time and page count. The button checks that
 * the three numbers are consistent and then packs them into a GoalBook handed to the host
 * activity, which onAttach requires to be a ScreenFlowChronometerActivity.
 */
package br.com.renvibex.cabeceira.chronometer.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.databinding.FragmentCalculateReadingGoalBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.toISO8601UTC
import java.util.Date

/**
 * Bundle keys shared by newInstance, which writes them, and the lazy properties below, which read
 * them.
 */
const val EXTRA_READING_TIME = "br.com.renvibex.cabeceira.EXTRA_READING_TIME"
const val EXTRA_START_TIME = "br.com.renvibex.cabeceira.EXTRA_START_TIME"

class CalculateReadingGoalFragment() : Fragment() {
    private var _binding: FragmentCalculateReadingGoalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onAttach, which runs before onCreate, so onCreate can already use it for the
     * metrics call.
     */
    private lateinit var mActivity: ScreenFlowChronometerActivity

    private val book: Book? by lazy {
        arguments?.getParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK")
    }
    /**
     * Falls back to 0 both when there are no arguments and when the key is absent.
     */
    private val readTimeSeconds: Long by lazy { arguments?.getLong(EXTRA_READING_TIME) ?: 0 }
    private val startDate: Long by lazy { arguments?.getLong(EXTRA_START_TIME) ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalculateReadingGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is available to the three setup calls.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configToolbar()
        registerClickEvents()
        fillFields()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeMetrics.setCurrentScreen(mActivity, "Cálculo_tempo")
    }

    /**
     * Enabling home-as-up makes the toolbar arrow arrive as android.R.id.home in
     * onOptionsItemSelected.
     */
    private fun configToolbar() {
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(binding.toolbarCalculateTime)
        mActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        mActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun fillFields() {
        // Integer division drops partial minutes, e.g. 150 seconds shows as 2 minutes.
        val timeMinutes = (readTimeSeconds / 60).toInt()
        binding.textReadTimeMinutes.setText(
            String.format(
                resources.getQuantityString(
                    R.plurals.chronometer_reading_time,
                    timeMinutes,
                    timeMinutes
                )
            )
        )

        // Prefills total pages only for a positive page count; otherwise the field stays empty for
        // the reader.
        book?.pageCount?.let {
            if (it > 0) {
                binding.editBookPages.setText(book?.pageCount.toString())
            }
        }
    }

    private fun registerClickEvents() {
        binding.buttonCalculateReading.setSafeOnClickListener {
            val totalPages = binding.editBookPages.text.toString()
            val startPage = binding.editStartPage.text.toString()
            val endPage = binding.editEndPage.text.toString()

            // All three fields must be non-empty before any toInt call, so an empty field only
            // shows the generic toast.
            if (totalPages.isNotEmpty() && startPage.isNotEmpty() && endPage.isNotEmpty()) {

                val checkStartPageMajorThanEndPage = endPage.toInt() <= startPage.toInt()
                val checkTotalPagesMajorThanStartPage = totalPages.toInt() > startPage.toInt()
                val checkTotalPagesMajorThanEndPage = totalPages.toInt() > endPage.toInt()

                val checkTotalPages = checkRequiredFields(totalPages, binding.editBookPages)
                val checkStartPage = checkRequiredFields(startPage, binding.editStartPage)
                val checkEndPage = checkRequiredFields(endPage, binding.editEndPage)

                // The first true branch wins, e.g. total 200, start 10, end 50 passes every check
                // and navigates, while start 50, end 50 stops at the first toast.
                when {
                    checkStartPageMajorThanEndPage -> Toast.makeText(
                        mActivity,
                        getString(R.string.activity_calculate_goal_endPage_smaller_startPage),
                        Toast.LENGTH_LONG
                    ).show()

                    !checkTotalPagesMajorThanStartPage -> Toast.makeText(
                        mActivity,
                        getString(R.string.activity_calculate_goal_start_page_bigger_total_pages),
                        Toast.LENGTH_LONG
                    ).show()

                    !checkTotalPagesMajorThanEndPage -> Toast.makeText(
                        mActivity,
                        getString(R.string.activity_calculate_goal_endPage_bigger_total_pages),
                        Toast.LENGTH_LONG
                    ).show()

                    totalPages.toInt() < 2 -> Toast.makeText(
                        mActivity,
                        "O livro deve ter no minimo 2 páginas",
                        Toast.LENGTH_LONG
                    ).show()

                    checkTotalPages || checkStartPage || checkEndPage -> {
                    }
                    else -> goToUpsertGoalFragmentFragment()
                }

            } else Toast.makeText(
                mActivity,
                "Preencha todos os campos",
                Toast.LENGTH_LONG
            ).show()


        }
    }

    private fun goToUpsertGoalFragmentFragment() {
        // Reads the page fields again instead of reusing the click handler's strings; a null book
        // yields an empty bookId.
        val book = GoalBook(
            bookId = book?.id ?: "",
            readTimeSeconds,
            initialPage = binding.editStartPage.text.toString().toInt(),
            lastPage = binding.editEndPage.text.toString().toInt(),
            bookPages = binding.editBookPages.text.toString().toInt(),
            startReadingTime = Date(startDate).toISO8601UTC()
        )
        mActivity.goToUpsertDefineGoalFragment(book)
    }

    /**
     * Returns true when the field is empty, after marking that EditText with an error message.
     */
    private fun checkRequiredFields(field: String, editText: EditText): Boolean {
        return if (field.isEmpty()) {
            editText.error = "Campo obrigatório"
            true
        } else {
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            mActivity.onBackPressed()
        }
        // Always defers to the superclass, even after handling the up arrow.
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as ScreenFlowChronometerActivity
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * book defaults to an empty Book but may be passed as null, which the lazy book property
         * tolerates.
         */
        fun newInstance(
            book: Book? = Book(),
            readTime: Long,
            startTime: Long
        ): CalculateReadingGoalFragment {
            val fragment = CalculateReadingGoalFragment()
            val args = Bundle()
            args.putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
            // The Long values are stored as Serializable, and the lazy properties read them back
            // with getLong.
            args.putSerializable(EXTRA_READING_TIME, readTime)
            args.putSerializable(EXTRA_START_TIME, startTime)
            fragment.arguments = args
            return fragment
        }
    }
}
