/*
 * Renders a profile card that lists statistics, or shows an illustrated empty state when the list
 * has none. Each statistic becomes a tappable row with a Glide-loaded icon, a formatted value and
 * a title. A tap packs the statistic into a Bundle, sends an Amplitude event built by
 * setEventProperty, and then passes a NavigateBundle aimed at SharePreviewActivity to the caller's
 * navCallback. The composable keeps no state of its own and redraws from whatever list it
 * receives.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.composables

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.modules.coreModule.extensions.largeLengthMask
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.NavigateCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.Statistic
import br.com.renvibex.cabeceira.modules.coreModule.views.composables.SharePreviewActivity
import br.com.renvibex.cabeceira.util.NavigateBundle
import com.bumptech.glide.integration.compose.GlideImage
import org.json.JSONObject
import java.util.ArrayList

/**
 * Takes a non-null list, so the only branch needed is empty versus non-empty. Navigation is not
 * done here; it is handed to navCallback so the caller decides how to start the target screen.
 */
@Composable
fun StatisticsCard(statistics: ArrayList<Statistic>, navCallback: NavigateCallbackAction) {

    Card(shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp)) {
            Text(
                text = stringResource(id = R.string.statistics_card_title),
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
                color = colorResource(id = R.color.biscay),
                modifier = Modifier
                    .padding(vertical = 16.dp)
            )
            // An empty list shows the placeholder picture and message instead of any rows, while
            // the title above stays visible in both cases.
            if (statistics.isEmpty()) {
                // Both children are centered in the same Box, so the message sits on top of the
                // picture rather than below it.
                Box{
                    Image(
                        modifier = Modifier
                            .width(140.dp)
                            .height(160.dp)
                            .padding(bottom = 16.dp)
                            .zIndex(1f)
                            .align(Alignment.Center),
                        imageVector = ImageVector.vectorResource(id = R.drawable.no_data_stats),
                        contentDescription = stringResource(id = R.string.statistics_no_data_description)
                    )
                    // A zIndex of 2f is above the image's 1f, which makes the text draw over the
                    // illustration.
                    Text(
                        modifier = Modifier
                            .zIndex(2f)
                            .align(Alignment.Center),
                        text = stringResource(id = R.string.statistics_no_data_content),
                        color = colorResource(id = R.color.biscay),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }

            } else {
                // Rows appear in list order, and a spacer follows every row, including the last
                // one.
                statistics.forEach { statistic ->
                    Box(
                        modifier = Modifier
                            .background(
                                color = colorResource(id = R.color.biscay),
                                shape = RoundedCornerShape(25.dp),
                            )
                            .fillMaxWidth()
                            .clickable {
                                // The extra key is a plain string literal, so any screen that
                                // reads this statistic from the Bundle must use exactly the same
                                // string.
                                val bundle = Bundle().apply {
                                    putParcelable(
                                        "br.com.renvibex.cabeceira.EXTRA_STATISTIC",
                                        statistic
                                    )
                                }
                                // Pairs the target activity class with the extras, so the callback
                                // gets everything it needs to navigate.
                                val navigateBundle =
                                    NavigateBundle(SharePreviewActivity::class, bundle)

                                // The analytics event is sent before navigation is requested, so
                                // it is logged even if the callback leaves this screen at once.
                                AmplitudeMetrics.sendAmplitudeEvent(
                                    "Clicou na estat\u00edstica",
                                    setEventProperty(statistic.title)
                                )

                                navCallback.onAction(navigateBundle)
                            }
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The 16dp start padding is inside the 48dp width, which leaves about
                            // 32dp for the icon itself.
                            GlideImage(
                                modifier = Modifier
                                    .width(48.dp)
                                    .height(48.dp)
                                    .padding(start = 16.dp)
                                    ,
                                model = statistic.icon,
                                contentDescription = statistic.title
                            )
                            // A null value shows "0". Any other value is passed through
                            // largeLengthMask before it is displayed.
                            Text(
                                modifier = Modifier.padding(8.dp),
                                text = statistic.value?.largeLengthMask() ?: "0",
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 22.sp,
                                color = colorResource(id = R.color.rajah)
                            )
                            Text(
                                modifier = Modifier.padding(8.dp),
                                text = statistic.title,
                                fontSize = 16.sp,
                                color = colorResource(id = R.color.white)
                            )
                        }
                    }
                    // Padding on an empty Spacer adds a 16dp gap under each row.
                    Spacer(modifier = Modifier.padding(top = 16.dp))
                }
            }
        }
    }
}
/**
 * Builds a JSON object with a single property for the click event. A null title is sent as
 * "Undefined", so for example null gives {"Nome da estatística":"Undefined"}, and the property is
 * always present.
 */
private fun setEventProperty(statisticTitle: String?): JSONObject{
    return JSONObject().apply {
        put("Nome da estat\u00edstica", statisticTitle ?: "Undefined")
    }
}
