/*
 * Bottom sheet that offers reading-status choices and passes the visible text of the tapped option
 * to the listener lambda. The binding exists only between onCreateView and onDestroyView. The
 * no-arg constructor supplies a lambda that does nothing, so a sheet built through it ignores
 * taps.
 */
package br.com.renvibex.cabeceira.bookDetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.renvibex.cabeceira.databinding.BottomSheetReadingStatusBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment(private val listener: (choice: String) -> Unit): BottomSheetDialogFragment() {

    constructor() : this({})

    private var _binding: BottomSheetReadingStatusBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetReadingStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the view references once the view is gone.
        _binding = null
        super.onDestroyView()
    }

    private fun initView(){
        binding.run {
            // The option's label itself is the value sent, so changing the text changes what the
            // caller receives.
            textSheetRead.setSafeOnClickListener {  listener((it as TextView).text.toString()) }
            textSheetPostPoned.setSafeOnClickListener {  listener((it as TextView).text.toString()) }
            textSheetReading.setSafeOnClickListener {  listener((it as TextView).text.toString()) }
            textSheetToRead.setSafeOnClickListener {  listener((it as TextView).text.toString()) }
        }
    }
}
