/*
 * Fills an empty-state view with an image, a title and a description chosen by NoDataType.
 * Construction binds the view and applies the content right away, so there is nothing left to call
 * afterwards. config picks the resources for the type, and bind writes them into the three views.
 * Strings come from the activity, while drawables are loaded with the view's own context.
 */
package br.com.renvibex.cabeceira.util.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.NoDataLayoutBinding

class NoDataLayout(
    private val activity: Activity,
    private val itemView: View,
    private val noDataType: NoDataType
) {
    /**
     * Assigned once in init before config runs, because bind writes through it.
     */
    private val binding: NoDataLayoutBinding

    init {
        // itemView must contain the imageNoData, textNoDataTitle and textNoDataContent views.
        binding = NoDataLayoutBinding.bind(itemView)
        config()
    }

    private fun config() {
        // The when covers every enum value, so any new NoDataType needs a branch here.
        when (noDataType) {
            NoDataType.INTERNET -> {
                bind(
                    getDrawable(R.drawable.no_data_internet),
                    getString(R.string.no_internet_title),
                    getString(R.string.no_internet)
                )
            }
            // An empty title leaves the title text blank for this type and CABECEIRA.
            NoDataType.NOTIFICATION -> {
                bind(
                    getDrawable(R.drawable.no_data_notificacoes),
                    "",
                    getString(R.string.no_data_notification_content)
                )
            }
            NoDataType.CABECEIRA -> {
                bind(
                    getDrawable(R.drawable.no_data_refresh),
                    "",
                    "Tivemos um problema por aqui."
                )
            }
            // EXPLORE and PROFILE show the same image and texts as INTERNET.
            NoDataType.EXPLORE -> {
                bind(
                    getDrawable(R.drawable.no_data_internet),
                    getString(R.string.no_internet_title),
                    getString(R.string.no_internet)
                )
            }
            NoDataType.PROFILE -> {
                bind(
                    getDrawable(R.drawable.no_data_internet),
                    getString(R.string.no_internet_title),
                    getString(R.string.no_internet)
                )
            }
        }
    }

    private fun bind(drawable: Drawable?, title: String, description: String) {
        // The image goes in as the background, so it stretches to the view's bounds, and a null
        // drawable clears it.
        binding.imageNoData.background = drawable
        binding.textNoDataTitle.text = title
        binding.textNoDataContent.text = description
    }

    private fun getString(resId: Int): String {
        return activity.getString(resId)
    }

    private fun getDrawable(resId: Int): Drawable? {
        return AppCompatResources.getDrawable(itemView.context, resId)
    }
}
