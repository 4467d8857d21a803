/*
 * Bottom sheet for picking a custom goal type. Tapping the books option reports
 * CustomGoalType.BOOK and the pages option reports PAGE through onTypeSelected. The binding exists
 * from onCreateView until onDestroyView, and listeners are attached in onViewCreated.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.renvibex.cabeceira.databinding.FragmentGoalTypeBottomSheetBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.enums.CustomGoalType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GoalTypeBottomSheetFragment(
    val onTypeSelected: (CustomGoalType) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Uses a callback that ignores the chosen type.
     */
    constructor() : this({})

    private var _binding: FragmentGoalTypeBottomSheetBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGoalTypeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view reference after its view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun initView() {
        binding.textGoalTypeBooks.setSafeOnClickListener {
            onTypeSelected(CustomGoalType.BOOK)
        }
        binding.textGoalTypePages.setSafeOnClickListener {
            onTypeSelected(CustomGoalType.PAGE)
        }
    }

}
