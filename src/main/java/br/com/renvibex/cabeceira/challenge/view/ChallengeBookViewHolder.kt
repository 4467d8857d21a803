/*
 * Fills one book row: the thumbnail is loaded through bindImage with a silver placeholder, then
 * the title and the formatted author list are set.
 */
package br.com.renvibex.cabeceira.challenge.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.databinding.ItemAchievementsListItemsBinding
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.util.getAuthors

class ChallengeBookViewHolder(itemView: View)  : RecyclerView.ViewHolder(itemView) {
    fun bind(context: Context, book: Book) {
        ItemAchievementsListItemsBinding.bind(itemView).apply {
            imageAchievementItemList.bindImage(context, book.thumb, placeHolder = R.color.silver)
            textAchievementListTitle.text = book.title
            // Authors are formatted through getAuthors with 5 as the maximum, using the row
            // view's own context.
            textAchievementsListSubtitle.text = getAuthors(itemView.context, 5, book.author ?: arrayListOf())
        }
    }
}
