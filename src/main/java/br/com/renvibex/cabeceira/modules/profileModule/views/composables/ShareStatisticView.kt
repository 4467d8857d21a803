/*
 * Builds the square-cornered card for sharing one statistic. It draws an image from the
 * statistic's sharing data behind a column holding the main text, the outlined value, the
 * additional text and the brand logo. The zIndex values (1 for the image, 3 for the column) keep
 * the text above the image. A null statistic or missing fields fall back to a black background,
 * empty texts and a formatted zero, so the card still renders.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.modules.coreModule.extensions.colorFromHex
import br.com.renvibex.cabeceira.modules.coreModule.extensions.largeLengthMask
import br.com.renvibex.cabeceira.modules.coreModule.extensions.nonScaledSp
import br.com.renvibex.cabeceira.modules.coreModule.models.Statistic
import br.com.renvibex.cabeceira.modules.coreModule.views.composables.OutlineText

import com.bumptech.glide.integration.compose.GlideImage

/**
 * Takes a nullable statistic, so every field read goes through safe calls with a fallback.
 */
@Composable
fun ShareStatisticView(
    statistic: Statistic?
) {
    // Drops the alpha part of the hex color before using it as the card background
    val cardColor = statistic?.contentSharingData?.cardColor?.removeRange(7..8) ?: "#000000"

    // The hex string needs at least nine characters, because removeRange(7..8) throws on shorter
    // input; for example "#11223344" becomes "#112233".
    Card(
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = cardColor.colorFromHex(),
        ),
    ) {
        // The Box sizes itself to its largest child: max(233, 270) = 270dp wide and max(273, 280)
        // = 280dp tall. The image is therefore centered inside the column's 270x280 area.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The 16dp bottom padding shifts the visible image up within its 273dp height.
            GlideImage(
                model = statistic?.contentSharingData?.sharingIconUrl,
                contentDescription = statistic?.title ?: "",
                modifier = Modifier
                    .width(233.dp)
                    .height(273.dp)
                    .align(Alignment.Center)
                    .padding(0.dp, 0.dp, 0.dp, 16.dp)
                    .zIndex(1f)
            )

            // The outer column leaves a 15dp gap between the text block and the logo.
            Column(
                modifier = Modifier
                    .width(270.dp)
                    .height(280.dp)
                    .zIndex(3f),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The negative 15dp spacing pulls the three text lines together so they overlap,
                // and the 40dp top padding pushes them down from the card edge.
                Column(
                    modifier = Modifier
                        .width(250.dp)
                        .height(230.dp)
                        .padding(0.dp, 40.dp, 0.dp, 0.dp),
                    verticalArrangement = Arrangement.spacedBy(-(15).dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = statistic?.contentSharingData?.mainText ?: "",
                        color = colorResource(id = R.color.biscay),
                        fontSize = 32.nonScaledSp,
                        fontWeight = FontWeight(700),
                    )

                    // A null value is replaced by 0 run through the same largeLengthMask
                    // formatting, so the fallback is formatted like a real value.
                    OutlineText(
                        text = statistic?.value?.largeLengthMask() ?: 0.largeLengthMask(),
                        textColor = colorResource(id = R.color.white),
                        strokeColor = colorResource(id = R.color.biscay),
                        fontSize = 64.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-2.0f).sp
                    )

                    // Uses the same color and size as the main text, so the two texts frame the
                    // value.
                    Text(
                        text = statistic?.contentSharingData?.additionalText ?: "",
                        color = colorResource(id = R.color.biscay),
                        fontSize = 32.nonScaledSp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // Sits below the text block with a fixed 119x20dp size.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.cabeceira_brand),
                    contentDescription = stringResource(id = R.string.statistics_no_data_description),
                    modifier = Modifier
                        .width(119.dp)
                        .height(20.dp)
                )

            }
        }
    }
}
