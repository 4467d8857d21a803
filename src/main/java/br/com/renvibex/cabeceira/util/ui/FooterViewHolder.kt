/*
 * Footer row holding a load-more indicator; changeVisibility shows or hides the whole row.
 */
package br.com.renvibex.cabeceira.util.ui

import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R

class FooterViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    private val progressLoadMore =
        view.findViewById<ProgressBar>(R.id.progress_load_more)
    private val constraintContainer =
        view.findViewById<ConstraintLayout>(R.id.constraint_container)

    fun changeVisibility(showFooter: Boolean) {

        // Height changes together with visibility, so a hidden footer takes no space; 150 is in
        // pixels. The cast holds only once RecyclerView has given the view its params.
        if (showFooter) {
            view.visibility = View.VISIBLE
            view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                height = 150
            }
        } else {
            view.visibility = View.GONE
            view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                height = 0
            }
        }
    }

}
