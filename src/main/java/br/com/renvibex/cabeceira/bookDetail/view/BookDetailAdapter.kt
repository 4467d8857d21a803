/*
 * Builds the rows of a book detail screen in a RecyclerView from one book and three side lists:
 * editions, books by the same author and lists that contain the book. getSortedElements works out
 * the row order from that state on every call, and getItemCount and getItemViewType both read it,
 * so a position always maps to the row type computed from the current fields. onCreateViewHolder
 * turns each row type into a holder, and onBindViewHolder fills the holder from the adapter's
 * fields. The three horizontal-list rows each get a fresh nested adapter on every bind but keep
 * one view pool per section. The update methods replace that state and call notifyDataSetChanged
 * so the row list is rebuilt.
 */
package br.com.renvibex.cabeceira.bookDetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.FirebaseRemoteConfigInstance
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.GoalCard
import br.com.renvibex.cabeceira.bookDetail.view.edition.BookEditionsAdapter
import br.com.renvibex.cabeceira.bookDetail.view.goal.CreateGoalViewHolder
import br.com.renvibex.cabeceira.bookDetail.view.goal.FailedGoalViewHolder
import br.com.renvibex.cabeceira.bookDetail.view.goal.FinishGoalViewHolder
import br.com.renvibex.cabeceira.bookDetail.view.goal.InGoalViewHolder
import br.com.renvibex.cabeceira.bookDetail.view.rating.BookDetailRatingViewHolder
import br.com.renvibex.cabeceira.bookDetail.view.synopsis.BookSynopsisViewHolder
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.databinding.ItemBookDetailBinding
import br.com.renvibex.cabeceira.databinding.ItemBookDetailRatingBinding
import br.com.renvibex.cabeceira.databinding.ItemBookDetailSynopsisBinding
import br.com.renvibex.cabeceira.databinding.ItemCardCreateGoalBinding
import br.com.renvibex.cabeceira.databinding.ItemCardFailedGoalBinding
import br.com.renvibex.cabeceira.databinding.ItemCardFinishGoalBinding
import br.com.renvibex.cabeceira.databinding.ItemCardRemainingTimeBinding
import br.com.renvibex.cabeceira.databinding.ItemExploreHorizontalBooksBinding
import br.com.renvibex.cabeceira.databinding.ItemTagBannerBinding
import br.com.renvibex.cabeceira.databinding.ViewDividerBinding
import br.com.renvibex.cabeceira.explore.model.ExploreList
import br.com.renvibex.cabeceira.explore.view.BookListDecorator
import br.com.renvibex.cabeceira.explore.view.lists.ListAdapter
import br.com.renvibex.cabeceira.explore.view.lists.ListItemSpaceDecorator
import br.com.renvibex.cabeceira.extension.isNotNullOrEmpty
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.StringCallbackAction
import br.com.renvibex.cabeceira.search.view.BookHorizontalAdapter
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.ui.buildAdapter
import br.com.renvibex.cabeceira.util.ui.DividerViewHolder
import br.com.renvibex.cabeceira.util.ui.ItemBookListViewHolder
import br.com.renvibex.cabeceira.util.ui.ItemTagBannerViewHolder

/**
 * Holds the book and side lists that all rows draw on. listener receives navigation requests and
 * is handed to the holders that need callbacks, and onBannerTapped receives the banner's redirect
 * URL.
 */
