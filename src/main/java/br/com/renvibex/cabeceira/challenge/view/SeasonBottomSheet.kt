/*
 * Shows a bottom sheet with two season labels. Tapping either label hands that label's displayed
 * text to the callback given at construction.
 */
package br.com.renvibex.cabeceira.challenge.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The callback receives the tapped TextView's text, so callers get the visible label rather than
 * an id.
 */
class SeasonBottomSheet(private val clickAction: (String) -> Unit) : BottomSheetDialogFragment() {

    /**
     * Android fragments need a no-argument constructor to be recreated. An instance made this way
     * has a callback that does nothing, so taps are ignored.
     */
    constructor() : this({})

    private var fragmentView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView = inflater.inflate(R.layout.bottom_sheet_seasons_selection, container, false)
        return fragmentView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Called from onViewCreated, after onCreateView has inflated the layout, which is why view is
     * non-null here.
     */
    private fun initView() {

        view!!.findViewById<TextView>(R.id.tv_season_2020).setSafeOnClickListener {
            clickAction((it as TextView).text.toString())
        }

        view!!.findViewById<TextView>(R.id.tv_season_2021).setSafeOnClickListener {
            clickAction(((it as TextView).text).toString())
        }
    }
}
