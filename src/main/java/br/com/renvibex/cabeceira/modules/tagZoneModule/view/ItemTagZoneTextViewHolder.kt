/*
 * Binds a remote-config tag zone item into one TextView, either as a link or as styled text. Both
 * paths first fall back to empty text and white "#ffffff" when the item or its fields are null,
 * then set the text and colour. bindLink then centres and underlines the text. bindText instead
 * picks a typeface by matching the item's style string.
 */
package br.com.renvibex.cabeceira.modules.tagZoneModule.view

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.databinding.ItemTagZoneTextBinding
import br.com.renvibex.cabeceira.extension.color
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.RemoteTextStyle
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.stringValue
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone.TagZonePageItem

class ItemTagZoneTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemTagZoneTextBinding.bind(itemView)

    fun bindLink(item: TagZonePageItem?) {
        val textColorHex = item?.textColor?.hex ?: "#ffffff"
        val color = textColorHex.color()

        val text = item?.text ?: ""
        binding.textView.text = text
        binding.textView.setTextColor(color)

        // Only this path sets the centred alignment and the paint flags; bindText changes neither.
        underline()
    }

    fun bindText(item: TagZonePageItem?) {
        val text = item?.text ?: ""
        val textColorHex = item?.textColor?.hex ?: "#ffffff"
        val color = textColorHex.color()

        binding.textView.text = text
        binding.textView.setTextColor(color)

        // The style is compared with each RemoteTextStyle's stringValue. A null item, or a style
        // matching none of the three, leaves the typeface unchanged from the view's previous
        // state.
        when {
            item?.style == RemoteTextStyle.NORMAL.stringValue() -> {
                normal()
            }
            item?.style == RemoteTextStyle.BOLD.stringValue() -> {
                bold()
            }
            item?.style == RemoteTextStyle.ITALIC.stringValue() -> {
                italic()
            }
        }
    }

    private fun bold() {
        // Passing a null typeface with a style makes TextView use the default family in that
        // style.
        binding.textView.setTypeface(null, Typeface.BOLD)
    }

    private fun normal() {
        binding.textView.setTypeface(null, Typeface.NORMAL)
    }

    private fun italic() {
        binding.textView.setTypeface(null, Typeface.ITALIC)
    }

    private fun underline() {
        binding.textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // Assigning rather than combining the flags clears any other paint flags, leaving
        // underline as the only one set.
        binding.textView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }
}
