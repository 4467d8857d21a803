/*
 * Binds one promotional banner card: it loads the banner image with rounded corners, and on tap it
 * opens the banner link in whatever app handles it, then logs an analytics event tagged with a
 * campaign value built by getDateMonthAndYear.
 */
package br.com.renvibex.cabeceira.cabeceira.view.card.cardTagPromotion

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.cabeceira.model.BannerData
import br.com.renvibex.cabeceira.databinding.ItemCardTagPromotionBinding
import br.com.renvibex.cabeceira.extension.bindCornerRadiusImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.dateTime.getDateMonthAndYear
import org.json.JSONObject

private const val ROUDING_RADIUS = 8

class CardTagPromotionViewHolder(itemView : View) :  RecyclerView.ViewHolder(itemView) {
    private val binding = ItemCardTagPromotionBinding.bind(itemView)
    fun bind(bannerData: BannerData) {
        // The trailing lambda is the only place this holder hides the progress indicator.
        binding.imageCardPromotion.bindCornerRadiusImage(itemView.context, bannerData.bannerImage, ROUDING_RADIUS) {
            binding.progressCardPromotion.visibility = View.GONE
        }
        binding.cardTagPromotion.setSafeOnClickListener {
            val openUrl = Intent(Intent.ACTION_VIEW)
            // The link is trimmed before parsing, so leading or trailing whitespace does not end
            // up in the URI.
            openUrl.data = Uri.parse(bannerData.bannerLink.trim())
            try {
                itemView.context.startActivity(openUrl)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; the tap is ignored.
            }
            // The event is sent even when no app could open the link, because the exception above
            // is swallowed.
            AmplitudeMetrics.sendAmplitudeEvent(
                "Clicou no banner da TAG",
                getEventProperties()
            )
        }
    }

    private fun getEventProperties(): JSONObject {
        val nameOfCampaign = getDateMonthAndYear()
        return JSONObject().apply {
            put("Campanha", nameOfCampaign)
        }
    }
}
