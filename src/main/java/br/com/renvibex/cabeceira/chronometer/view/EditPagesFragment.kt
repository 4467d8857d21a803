/*
 * Lets the reader enter or correct a book's total page count, then starts UpdateGoalActivity with
 * the updated Book and closes the host activity. The Book comes from the fragment arguments
 * written by newInstance and is read lazily on first use. The toolbar, text watcher, field prefill
 * and click handler are wired in onActivityCreated. The watcher is registered before the prefill,
 * so a prefilled count already enables the save button.
 */
package br.com.renvibex.cabeceira.chronometer.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.databinding.FragmentEditPagesBinding
import br.com.renvibex.cabeceira.extension.isNotNullOrZero
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.updateGoal.view.UpdateGoalActivity

class EditPagesFragment : Fragment() {
    private var _binding: FragmentEditPagesBinding? = null
    private lateinit var mActivity: ScreenFlowChronometerActivity
    /**
     * Read lazily from the arguments under the same key newInstance writes; it is null if the
     * fragment has no such argument.
     */
    private val book: Book? by lazy {
        arguments?.getParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK")
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditPagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        configToolbar()
        editTextObserver()
        fillFields()
        registerClickEvents()

        AmplitudeMetrics.setCurrentScreen(mActivity, "Iniciar_livro_sem_meta")
    }

    private fun fillFields() {
        // A missing or zero page count leaves the field empty, so save stays disabled until
        // something is typed.
        if (book?.pageCount.isNotNullOrZero()) {
            binding.editTextEditTotalPages.setText(book?.pageCount.toString())
        }
    }

    private fun editTextObserver() {
        binding.editTextEditTotalPages.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Save is enabled only while the field has text; the content is not otherwise
                // checked here.
                binding.buttonEditTextSave.isEnabled = text != null && text.isNotEmpty()
            }

            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun registerClickEvents() {
        binding.buttonEditTextSave.setSafeOnClickListener {
                val intent = Intent(mActivity, UpdateGoalActivity::class.java)
                // The typed number is written into this fragment's Book before it goes into the
                // intent, so the intent carries the new count.
                book?.pageCount = binding.editTextEditTotalPages.text.toString().toInt()
                intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to
                // UpdateGoalActivity, which lets the host finish right after starting it.
                intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                mActivity.startActivity(intent)
                mActivity.finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            mActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun configToolbar() {
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(binding.toolbarEditPages)
        mActivity.supportActionBar?.setDisplayShowTitleEnabled(true)
        mActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        /**
         * Without an argument a default Book is stored, so book is non-null for fragments built
         * here.
         */
        fun newInstance(book: Book = Book()): EditPagesFragment {
            val f = EditPagesFragment()
            val bundle = Bundle()
            bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
            f.arguments = bundle
            return f
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as ScreenFlowChronometerActivity
    }
}
