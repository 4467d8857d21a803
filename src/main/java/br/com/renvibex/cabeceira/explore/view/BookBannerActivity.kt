/*
 * Shows a book advertising banner passed in through the launching intent and reports its opening,
 * tapping and closing as analytics events. onCreate inflates the binding first, since the click
 * listeners and the image binding both use it. Tapping the image opens the banner link in another
 * app and closes the screen, while the close button only closes it. Every event carries the same
 * properties, built from the banner's book title and image URL.
 */
package br.com.renvibex.cabeceira.explore.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivityBookBannerBinding
import br.com.renvibex.cabeceira.explore.model.BookBanner
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import org.json.JSONObject

class BookBannerActivity : SuperActivity() {

    private lateinit var binding: ActivityBookBannerBinding

    /**
     * Read from the extras once, on first use, then shared by the layout binding, the click
     * handlers and the event properties.
     */
    private val bookBanner: BookBanner? by lazy {
        intent?.extras?.getSerializable("br.com.renvibex.explore.EXTRA_ADVERTISING") as BookBanner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        registerClickListeners()
        bindLayout()
        sendOpenEvent()
    }

    private fun sendOpenEvent() {
        AmplitudeMetrics.sendAmplitudeEvent("Visualizou propaganda", properties)
    }

    private fun bindLayout() {
        binding.imgAdvertising.bindImage(
            this,
            bookBanner?.bannerImage,
            placeHolder = R.drawable.ic_cabeceira_loader
        )
    }

    private fun registerClickListeners() {
        binding.imgAdvertising.setSafeOnClickListener {
            AmplitudeMetrics.sendAmplitudeEvent("Acessou propaganda", properties)
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bookBanner?.bannerLink)))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; the banner just closes.
            }
            // Runs whether or not a viewer app was found, so the banner never stays open after a
            // tap on the image.
            finish()
        }
        binding.imgCloseAdvertising.setSafeOnClickListener {
            AmplitudeMetrics.sendAmplitudeEvent("Fechou propaganda", properties)
            finish()
        }
    }

    /**
     * Builds a new object on each read. A null title is sent as an empty string, while a null
     * image URL leaves the key out, since org.json's put with a null value removes the mapping.
     */
    private val properties: JSONObject
        get() {
            val properties = JSONObject()
            properties.put("Livro", bookBanner?.bookTitle.orEmpty())
            properties.put("Link imagem", bookBanner?.bannerImage)
            return properties
        }
}
