/*
 * Shows a preview card for a statistic passed in the launching intent and lets the user share it
 * as an image or close the screen. onCreate inflates the binding and then init fills three Compose
 * hosts: the card, the share button and the cancel button. Sharing logs an analytics event,
 * captures the card view as an image URI and hands that URI to the system share chooser. The
 * statistic is read lazily and may be null, and every consumer tolerates that.
 */
package br.com.renvibex.cabeceira.modules.coreModule.views.composables

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivitySharePreviewBinding
import br.com.renvibex.cabeceira.extension.screenShotURI
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.models.Statistic
import br.com.renvibex.cabeceira.modules.profileModule.views.composables.ShareStatisticView
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import org.json.JSONObject

class SharePreviewActivity : SuperActivity() {
    lateinit var binding: ActivitySharePreviewBinding

    /**
     * Read on first access and cached afterwards; it is null when the intent has no extras or no
     * value under this key.
     */
    private val statistic: Statistic? by lazy {
        intent?.extras?.getParcelable("br.com.renvibex.cabeceira.EXTRA_STATISTIC")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before init, because every setup method dereferences it.
        binding = ActivitySharePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setPreviewCardLayout()
        setShareButtonLayout()
        setCloseButtonLayout()
        binding.ivClose.setSafeOnClickListener{ finish() }
    }

    private fun setPreviewCardLayout() {
        binding.cardView.apply {
            // Ties the composition's disposal to the view tree's lifecycle, so the card's
            // composition is released when the activity is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ShareStatisticView(statistic)
            }
        }
    }

    fun setEventProperty(): JSONObject {
        val jsonObject = JSONObject()
        // A missing statistic or a null title falls back to the literal "Undefined", so the event
        // always carries this property.
        jsonObject.put("Nome da estatística", statistic?.title ?: "Undefined")
        return jsonObject
    }

    private fun setShareButtonLayout() {
        binding.shareButtonView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PillButtonView(context.getString(R.string.statistic_share_button_title)) {
                    // The event is sent before capturing, so it is logged even if no image URI is
                    // produced.
                    AmplitudeMetrics.sendAmplitudeEvent("Compartilhou estatística", setEventProperty())
                    // The qualified receiver is needed because inside apply `this` is the
                    // ComposeView; the chooser opens only when a non-null URI comes back.
                    this@SharePreviewActivity.screenShotURI(binding.cardView)?.apply {
                        openChooser(this)
                    }
                }
            }
        }
    }

    private fun setCloseButtonLayout() {
        binding.cancelButtonView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // apply makes the resolved string the receiver, so `this` below is the cancel
                // title.
                context.getString(R.string.statistic_share_cancel_title).apply {
                    TextButtonView(
                        title = this,
                        colorId = R.color.white,
                        action = { finish() })
                }
            }
        }
    }

    fun openChooser(uri: Uri) {
        Intent().apply {
            action = Intent.ACTION_SEND
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
        }.also {
            val chooser = Intent.createChooser(it, getString(R.string.share_image_with))
            // The read grant is set on the chooser as well as the inner intent, so the app the
            // user picks can open the shared content URI.
            chooser.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(chooser)
        }
    }
}
