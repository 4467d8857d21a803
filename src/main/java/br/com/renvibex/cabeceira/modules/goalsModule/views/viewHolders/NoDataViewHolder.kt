/*
 * Holds a row as it is, with no binding and no bind step, so nothing changes per position.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
