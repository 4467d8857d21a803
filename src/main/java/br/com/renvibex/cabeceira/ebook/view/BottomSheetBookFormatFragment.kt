/*
 * Shows a bottom sheet where the user chooses between a paper book and an e-book before reading is
 * recorded. Whichever listener is passed in tells the sheet which screen opened it. Each choice
 * builds a Bundle with the book and that screen's label. The sheet then asks the listener to
 * navigate either to ScreenFlowChronometerActivity (paper) or to EbookUpdateReadingActivity
 * (e-book), and dismisses itself.
 */
package br.com.renvibex.cabeceira.ebook.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.IBookDetail
import br.com.renvibex.cabeceira.cabeceira.view.ICabeceira
import br.com.renvibex.cabeceira.chronometer.view.ScreenFlowChronometerActivity
import br.com.renvibex.cabeceira.databinding.BottomSheetReadingFormatBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.NavigateBundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The label is sent under the chronometer.view key. EbookUpdateReadingActivity reports it as the
 * "Por onde" analytics property.
 */
private const val CABECEIRA_SCREEN = "Cabeceira"
private const val BOOK_DETAIL_SCREEN = "Detalhe do livro"

class BottomSheetBookFormatFragment(
    private val bookDetailListener: IBookDetail? = null,
    private val cabeceiraListener: ICabeceira? = null,
    private val book: Book?
) : BottomSheetDialogFragment() {

    /**
     * The framework uses this no-argument constructor when it re-creates the fragment. In that
     * case both listeners and the book are null, so initView attaches no click handlers.
     */
    constructor() : this(book = null)

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private var _binding: BottomSheetReadingFormatBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            BottomSheetReadingFormatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep destroyed views.
        _binding = null
        super.onDestroyView()
    }

    private fun initView() {

        //Tratando de onde os cliques vem (Tela de detalhe do livro ou tela da cabeceira)
        if (bookDetailListener != null) {
            // Book-detail path: both options carry BOOK_DETAIL_SCREEN as the origin label.
            with(binding) {
                textSheetPaperBook.setSafeOnClickListener {
                    val bundle = Bundle().apply {
                        // These keys must match the ones the target activities read.
                        // EbookUpdateReadingActivity reads both EXTRA_BOOK and chronometer.view.
                        putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                        putString("br.com.renvibex.cabeceira.chronometer.view", BOOK_DETAIL_SCREEN)
                    }
                    // Navigation is delegated to the listener, so the starting screen gets the
                    // result for this request code.
                    bookDetailListener.navigateTo(
                        NavigateBundle(
                            kClass = ScreenFlowChronometerActivity::class,
                            bundle = bundle,
                            requestCode = 10
                        )
                    )
                    // The sheet closes only after the navigation request has been handed off.
                    dismiss()
                }
                textSheetEbook.setSafeOnClickListener {
                    val bundle = Bundle().apply {
                        putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                        putString("br.com.renvibex.cabeceira.chronometer.view", BOOK_DETAIL_SCREEN)
                    }
                    bookDetailListener.navigateTo(
                        NavigateBundle(
                            kClass = EbookUpdateReadingActivity::class,
                            bundle = bundle,
                            requestCode = 10
                        )
                    )
                    dismiss()
                }
            }
        }

        if (cabeceiraListener != null) {
            // Cabeceira path: the same two options, but labelled CABECEIRA_SCREEN.
            with(binding) {
                textSheetPaperBook.setSafeOnClickListener {
                    val bundle = Bundle().apply {
                        putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                        putString("br.com.renvibex.cabeceira.chronometer.view", CABECEIRA_SCREEN)
                    }
                    cabeceiraListener.navigateTo(
                        NavigateBundle(
                            kClass = ScreenFlowChronometerActivity::class,
                            bundle = bundle,
                            requestCode = 10
                        )
                    )
                    // All four click paths use the same request code, whatever the destination.
                    dismiss()
                }
                textSheetEbook.setSafeOnClickListener {
                    val bundle = Bundle().apply {
                        putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                        putString("br.com.renvibex.cabeceira.chronometer.view", CABECEIRA_SCREEN)
                    }
                    cabeceiraListener.navigateTo(
                        NavigateBundle(
                            kClass = EbookUpdateReadingActivity::class,
                            bundle = bundle,
                            requestCode = 10
                        )
                    )
                    dismiss()
                }
            }
        }
    }
}
