package br.com.renvibex.cabeceira.challenge.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.util.getAuthors
import kotlinx.android.synthetic.main.item_achievements_list_items.view.*

class ChallengeBookViewHolder(itemView: View)  : RecyclerView.ViewHolder(itemView) {
    // Fills one row; a missing or failed thumbnail shows the silver colour instead.
    fun bind(context: Context, book: Book) {
        itemView.apply {
            image_achievement_item_list.bindImage(context, book.thumb, errorDrawable = R.color.silver)
            text_achievement_list_title.text = book.title
            // Authors are formatted through getAuthors with 5 as the first argument, using the row
            // view's own context.
            text_achievements_list_subtitle.text = itemView.context.getAuthors(5, book.author)
        }
    }
}