class BookDetailAdapter(
    private var book: Book = Book(),
    private val listener: IBookDetail,
    val onBannerTapped: StringCallbackAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each side list is filled only through its update method, which clears it and copies in the
     * new items, so the caller's list is never kept.
     */
    private val editions = ArrayList<Book>()
    /**
     * One pool per horizontal section lets the nested lists reuse item views when their row is
     * bound again, instead of inflating new ones.
     */
    private val editionsViewPool = RecyclerView.RecycledViewPool()
    private val booksSameAuthor = ArrayList<Book>()
    private val booksSameAuthorViewPool = RecyclerView.RecycledViewPool()
    private val listsOfBook = ArrayList<ExploreList>()
    private val listsOfBookViewPool = RecyclerView.RecycledViewPool()
    /**
     * Read once when the adapter is built, so its active flag decides whether the banner row
     * exists for the adapter's lifetime.
     */
    private val tagBannerInfo = FirebaseRemoteConfigInstance.TAG_BANNER_BOOK_DETAIL

    /**
     * Accepts only the type ids that getItemViewType returns; any other value throws. Editions,
     * same-author books and other lists share one horizontal layout and holder class, and their
     * content is set at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
//        BOOK
            ITEM_BOOK -> BookDetailViewHolder(
                ItemBookDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
                listener = listener
            )
//        TAG BANNER
            ITEM_TAG_BANNER -> ItemTagBannerViewHolder(
                ItemTagBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )
//        DIVIDER
            ITEM_DIVIDER -> DividerViewHolder(
                ViewDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )
//        CREATE GOAL
            ITEM_CARD_CREATE_GOAL -> CreateGoalViewHolder(
                ItemCardCreateGoalBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
                listener = listener
            )
//        CHRONOMETER IN GOAL
            ITEM_CARD_IN_GOAL -> InGoalViewHolder(
                ItemCardRemainingTimeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).root,
                listener = listener
            )
//        CHRONOMETER FAILED GOAL
            ITEM_CARD_FAILED_GOAL -> FailedGoalViewHolder(
                ItemCardFailedGoalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).root,
                listener = listener
            )
//        CHRONOMETER FINISH GOAL
            ITEM_CARD_FINISH_GOAL -> FinishGoalViewHolder(
                ItemCardFinishGoalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).root
            )
//        RATING
            ITEM_RATING -> BookDetailRatingViewHolder(
                ItemBookDetailRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
                listener = listener
            )
//        SYNOPSIS
            ITEM_SYNOPSIS -> BookSynopsisViewHolder(
                ItemBookDetailSynopsisBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
                listener = listener
            )
//        EDITION | AUTHOR'S BOOKS | LIST
            ITEM_EDITION, ITEM_AUTHOR, ITEM_OTHER_LISTS  -> ItemBookListViewHolder(
                ItemExploreHorizontalBooksBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )
            else -> throw RuntimeException()
        }


    /**
     * Dispatches on the holder's view type rather than on position, because every row draws from
     * adapter fields, not from a per-position item.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            ITEM_BOOK -> {
                (viewHolder as BookDetailViewHolder).bind(book)
            }

            ITEM_TAG_BANNER -> {
                // This reads the remote config property again at bind time, while whether the row
                // exists depends on the copy taken at construction.
                val tagBannerInfo = FirebaseRemoteConfigInstance.TAG_BANNER_BOOK_DETAIL
                (viewHolder as ItemTagBannerViewHolder).run {
                    bind(tagBannerInfo.imageUrl)
                    // The listener is set again on every bind, so a recycled banner holder always
                    // forwards the URL it currently shows.
                    binding.cardTag.setSafeOnClickListener {
                        onBannerTapped.onAction(tagBannerInfo.redirectUrl)

                    }
                }
            }

            ITEM_DIVIDER -> {
                (viewHolder as DividerViewHolder).bind(3)
            }

            // Each goal card gets the whole book, and getSortedElements adds at most one of the
            // four card types.
            ITEM_CARD_CREATE_GOAL -> {
                (viewHolder as CreateGoalViewHolder).bind(book)
            }

            ITEM_CARD_IN_GOAL -> {
                (viewHolder as InGoalViewHolder).bind(book)
            }

            ITEM_CARD_FAILED_GOAL -> {
                (viewHolder as FailedGoalViewHolder).bind(book)
            }

            ITEM_CARD_FINISH_GOAL -> {
                (viewHolder as FinishGoalViewHolder).bind(book)
            }

            ITEM_RATING -> {
                (viewHolder as BookDetailRatingViewHolder).bind(book)
            }

            ITEM_SYNOPSIS -> {
                (viewHolder as BookSynopsisViewHolder).bind(book)
            }


            // The edition row shows "see more" only from five editions up. For example, four
            // editions bind with needShowMore false and five bind with it true.
            ITEM_EDITION -> {
                (viewHolder as ItemBookListViewHolder).run {
                    val sectionTitle = viewHolder.itemView.context.getString(R.string.change_edition_title)
                    bind(sectionTitle, needShowMore = editions.size >= 5)
                    // Only the edition row sets the description visible. The author and other-list
                    // rows leave it as the layout defines it.
                    binding.textDescription.visibility = View.VISIBLE
                    // The see-more screen is handed the whole book, the section title and this
                    // screen's name, and the listener does the navigation.
                    binding.textSeeMore.setSafeOnClickListener {
                        val args = Bundle()
                        args.putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK_EDITIONS", book)
                        args.putString("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME", sectionTitle)
                        args.putString("br.com.renvibex.cabeceira.chronometer.view", PREV_SCREEN_NAME)
                        listener.navigateTo(NavigateBundle(kClass = BookListActivity::class, bundle = args))
                    }
                    // A new BookEditionsAdapter is attached on each bind, wrapping the adapter's
                    // own editions list, while the view pool stays the same between binds.
                    buildAdapter(
                        recyclerView = recyclerView,
                        adapter = BookEditionsAdapter(editions),
                        decorator = BookListDecorator(),
                        layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false),
                        viewPool = editionsViewPool
                    )
                }
            }

            // Unlike editions, the author row passes the book id and the author list to the list
            // screen instead of the parcelled book.
            ITEM_AUTHOR -> {
                (viewHolder as ItemBookListViewHolder).run {
                    val sectionTitle = viewHolder.itemView.context.getString(R.string.books_same_author)
                    bind(sectionTitle, needShowMore = booksSameAuthor.size >= 5)
                    binding.textSeeMore.setSafeOnClickListener {
                        val args = Bundle()
                        args.putString("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME", sectionTitle)
                        args.putString("br.com.renvibex.cabeceira.chronometer.view", PREV_SCREEN_NAME)
                        args.putString("br.com.renvibex.cabeceira.EXTRA_AUTHORS_BOOK_ID", book.id)
                        args.putStringArrayList("br.com.renvibex.cabeceira.EXTRA_AUTHORS", book.author)
                        listener.navigateTo(
                            NavigateBundle(
                                kClass = BookListActivity::class,
                                bundle = args
                            )
                        )
                    }

                    // Taps on a nested book come back as a nullable bundle built by
                    // BookHorizontalAdapter, with this screen's name and the section title.
                    buildAdapter(
                        recyclerView = recyclerView,
                        adapter = BookHorizontalAdapter(
                            previousScreen = PREV_SCREEN_NAME,
                            listName = sectionTitle,
                            books = booksSameAuthor
                        ) { bundle ->
                            bundle?.let {
                                // A null bundle from a tapped item is dropped, so no navigation
                                // happens.
                                listener.navigateTo(it)
                            }
                        },
                        decorator = BookListDecorator(),
                        layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false),
                        viewPool = booksSameAuthorViewPool
                    )
                }
            }

            // This row binds only a title: no needShowMore argument and no see-more click handler
            // are set here.
            ITEM_OTHER_LISTS -> {
                (viewHolder as ItemBookListViewHolder).run {
                    val sectionTitle = viewHolder.itemView.context.getString(R.string.showing_also_in)
                    bind(sectionTitle)
                    buildAdapter(
                        recyclerView = recyclerView,
                        adapter = ListAdapter(listsOfBook),
                        decorator = ListItemSpaceDecorator(),
                        layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false),
                        viewPool = listsOfBookViewPool
                    )
                }
            }
        }
    }

    /**
     * The row list is rebuilt on each call, so the count follows the current book and lists
     * without any cached state.
     */
    override fun getItemCount() = getSortedElements().size

    /**
     * Indexes the same freshly built list as getItemCount, so a position is valid only while the
     * fields are unchanged since the last notify.
     */
    override fun getItemViewType(position: Int) = getSortedElements()[position]

    /**
     * Row order is fixed: book, optional banner, divider, at most one goal card, rating, synopsis,
     * editions, same-author books, other lists. For example, a book not sent by tag, with goalCard
     * IN, rating 0.4, a synopsis and two editions gives [0, 2, 4, 8, 9], so five rows.
     */
    private fun getSortedElements(): ArrayList<Int> {
        val sortedList = arrayListOf(ITEM_BOOK)

        // sentByTag is compared with true, so null counts as false. The banner also needs the
        // config flag read at construction.
        if (book.sentByTag == true && tagBannerInfo.active) {
            sortedList += ITEM_TAG_BANNER
        }

        sortedList += ITEM_DIVIDER

        // Any goalCard value other than these four, including null, adds no card row.
        when (book.goalCard) {
            GoalCard.CREATE -> ITEM_CARD_CREATE_GOAL.run {
                sortedList += this
            }
            GoalCard.FINISHED -> ITEM_CARD_FINISH_GOAL.run {
                sortedList += this
            }
            GoalCard.IN -> ITEM_CARD_IN_GOAL.run {
                sortedList += this
            }
            GoalCard.FAILED -> ITEM_CARD_FAILED_GOAL.run {
                sortedList += this
            }
            else -> null
        }

        // A missing rating counts as 0. With the 0.5 cutoff, 0.4 hides the rating row and 0.5
        // shows it.
        if ((book.userRating ?: 0f) >= 0.5f) ITEM_RATING.run { sortedList += this }
        if (book.synopsis.isNotNullOrBlank()) ITEM_SYNOPSIS.run { sortedList += this }
        // The order of these checks, not the constant values, sets the display order. That is why
        // author (10) comes before other lists (11).
        if (editions.isNotNullOrEmpty()) ITEM_EDITION.run { sortedList += this }
        if (booksSameAuthor.isNotNullOrEmpty()) ITEM_AUTHOR.run { sortedList += this }
        if (listsOfBook.isNotNullOrEmpty()) ITEM_OTHER_LISTS.run { sortedList += this }

        return sortedList
    }

    /**
     * Always triggers a full refresh, because any book field can add or remove rows or change what
     * a row shows.
     */
    fun updateBook(book: Book) {
        this.book = book
        notifyDataSetChanged()
    }

    /**
     * Going from three editions to none still notifies, so the edition row drops out of the
     * rebuilt row list.
     */
    fun updateEditions(editions: ArrayList<Book>) {
        val wasEmpty = this.editions.isEmpty()
        this.editions.clear()
        this.editions.addAll(editions)

        // The list is replaced before this check; the refresh is skipped only when the section
        // was already empty and stays empty.
        if (editions.isEmpty() && wasEmpty) return

        notifyDataSetChanged()
    }

    /**
     * Takes any List, not only ArrayList, since its items are copied into the adapter's own list.
     */
    fun updateBooksSameAuthor(booksSameAuthor: List<Book>) {
        val wasEmpty = this.booksSameAuthor.isEmpty()
        this.booksSameAuthor.clear()
        this.booksSameAuthor.addAll(booksSameAuthor)

        // As with editions, the refresh is skipped only when the author data was already empty
        // and stays empty.
        if (booksSameAuthor.isEmpty() && wasEmpty) return

        notifyDataSetChanged()
    }

    /**
     * Feeds the other-lists row, which has no see-more link, so this list's size changes only
     * whether that row appears.
     */
    fun updateListsOfBook(lists: ArrayList<ExploreList>) {
        val wasEmpty = this.listsOfBook.isEmpty()
        this.listsOfBook.clear()
        this.listsOfBook.addAll(lists)

        // The refresh is skipped only when the lists were already empty and stay empty.
        if (lists.isEmpty() && wasEmpty) return

        notifyDataSetChanged()
    }
}

/**
 * These ids are RecyclerView view types and must stay distinct. Their numeric values do not affect
 * row order.
 */
private const val ITEM_BOOK = 0

private const val ITEM_TAG_BANNER = 1

private const val ITEM_DIVIDER = 2

private const val ITEM_CARD_CREATE_GOAL = 3

private const val ITEM_CARD_IN_GOAL = 4

private const val ITEM_CARD_FAILED_GOAL = 5

private const val ITEM_CARD_FINISH_GOAL = 6

private const val ITEM_RATING = 7

private const val ITEM_SYNOPSIS = 8

private const val ITEM_EDITION = 9

private const val ITEM_OTHER_LISTS = 11

private const val ITEM_AUTHOR = 10

/**
 * Passed as the previous-screen extra to the book list screen and as previousScreen to the
 * same-author adapter.
 */
private const val PREV_SCREEN_NAME = "Detalhe do livro"
