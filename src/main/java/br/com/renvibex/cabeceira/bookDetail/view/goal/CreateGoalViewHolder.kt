/*
 * Makes the whole create-goal row a tap target that asks the IBookDetail listener to open the
 * chronometer screen flow with request code 10. The bundle carries the full Book as a Parcelable,
 * plus a fixed string under the chronometer view key. The listener decides how the navigation is
 * carried out.
 */
package br.com.renvibex.cabeceira.bookDetail.view.goal

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.IBookDetail
import br.com.renvibex.cabeceira.chronometer.view.ScreenFlowChronometerActivity
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.NavigateBundle

class CreateGoalViewHolder(itemView: View, val listener: IBookDetail): RecyclerView.ViewHolder(itemView){
    fun bind(book: Book) {
        itemView.setSafeOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
            bundle.putString("br.com.renvibex.cabeceira.chronometer.view", "Detalhe do livro")
            listener.navigateTo(
                NavigateBundle(
                    ScreenFlowChronometerActivity::class,
                    bundle,
                    requestCode = 10
                )
            )
        }
    }
}
