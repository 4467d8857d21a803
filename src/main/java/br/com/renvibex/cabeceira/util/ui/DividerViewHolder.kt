/*
 * Holds a divider row whose height, in pixels, is set on each bind.
 */
package br.com.renvibex.cabeceira.util.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.databinding.ViewDividerBinding

class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ViewDividerBinding.bind(itemView)

    fun bind(newHeight: Int){
        binding.viewDivider.apply {
            // Assigning the params back triggers a new layout with the changed height.
            layoutParams = this.layoutParams.apply {
                this.height = newHeight
            }
        }
    }

}
