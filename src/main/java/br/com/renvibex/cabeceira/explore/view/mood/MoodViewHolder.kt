/*
 * Binds one ExploreList mood to a card with a single cover image and a title, and on tap asks the
 * IExplore listener to navigate to BookListActivity with a Bundle holding the list id and name.
 * bind picks the lowest-order cover and falls back to a silver fill when there are no covers.
 */
package br.com.renvibex.cabeceira.explore.view.mood

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.explore.model.ExploreList
import br.com.renvibex.cabeceira.explore.model.Thumb
import br.com.renvibex.cabeceira.explore.view.IExplore
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.NavigateBundle
import java.util.NoSuchElementException

class MoodViewHolder(
  itemView: View,
  internal val listener: IExplore
) : RecyclerView.ViewHolder(itemView) {

    private val moodConstraint = itemView.findViewById<ConstraintLayout>(R.id.constraint_moods)
    private val moodBookCover = itemView.findViewById<ImageView>(R.id.image_mood_cover)
    private val moodTitle = itemView.findViewById<TextView>(R.id.text_mood_card)

    fun bind(moodList: ExploreList) {
        val thumb: Thumb? = try {
            // Sorting in place and then taking the first gives the cover with the smallest order;
            // an empty covers list makes first() throw, which is reported and turned into null.
            if (moodList.covers.size > 1) moodList.covers.sortBy { it.order }
            moodList.covers.first()
        } catch (e: NoSuchElementException) {
            MyCrashlyticsException.sendExceptionData(e, "MoodViewHolder")
            null
        }
        if (thumb != null) {
            moodBookCover.bindImage(
                context = itemView.context,
                url = thumb.thumb,
                placeHolder = R.color.silver
            )
        } else {
            // Setting the silver fill also clears any cover left over from a recycled card.
            moodBookCover.setImageResource(R.color.silver)
        }
        moodTitle.text = moodList.name

        moodConstraint.setSafeOnClickListener {
            // Uses the same keys as ListViewHolder's Intent extras, but the label here ends with a
            // dash and a space, and navigation goes through the listener instead of starting the
            // activity directly.
            val nextBundle = Bundle().apply {
                putString("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST", moodList.id)
                putString("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME", moodList.name)
                putString("br.com.renvibex.cabeceira.chronometer.view", "Lista de livros - ")
            }

            listener.navigateTo(
                NavigateBundle(
                    kClass = BookListActivity::class,
                    bundle = nextBundle
                )
            )
        }
    }
}
