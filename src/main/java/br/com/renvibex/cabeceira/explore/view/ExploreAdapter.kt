/*
 * Shows the Explore screen as a vertical list of sections. getSortedElements derives the ordered
 * section type codes from the remote-config highlight and tag-banner flags and from the current
 * Lists, and both getItemCount and getItemViewType read that result. onCreateViewHolder inflates
 * one layout per type, and onBindViewHolder casts the holder back and fills it. The three
 * list-style sections share one horizontal layout and each builds a nested adapter with its own
 * view pool. Navigation goes through the IExplore listener, banner and highlight taps go to
 * onTappedBanner, and addLists swaps the data and redraws every section.
 */
package br.com.renvibex.cabeceira.explore.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.FirebaseRemoteConfigInstance
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.databinding.ItemExploreHighlightBinding
import br.com.renvibex.cabeceira.databinding.ItemExploreHorizontalBooksBinding
import br.com.renvibex.cabeceira.databinding.ItemExploreRecommendationBinding
import br.com.renvibex.cabeceira.databinding.ItemTagBannerBinding
import br.com.renvibex.cabeceira.explore.model.Lists
import br.com.renvibex.cabeceira.explore.view.lists.ListAdapter
import br.com.renvibex.cabeceira.explore.view.lists.ListItemSpaceDecorator
import br.com.renvibex.cabeceira.explore.view.mood.MoodAdapter
import br.com.renvibex.cabeceira.explore.view.mood.MoodDecorator
import br.com.renvibex.cabeceira.exploreGroupList.view.ExploreShowAllListsActivity
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.StringCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.HighLightItem
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.TagBanner
import br.com.renvibex.cabeceira.modules.exploreModule.HighLightExploreItemViewHolder
import br.com.renvibex.cabeceira.recomendation.view.RecommendationActivity
import br.com.renvibex.cabeceira.search.view.BookHorizontalAdapter
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.ui.ItemBookListViewHolder
import br.com.renvibex.cabeceira.util.ui.ItemTagBannerViewHolder
import br.com.renvibex.cabeceira.util.ui.buildAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

