/*
 * Shows a bottom sheet whose finish-reading button runs a callback supplied by the host. The view
 * binding is created in onCreateView, and initView attaches the click handler only after that view
 * exists.
 */
package br.com.renvibex.cabeceira.updateGoal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.renvibex.cabeceira.databinding.BottomSheetFinishReadingBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFinishReadingFragment(private val listener: () -> Unit) : BottomSheetDialogFragment() {
    /**
     * Lets the framework recreate the fragment without arguments. An instance rebuilt this way
     * holds an empty callback, so its button does nothing.
     */
    constructor() : this({})

    private var _binding: BottomSheetFinishReadingBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so use it only after the view is
     * inflated.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetFinishReadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.buttonFinishReading.setSafeOnClickListener {
            listener()
        }
    }
}
