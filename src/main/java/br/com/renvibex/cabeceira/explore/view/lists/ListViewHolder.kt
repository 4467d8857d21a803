/*
 * Binds one ExploreList to a row showing up to three cover thumbnails as a mosaic plus the list
 * name, and opens BookListActivity when the row is tapped. bind sorts the covers by order, fills
 * the three image slots in that order, then sets the title and click handler; createMosaic loads
 * each thumbnail through bindImage with cover_nodata as placeholder.
 */
package br.com.renvibex.cabeceira.explore.view.lists

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.explore.model.ExploreList
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener

class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val listCoverOne = itemView.findViewById<ImageView>(R.id.image_cover_one)
    private val listCoverTwo = itemView.findViewById<ImageView>(R.id.image_cover_two)
    private val listCoverThree = itemView.findViewById<ImageView>(R.id.image_cover_three)
    private val imageCrop = itemView.findViewById<ConstraintLayout>(R.id.constraint_lists)
    private val listTitle = itemView.findViewById<TextView>(R.id.text_mood_grid)

    fun bind(exploreList: ExploreList) {
        // Sorts the model's covers list in place by order, so the first three after sorting fill
        // slots one to three; for example, orders 3, 1, 2 put the cover with order 1 in the first
        // slot.
        if (exploreList.covers.size > 1) exploreList.covers.sortBy { it.order }
        // With fewer than three covers, the missing slots show the cover_nodata drawable instead
        // of whatever this recycled view last showed, and the title and click listener are
        // still bound.
        try {
            exploreList.covers.getOrNull(0)?.let { createMosaic(it.thumb, listCoverOne) }
                ?: listCoverOne.setImageResource(R.drawable.cover_nodata)
            exploreList.covers.getOrNull(1)?.let { createMosaic(it.thumb, listCoverTwo) }
                ?: listCoverTwo.setImageResource(R.drawable.cover_nodata)
            exploreList.covers.getOrNull(2)?.let { createMosaic(it.thumb, listCoverThree) }
                ?: listCoverThree.setImageResource(R.drawable.cover_nodata)
        } catch (e: Exception) {
            // A failure while loading covers is reported and swallowed, so the title and click
            // listener below are still set; slots after the failing one keep their previous image.
            MyCrashlyticsException.sendExceptionData(e, "ListViewHolder")
        }
        listTitle.text = exploreList.name
        imageCrop.setSafeOnClickListener {
            // The extras carry the list id and name for BookListActivity, plus a fixed label
            // string under the chronometer.view key.
            val intent = Intent(itemView.context, BookListActivity::class.java)
            intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST", exploreList.id)
            intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME", exploreList.name)
            intent.putExtra("br.com.renvibex.cabeceira.chronometer.view", "Lista de livros")
            itemView.context.startActivity(intent)
        }
    }

    private fun createMosaic(thumb: String, imageView: ImageView) {
        imageView.bindImage(itemView.context, thumb, placeHolder = R.drawable.cover_nodata)
    }
}
