/*
 * Drives the home list as a fixed stack of rows: a promotion-card strip, then the reading,
 * want-to-read, read and postponed sections, and finally a tag banner when remote config marks it
 * active. Each section shows either a nested book list or an empty-state row. The row sequence is
 * never stored; getSortedElements rebuilds it from the current book data whenever the count or a
 * view type is needed. Each book section hosts a child adapter that is created once with this
 * adapter and refilled by updateBooks. Clicks go out through the ICabeceira listener or the banner
 * callback.
 */
package br.com.renvibex.cabeceira.cabeceira.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.FirebaseRemoteConfigInstance
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.cabeceira.model.BannerData
import br.com.renvibex.cabeceira.cabeceira.model.BookByStatus
import br.com.renvibex.cabeceira.cabeceira.model.BooksCountByStatus
import br.com.renvibex.cabeceira.cabeceira.model.Cabeceira
import br.com.renvibex.cabeceira.cabeceira.view.card.cardTagPromotion.CardsAdapter
import br.com.renvibex.cabeceira.cabeceira.view.card.cardTagPromotion.CardsViewHolder
import br.com.renvibex.cabeceira.cabeceira.view.nodata.BooksNoDataViewHolder
import br.com.renvibex.cabeceira.cabeceira.view.reading.ReadingCabeceiraAdapter
import br.com.renvibex.cabeceira.databinding.ItemTagBannerBinding
import br.com.renvibex.cabeceira.extension.isNotNullOrEmpty
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.StringCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.TagBanner
import br.com.renvibex.cabeceira.search.view.BookHorizontalAdapter
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.ui.ItemBookListViewHolder
import br.com.renvibex.cabeceira.util.ui.ItemTagBannerViewHolder
import br.com.renvibex.cabeceira.util.ui.buildAdapter

/**
 * These ids only have to be distinct and shared between getSortedElements and onCreateViewHolder;
 * their numeric order does not set the row order.
 */
private const val ITEM_CARDS_CABECEIRA = 9
private const val ITEM_POSTPONED = 7
private const val ITEM_POSTPONED_NO_DATA = 8
private const val ITEM_READ = 5
private const val ITEM_READING = 1
private const val ITEM_READING_NO_DATA = 2
private const val ITEM_READ_NO_DATA = 6
private const val ITEM_TAG_BANNER = 10
private const val ITEM_TO_READ = 3
private const val ITEM_TO_READ_NO_DATA = 4

