/*
 * Holds the title TextView of a section header row, exposed so the binding code can set its text.
 */
package br.com.renvibex.cabeceira.gamefication.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R

class SectionAchievementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textSection: TextView = itemView.findViewById(R.id.text_section)
}
