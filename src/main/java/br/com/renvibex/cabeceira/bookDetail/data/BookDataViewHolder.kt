/*
 * Holds the two TextViews of one row and fills them from a BookData, looking the views up once per
 * holder.
 */
package br.com.renvibex.cabeceira.bookDetail.data

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.BookData

class BookDataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val dataKey = itemView.findViewById<TextView>(R.id.text_data_key)
    private val dataValue = itemView.findViewById<TextView>(R.id.text_data_value)

    fun bind(bookData: BookData) {
        dataKey.text = bookData.dataKey
        dataValue.text = bookData.dataValue
        // Gravity is set in both branches because holders are recycled, so a row that was once
        // centered would otherwise stay centered.
        if (bookData.dataValue == "-") {
            dataValue.gravity = Gravity.CENTER;
        } else {
            dataValue.gravity = Gravity.START;
        }
    }
}