class CabeceiraAdapter(
    private val listener: ICabeceira,
    private val onTappedBanner: StringCallbackAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is one recycled pool per nested list, handed to buildAdapter together with that
     * section's child adapter.
     */
    private val cardsViewPool = RecyclerView.RecycledViewPool()
    private val readingViewPool = RecyclerView.RecycledViewPool()
    private val toReadViewPool = RecyclerView.RecycledViewPool()
    private val readViewPool = RecyclerView.RecycledViewPool()
    private val postponedViewPool = RecyclerView.RecycledViewPool()
    /**
     * Replaced wholesale by updateBooks; until then it is a default-constructed value. It decides
     * which sections show a list and which show an empty state.
     */
    private var booksByStatus = BookByStatus()
    /**
     * Kept apart from the lists: it feeds section titles and the see-more threshold, while the
     * lists decide between list and empty state.
     */
    private var booksByStatusCount = BooksCountByStatus()
    /**
     * The reference is taken once when the adapter is built, so the banner's presence, image and
     * link all come from that one object.
     */
    private val tagBannerInfo: TagBanner = FirebaseRemoteConfigInstance.TAG_BANNER_CABECEIRA

    private val cardsAdapter = CardsAdapter()
    /**
     * The child adapters receive the lists of the initial default booksByStatus. Reassigning
     * booksByStatus later does not reach them, which is why updateBooks pushes each new list in
     * explicitly.
     */
    private val readingAdapter = ReadingCabeceiraAdapter(booksByStatus.reading, listener)

    /**
     * A non-null tapped value is navigated to, and null sends the user to Explore; the two
     * adapters below follow the same rule.
     */
    private val readAdapter = BookHorizontalAdapter("Cabeceira", "Lidos", booksByStatus.read) {
        if (it != null) {
            listener.navigateTo(it)
        } else {
            listener.goToExplore()
        }
    }

    private val toReadAdapter = BookHorizontalAdapter("Cabeceira", null, booksByStatus.toRead) {
        if (it != null) {
            listener.navigateTo(it)
        } else {
            listener.goToExplore()
        }
    }

    private val postponedAdapter = BookHorizontalAdapter("Cabeceira", null, booksByStatus.postponed) {
        if (it != null) {
            listener.navigateTo(it)
        } else {
            listener.goToExplore()
        }
    }

    // View types: 1/3/5/7 book lists (reading, to read, read, postponed), 2/4/6/8 their empty states,
    // 9 promotion cards, 10 tag banner
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other view type throws, so every id that getSortedElements can produce must be
        // handled here.
        return when (viewType) {
            ITEM_READING, ITEM_TO_READ, ITEM_READ, ITEM_POSTPONED ->
                ItemBookListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_explore_horizontal_books, parent, false))
            // All four empty states share one layout, and the tap-to-Explore listener is attached
            // once at creation, so a rebind only changes texts, colours and icon.
            ITEM_READING_NO_DATA, ITEM_TO_READ_NO_DATA, ITEM_READ_NO_DATA, ITEM_POSTPONED_NO_DATA ->
                BooksNoDataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cabeceira_no_book, parent, false)).also {
                    registerNoDataClicks(it)
                }
            ITEM_CARDS_CABECEIRA -> CardsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_cabeceira_recycler_cards, parent, false)
            )
            ITEM_TAG_BANNER -> ItemTagBannerViewHolder(ItemTagBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
            else -> throw RuntimeException()
        }
    }

    /**
     * Book-list rows rerun buildAdapter on every bind, attaching the section's shared child
     * adapter and pool to whichever recycled row view is being bound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            ITEM_READING -> {
                (viewHolder as ItemBookListViewHolder).apply {
                    // The reading section passes only a title and a count, with no see-more flag
                    // or link. It lays its books out vertically and without a decorator.
                    bind(viewHolder.itemView.context.getString(R.string.cabeceira_reading_title), sizeList = booksByStatusCount.reading)
                    buildAdapter(recyclerView, readingAdapter, null, LinearLayoutManager(viewHolder.itemView.context), readingViewPool)
                }
            }
            ITEM_READING_NO_DATA -> {
                (viewHolder as BooksNoDataViewHolder).bind(
                    title = viewHolder.itemView.context.getString(R.string.cabeceira_reading_title),
                    subTitle = viewHolder.itemView.context.getString(R.string.cabeceira_no_book_reading),
                    colorMain = R.color.kimberly,
                    colorRipple = R.color.titan_white,
                    icResource = R.drawable.ic_book_add_book
                )
            }
            ITEM_TO_READ -> {
                (viewHolder as ItemBookListViewHolder).apply {
                    // See-more is flagged once the section's count reaches 5: a count of 7 enables
                    // it, while 4 does not. The read and postponed sections use the same
                    // threshold.
                    bind(
                        viewHolder.itemView.context.getString(R.string.cabeceira_want_read), booksByStatusCount.toRead >= 5, booksByStatusCount.toRead
                    )
                    textSeeMore.setSafeOnClickListener {
                        val bundle = Bundle()
                        // The status number differs per section: 1 here, 2 for read and 3 for
                        // postponed. Each bundle also carries the section title as the list name.
                        bundle.putInt("br.com.renvibex.cabeceira.EXTRA_READING_STATUS", 1)
                        bundle.putString("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME", viewHolder.itemView.context.getString(R.string.cabeceira_want_read_title))
                        listener.navigateTo(NavigateBundle(BookListActivity::class, bundle))
                    }
                    buildAdapter(recyclerView, toReadAdapter, BookHorizontalDecorator(viewHolder.itemView.context), LinearLayoutManager(viewHolder.itemView.context, RecyclerView.HORIZONTAL, false), toReadViewPool)
                }
            }
            ITEM_TO_READ_NO_DATA -> {
                (viewHolder as BooksNoDataViewHolder).bind(
                    title = viewHolder.itemView.context.getString(R.string.cabeceira_want_read_title),
                    subTitle = viewHolder.itemView.context.getString(R.string.cabeceira_no_books_to_books),
                    colorMain = R.color.pharlap,
                    colorRipple = R.color.fair_pink,
                    icResource = R.drawable.ic_book_add_book

                )
            }
            ITEM_READ -> {
                (viewHolder as ItemBookListViewHolder).apply {
                    bind(viewHolder.itemView.context.getString(R.string.cabeceira_already_read_title), booksByStatusCount.read >= 5, booksByStatusCount.read)
                    textSeeMore.setSafeOnClickListener {
                        val bundle = Bundle()
                        bundle.putInt("br.com.renvibex.cabeceira.EXTRA_READING_STATUS", 2)
                        // Only the read section adds this extra string to its bundle.
                        bundle.putString("br.com.renvibex.cabeceira.chronometer.view", "read")
                        bundle.putString("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME", viewHolder.itemView.context.getString(R.string.cabeceira_already_read_title))
                        listener.navigateTo(NavigateBundle(BookListActivity::class, bundle))
                    }
                    buildAdapter(recyclerView, readAdapter, BookHorizontalDecorator(viewHolder.itemView.context), LinearLayoutManager(viewHolder.itemView.context, RecyclerView.HORIZONTAL, false), readViewPool)
                }
            }
            ITEM_READ_NO_DATA -> {
                (viewHolder as BooksNoDataViewHolder).bind(
                    title = viewHolder.itemView.context.getString(R.string.cabeceira_already_read_title),
                    subTitle = viewHolder.itemView.context.getString(R.string.cabeceira_no_book_read),
                    colorMain = R.color.kimberly,
                    colorRipple = R.color.white_lilac,
                    icResource = R.drawable.ic_book_add_book
                )
            }
            ITEM_POSTPONED -> {
                (viewHolder as ItemBookListViewHolder).apply {
                    bind(
                        viewHolder.itemView.context.getString(R.string.cabeceira_for_other_moment_title),
                        booksByStatusCount.postponed >= 5,
                        booksByStatusCount.postponed
                    )
                    textSeeMore.setSafeOnClickListener {
                        val bundle = Bundle()
                        bundle.putInt("br.com.renvibex.cabeceira.EXTRA_READING_STATUS", 3)
                        bundle.putString("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME", viewHolder.itemView.context.getString(R.string.cabeceira_for_other_moment_title))
                        listener.navigateTo(NavigateBundle(BookListActivity::class, bundle))
                    }
                    buildAdapter(recyclerView, postponedAdapter, BookHorizontalDecorator(viewHolder.itemView.context), LinearLayoutManager(viewHolder.itemView.context, RecyclerView.HORIZONTAL, false), postponedViewPool)
                }
            }
            ITEM_POSTPONED_NO_DATA -> {
                (viewHolder as BooksNoDataViewHolder).bind(
                    title = viewHolder.itemView.context.getString(R.string.cabeceira_for_other_moment_title),
                    subTitle = viewHolder.itemView.context.getString(R.string.cabeceira_no_book_postponed),
                    colorMain = R.color.sandrift,
                    colorRipple = R.color.serenade,
                    icResource = R.drawable.ic_book_add_book
                )
            }
            ITEM_CARDS_CABECEIRA -> {
                (viewHolder as CardsViewHolder).apply {
                    // The card strip scrolls horizontally with no decorator and shares one card
                    // adapter, whose data addBannerData replaces.
                    buildAdapter(recycler, cardsAdapter, null, LinearLayoutManager(viewHolder.itemView.context, RecyclerView.HORIZONTAL, false), cardsViewPool)
                }
            }
            // The image and the redirect link both come from the remote-config banner read at
            // construction; a tap hands the link to onTappedBanner unchanged.
            ITEM_TAG_BANNER -> {
                (viewHolder as ItemTagBannerViewHolder).bind(tagBannerInfo.imageUrl)
                viewHolder.binding.cardTag.setSafeOnClickListener {
                    onTappedBanner.onAction(tagBannerInfo.redirectUrl)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Recomputes the row list on every call. The count is 6 when the banner is active and 5
     * otherwise, whatever the book data.
     */
    override fun getItemCount(): Int {
        return getSortedElements().size
    }

    /**
     * Indexes the freshly built row list, so position must be below getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return getSortedElements()[position]
    }

    /**
     * The order is fixed; only each section's list-or-empty choice and the banner's presence vary.
     * For example, with books only in reading and the banner inactive, the rows are [9, 1, 4, 6,
     * 8]: cards, the reading list, then three empty states.
     */
    private fun getSortedElements(): ArrayList<Int> {
        val listSortedElements = arrayListOf<Int>()
        listSortedElements.add(ITEM_CARDS_CABECEIRA)
        listSortedElements.add(
            if (booksByStatus.reading.isNotNullOrEmpty()) ITEM_READING else ITEM_READING_NO_DATA
        )
        listSortedElements.add(
            if (booksByStatus.toRead.isNotNullOrEmpty()) ITEM_TO_READ else ITEM_TO_READ_NO_DATA
        )
        listSortedElements.add(
            if (booksByStatus.read.isNotNullOrEmpty()) ITEM_READ else ITEM_READ_NO_DATA
        )
        listSortedElements.add(
           if (booksByStatus.postponed.isNotNullOrEmpty()) {
               ITEM_POSTPONED
           } else {
               ITEM_POSTPONED_NO_DATA
           }
        )
        if (tagBannerInfo.active) {
            listSortedElements.add(ITEM_TAG_BANNER)
        }
        return listSortedElements
    }

    /**
     * The old cards are always cleared first and the adapter is notified, so an empty list also
     * takes the stale cards off screen.
     */
    fun addBannerData(bannerData: ArrayList<BannerData>) {
        cardsAdapter.bannerData.clear()
        cardsAdapter.bannerData.addAll(bannerData)
        cardsAdapter.notifyDataSetChanged()
    }

    /**
     * The whole empty-state row is the tap target, and it always leads to Explore, whichever
     * section it stands for.
     */
    private fun registerNoDataClicks(viewHolder: BooksNoDataViewHolder) {
        viewHolder.itemView.setSafeOnClickListener {
            listener.goToExplore()
        }
    }

    /**
     * The model is swapped before the child adapters are refilled and before notifying, so the
     * rebound rows and the count passed in both reflect the new data.
     */
    fun updateBooks(cabeceiraBooks: Cabeceira) {
        booksByStatus = cabeceiraBooks.booksByStatus
        booksByStatusCount = cabeceiraBooks.booksCountByStatus
        readingAdapter.addWithoutUpdate(cabeceiraBooks.booksByStatus.reading)
        readAdapter.addWithoutUpdate(cabeceiraBooks.booksByStatus.read)
        toReadAdapter.addWithoutUpdate(cabeceiraBooks.booksByStatus.toRead)
        postponedAdapter.addWithoutUpdate(cabeceiraBooks.booksByStatus.postponed)
        // Every row is reported as changed rather than inserted or removed, which fits because the
        // row count depends only on the banner flag.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Finds the entry using Book's equality. A book that is not in the reading list is ignored;
     * otherwise both the stored list and the reading child adapter get the new copy.
     */
    fun updateReadingBook(book: Book) {
        val index = booksByStatus.reading.indexOf(book)
        if (index >= 0) {
            booksByStatus.reading[index] = book
            readingAdapter.updateOneBook(book)
        }
    }
}
