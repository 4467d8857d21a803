/*
 * Shows the tag page described by a remote-config model: a vertically scrolling list from
 * TagZoneAdapter and a coloured action button. A tap on the button, a card or a link goes through
 * one callback that first logs an Amplitude event named by the click type, then tries to open the
 * URL in an external viewer. The host activity is captured in onAttach and is used for the toast,
 * the layout manager, the adapter and analytics.
 */
package br.com.renvibex.cabeceira.modules.tagZoneModule.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.renvibex.cabeceira.FirebaseRemoteConfigInstance
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.FragmentTagZoneBinding
import br.com.renvibex.cabeceira.enum_.ClickType
import br.com.renvibex.cabeceira.extension.color
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.TagZoneCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone.TagZonePage
import br.com.renvibex.cabeceira.util.dateTime.getDate
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

class TagZoneFragment : Fragment() {
    private var _binding: FragmentTagZoneBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Read once, when the fragment instance is created.
     */
    private val tagZonePage: TagZonePage =
        FirebaseRemoteConfigInstance.TAG_ZONE_PAGE
    private val onTappedRedirect = object : TagZoneCallbackAction {
        override fun onAction(redirectUrl: String, type: ClickType) {
            amplitudeEvent(type, redirectUrl)
            // startActivity throws when no app can handle the URL; every exception here ends in a
            // toast instead of a crash.
            try {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(redirectUrl)
                }.also {
                    startActivity(it)
                }
            } catch (e: Exception) {
                mActivity.longToast("Ocorreu um erro ao abrir o navegador do seu dispositivo.")
            }
        }
    }
    /**
     * Lazy so that mActivity, which is set in onAttach, is ready by the time configAdapter first
     * reads the adapter.
     */
    private val adapter by lazy {
        TagZoneAdapter(mActivity, tagZonePage, onTappedRedirect)
    }
    /**
     * The cast in onAttach fails for any host other than MainActivity.
     */
    private lateinit var mActivity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTagZoneBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configAdapter()
        configPage()

        AmplitudeMetrics.setCurrentScreen(mActivity, "Area_da_TAG")
    }

    private fun configAdapter() {
        LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false).also {
            binding.recycler.layoutManager = it
        }
        binding.recycler.adapter = adapter
        binding.recycler.smoothScrollToPosition(0)
    }

    /**
     * Each colour falls back to a fixed hex value, and a missing button title shows as empty text.
     */
    private fun configPage() {
        val backgroundColor = tagZonePage.backgroundColor?.hex ?: "#00A94E"
        val btnColor = tagZonePage.pageButton?.color?.hex ?: "#00A94E"
        val btnTextColor = tagZonePage.pageButton?.textColor?.hex ?: "#FFFFFF"

        binding.tagZoneRoot.setBackgroundColor(backgroundColor.color())
        binding.btnTagZone.background.setTint(btnColor.color())
        binding.textButton.text = tagZonePage.pageButton?.buttonTitle ?: ""
        binding.textButton.setTextColor(btnTextColor.color())
        binding.icButton.drawable.setTint(btnTextColor.color())
        // Nothing happens if the button has no redirect URL; otherwise a Firebase event is logged,
        // and the callback then logs to Amplitude and opens the URL.
        binding.btnTagZone.setSafeOnClickListener {
            tagZonePage.pageButton?.redirectUrl?.let {
                FirebaseAnalytics.getInstance(mActivity).logEvent(
                    "tag_zone_action",
                    null
                )
                onTappedRedirect.onAction(it, ClickType.BUTTON)
            }
        }
    }

    /**
     * Only button, card and link clicks send an event; any other click type sends nothing.
     */
    private fun amplitudeEvent(type: ClickType, redirectUrl: String) {
        when (type) {
            ClickType.BUTTON -> "Clicou no botão da página da TAG".sendAmplitudeEvent(
                redirectUrl
            )
            ClickType.CARD -> "Clicou no card da página da TAG".sendAmplitudeEvent(redirectUrl)
            ClickType.LINK -> "Clicou no link da página da TAG".sendAmplitudeEvent(redirectUrl)
            else -> {}
        }
    }

    /**
     * The receiver string is the event name, and the payload carries the redirect URL and the
     * current date.
     */
    private fun String.sendAmplitudeEvent(redirectUrl: String) {
        val json = JSONObject().apply {
            put("Url de redirecionamento", redirectUrl)
            put("Data", getDate())
        }

        AmplitudeMetrics.sendAmplitudeEvent(this, json)
    }

    override fun onDestroyView() {
        // Releases the view binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as MainActivity
    }
}
