/*
 * Renders a tag page as a vertical list: a brand header row, then one row for each page item whose
 * type is text, card or link, then a footer row. The row order is rebuilt from the page's items
 * whenever a view type or the count is requested, and the binding step finds each row's data by
 * indexing into the same filtered items. Taps on cards and links pass the item's redirect URL and
 * a click type to the callback given by the hosting screen.
 */
package br.com.renvibex.cabeceira.modules.tagZoneModule.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemTagZoneBrandBinding
import br.com.renvibex.cabeceira.databinding.ItemTagZoneCardBinding
import br.com.renvibex.cabeceira.databinding.ItemTagZoneTextBinding
import br.com.renvibex.cabeceira.enum_.ClickType
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.TagZoneCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone.TagZoneItemType
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone.TagZonePage
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone.TagZonePageItem
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone.stringValue

/**
 * View type codes; text and link rows share a layout and holder and differ only in how they are
 * bound.
 */
private const val ITEM_HEADER = 0
private const val ITEM_TEXT = 1
private const val ITEM_CARD = 2
private const val ITEM_LINK = 3
private const val ITEM_FOOTER = 4

class TagZoneAdapter(
    private val context: Context,
    private val tagZonePage: TagZonePage,
    internal val onTappedRedirect: TagZoneCallbackAction
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any view type not produced by getSortedElements throws, so a new row type needs a branch
     * here as well.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_HEADER -> ItemTagZoneBrandViewHolder(
                ItemTagZoneBrandBinding.inflate(LayoutInflater.from(context), parent, false).root
            )

            ITEM_TEXT -> ItemTagZoneTextViewHolder(
                ItemTagZoneTextBinding.inflate(LayoutInflater.from(context), parent, false).root
            )

            ITEM_CARD -> ItemTagZoneCardViewHolder(
                ItemTagZoneCardBinding.inflate(LayoutInflater.from(context), parent, false).root
            )

            ITEM_LINK -> ItemTagZoneTextViewHolder(
                ItemTagZoneTextBinding.inflate(LayoutInflater.from(context), parent, false).root
            )

            // The footer has no binding class and is inflated directly from its layout resource.
            ITEM_FOOTER -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false)
                ItemFooterViewHolder(view)
            }

            else -> throw RuntimeException()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_HEADER -> (holder as ItemTagZoneBrandViewHolder).bind()

            // Row 0 is the header, so data rows map to the known-type pageItems at position - 1;
            // items of other types have no row and are skipped in the lookup.
            ITEM_TEXT -> (holder as ItemTagZoneTextViewHolder).bindText(
                itemAt(position)
            )

            // The listener keeps the item found at bind time; an item with a null redirectUrl
            // makes the tap do nothing.
            ITEM_CARD -> (holder as ItemTagZoneCardViewHolder).let {
                val item = itemAt(position)
                it.bind(item)
                it.binding.cardRoot.setSafeOnClickListener {
                    item?.redirectUrl?.let { url -> onTappedRedirect.onAction(url, ClickType.CARD) }
                }
            }

            ITEM_LINK -> (holder as ItemTagZoneTextViewHolder).let {
                val item = itemAt(position)
                it.bindLink(item)
                it.binding.textView.setSafeOnClickListener {
                    item?.redirectUrl?.let { url -> onTappedRedirect.onAction(url, ClickType.LINK) }
                }
            }

            // The footer takes the page background hex and falls back to a fixed dark colour when
            // none is set.
            ITEM_FOOTER -> (holder as ItemFooterViewHolder).bind(tagZonePage.backgroundColor?.hex ?: "#091539")
        }
    }


    /**
     * The list is rebuilt on every call, so the type and the count always follow the current
     * contents of tagZonePage.pageItems.
     */
    override fun getItemViewType(position: Int): Int = getSortedElements()[position]
    override fun getItemCount(): Int = getSortedElements().size

    /**
     * Item types other than text, card or link get no row. For example, items [TEXT, other, CARD]
     * give [HEADER, TEXT, CARD, FOOTER], so the count is 4, and a null pageItems gives only header
     * and footer.
     */
    private fun getSortedElements(): ArrayList<Int> {
        val list = arrayListOf(ITEM_HEADER)
        tagZonePage.pageItems?.forEach {
            when (it.type) {
                TagZoneItemType.TEXT.stringValue() -> list.add(ITEM_TEXT)
                TagZoneItemType.CARD.stringValue() -> list.add(ITEM_CARD)
                TagZoneItemType.LINK.stringValue() -> list.add(ITEM_LINK)
            }
        }
        list.add(ITEM_FOOTER)

        return list
    }

    /**
     * The filter must accept exactly the types that getSortedElements accepts, otherwise the row
     * indices drift. With [TEXT, other, CARD], position 2 maps to filtered index 1, which is the
     * CARD item. This is only called for data rows, never for header or footer positions.
     */
    private fun itemAt(position: Int): TagZonePageItem? =
        tagZonePage.pageItems?.filter {
            it.type == TagZoneItemType.TEXT.stringValue() ||
                it.type == TagZoneItemType.CARD.stringValue() ||
                it.type == TagZoneItemType.LINK.stringValue()
        }?.get(position - 1)

}