class ExploreAdapter(
    private val listener: IExplore,
    private var lists: Lists,
    private val onTappedBanner: StringCallbackAction
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The reference is taken once from remote config when the adapter is built, so both
     * getSortedElements and the position offset in onBindViewHolder see the same active flag.
     */
    private val highlightItem: HighLightItem = FirebaseRemoteConfigInstance.HIGHLIGHT
    /**
     * There is one pool per nested section kind, so inner item views can be reused across rebinds
     * of sections of the same kind.
     */
    private val moodsViewPool = RecyclerView.RecycledViewPool()
    private val listsViewPool = RecyclerView.RecycledViewPool()
    private val bookListViewPool = RecyclerView.RecycledViewPool()
    private val tagBannerInfo: TagBanner = FirebaseRemoteConfigInstance.TAG_BANNER_EXPLORE
    /**
     * This starts true and is cleared after the first highlight bind, so only that first bind asks
     * the holder to apply its style.
     */
    private var shouldSetStyle = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Book lists, the reading-list section and the mood section share the same horizontal
        // layout and holder and differ only in onBindViewHolder. Any unknown code throws, but
        // getItemViewType only returns the constants added in getSortedElements.
        when (viewType) {
            ITEM_BOOK_LIST,
            ITEM_LIST,
            ITEM_MOOD_LIST -> {
                val binding =
                    ItemExploreHorizontalBooksBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ItemBookListViewHolder(binding.root)
            }
            ITEM_RECOMMENDATION -> {
                val binding =
                    ItemExploreRecommendationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                return RecommendationViewHolder(binding.root)
            }
            ITEM_TAG_BANNER -> {
                val binding = ItemTagBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemTagBannerViewHolder(binding.root)
            }
            ITEM_HIGHLIGHT -> {
                val binding = ItemExploreHighlightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HighLightExploreItemViewHolder(binding.root)
            }
            else -> throw RuntimeException()
        }
    }

    override fun getItemCount(): Int {
        // The section list is rebuilt on every call rather than cached, so it always reflects the
        // current lists and flags.
        return this.getSortedElements().size
    }

    override fun getItemViewType(position: Int): Int {
        // This indexes the same ordering as getItemCount, so the type at each position matches the
        // section bound there.
        return getSortedElements()[position]
    }

    /**
     * The order is: highlight if active, one row per explore list, recommendation always, one
     * reading-list row if any exist, one mood row if any exist, then the tag banner if active. For
     * example, an active highlight, 3 explore lists, no reading lists, 2 moods and the banner off
     * give [5,1,1,1,0,3], which is 6 items.
     */
    private fun getSortedElements(): ArrayList<Int> {
        val elements: ArrayList<Int> = arrayListOf()

        if (highlightItem.active) {
            elements.add(ITEM_HIGHLIGHT)
        }

        if (lists.exploreLists.isNotEmpty()) {
            // Each explore list gets its own row, placed directly after the optional highlight;
            // the offset in onBindViewHolder depends on that.
            lists.exploreLists.forEach { _ ->
                elements.add(ITEM_BOOK_LIST)
            }
        }
        elements.add(ITEM_RECOMMENDATION)

        if (lists.readingLists.isNotEmpty()) {
            elements.add(ITEM_LIST)
        }

        if (lists.moodLists.isNotEmpty()) {
            elements.add(ITEM_MOOD_LIST)
        }

        if (tagBannerInfo.active) {
            elements.add(ITEM_TAG_BANNER)
        }

        return elements
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_BOOK_LIST -> {
                // Book list rows start right after the highlight, so subtracting 1 when it is
                // shown maps the adapter position to an exploreLists index. For example, with the
                // highlight active, position 2 gives exploreLists[1].
                val numberOfHighLightItems = if (highlightItem.active) 1 else 0
                val viewHolder = holder as ItemBookListViewHolder
                val bookList = lists.exploreLists[position - numberOfHighLightItems]
                // The second argument is true only when the list has five or more books.
                viewHolder.bind(bookList.name, bookList.books.size >= 5)

                // The click listener is replaced on every bind, so it always captures the bookList
                // for the current position.
                viewHolder.binding.textSeeMore.setSafeOnClickListener {
                    val args = Bundle()
                    args.putString("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME", bookList.name)
                    args.putParcelableArrayList(
                        "br.com.renvibex.cabeceira.EXTRA_PRE_BOOKS",
                        ArrayList(bookList.books)
                    )
                    val bundle = NavigateBundle(BookListActivity::class, args)
                    listener.navigateTo(bundle)
                };

                // A fresh nested adapter is built on every bind, and it shares bookListViewPool
                // across all book list rows. Null bundles from its navigation callback are
                // dropped.
                buildAdapter(
                    viewHolder.recyclerView,
                    BookHorizontalAdapter(
                        previousScreen = "Explorar",
                        listName = bookList.name,
                        books = ArrayList(bookList.books),
                        navigateTo = { bundle ->

                            if (bundle != null) {
                                this@ExploreAdapter.listener.navigateTo(bundle)
                            }

                        }
                    ),
                    BookListDecorator(),
                    LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false),
                    bookListViewPool
                )
            }
            ITEM_LIST -> {
                val viewHolder = holder as ItemBookListViewHolder
                // The reading-list header always passes true, unlike book lists, which depend on
                // their size.
                viewHolder.bind(
                    holder.itemView.context.getString(R.string.explore_lists),
                    true
                )

                viewHolder.binding.textSeeMore.setSafeOnClickListener {
                    val bundle = NavigateBundle(ExploreShowAllListsActivity::class)
                    listener.navigateTo(bundle)
                }

                buildAdapter(
                    recyclerView = viewHolder.recyclerView,
                    adapter = ListAdapter(
                        lists = lists.readingLists
                    ),
                    decorator = ListItemSpaceDecorator(),
                    layoutManager = LinearLayoutManager(
                        holder.itemView.context,
                        RecyclerView.HORIZONTAL,
                        false
                    ),
                    viewPool = listsViewPool
                )
            }
            // Moods are shown in a two-column grid, and the inner adapter talks to the same
            // IExplore listener directly.
            ITEM_MOOD_LIST -> {
                val viewHolder = holder as ItemBookListViewHolder
                viewHolder.bind(
                    holder.itemView.context.getString(R.string.section_want_book)
                )

                buildAdapter(
                    recyclerView = viewHolder.recyclerView,
                    adapter = MoodAdapter(
                        moodList = lists.moodLists,
                        listener = listener
                    ),
                    decorator = MoodDecorator(),
                    layoutManager = GridLayoutManager(
                        holder.itemView.context,
                        2
                    ),
                    viewPool = moodsViewPool
                )
            }
            ITEM_TAG_BANNER -> {
                val viewHolder = holder as ItemTagBannerViewHolder
                viewHolder.bind(tagBannerInfo.imageUrl)

                // Tapping the card hands the configured redirect URL to the screen's callback
                // instead of navigating here.
                viewHolder.binding.cardTag.setSafeOnClickListener {
                    onTappedBanner.onAction(tagBannerInfo.redirectUrl)
                }
            }
            ITEM_RECOMMENDATION -> {
                val viewHolder = holder as RecommendationViewHolder
                viewHolder.bind()
            }
            ITEM_HIGHLIGHT -> {
                val viewHolder = holder as HighLightExploreItemViewHolder
                // After the first highlight bind, later rebinds (including those after addLists)
                // pass false.
                viewHolder.bind(highlightItem, shouldSetStyle)
                shouldSetStyle = false
                viewHolder.binding.btnAction.setSafeOnClickListener {
                    // A null redirect URL is passed on as an empty string.
                    onTappedBanner.onAction(highlightItem.redirectUrl ?: "")
                    // The same campaign value is logged twice: to Amplitude as a JSON property and
                    // to Firebase Analytics as a Bundle extra, both under the key "Campanha".
                    AmplitudeMetrics.sendAmplitudeEvent(
                        name = "Clicou no destaque do explorar",
                        eventParams = getProperties()
                    )
                    FirebaseAnalytics.getInstance(viewHolder.itemView.context).logEvent(
                        "abriu_destaque_explorar",
                        getParams()
                    )
                }
            }
        }
    }

    /**
     * Builds the Amplitude event properties from the highlight campaign.
     */
    private fun getProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("Campanha", highlightItem.campaign)
        return properties
    }

    /**
     * Builds the Firebase Analytics parameters with the same key as getProperties.
     */
    private fun getParams(): Bundle {
        val bundle = Bundle()
        bundle.putString("Campanha", highlightItem.campaign)
        return bundle
    }

    /**
     * The holder is an inner class so that bind can reach the outer adapter's listener; tapping
     * anywhere on the row opens RecommendationActivity.
     */
    inner class RecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView.setSafeOnClickListener {
                val bundle = NavigateBundle(RecommendationActivity::class)
                listener.navigateTo(bundle)
            }
        }
    }

    /**
     * Replaces all section data. A full refresh is used because the number and order of rows can
     * change, though the highlight and banner flags are not read again.
     */
    fun addLists(lists: Lists) {
        this.lists = lists
        notifyDataSetChanged()
    }
}

/**
 * View type codes used both in getSortedElements and in the two when blocks; each value only needs
 * to be distinct.
 */
private const val ITEM_BOOK_LIST = 1
private const val ITEM_LIST = 2
private const val ITEM_MOOD_LIST = 3
private const val ITEM_RECOMMENDATION = 0
private const val ITEM_TAG_BANNER = 4
private const val ITEM_HIGHLIGHT = 5
const val BOOK_BANNER_REQUEST_CODE = 77
