/*
 * Draws text with an outline by stacking two Text composables with the same text, size, weight and
 * letter spacing in one Box. The lower layer fills the glyphs with textColor. The upper layer
 * draws only their strokes in strokeColor, so the outline sits on top of the fill.
 */
package br.com.renvibex.cabeceira.modules.coreModule.views.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.zIndex

@Composable
fun OutlineText(
    text: String,
    textColor: Color,
    strokeColor: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    letterSpacing: TextUnit,
    modifier: Modifier = Modifier
){
    // TopStart alignment in one Box puts both layers at the same origin, so the glyphs overlap
    // exactly.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = text,
            modifier = Modifier.zIndex(1f),
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing
        )

        // Stroke width is in pixels, not dp, so the outline looks thinner on denser screens. Half
        // of its 8px lies inside each glyph edge, over the fill.
        Text(
            text = text,
            modifier = Modifier.zIndex(2f),
            style = TextStyle.Default.copy(
                color = strokeColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                letterSpacing = letterSpacing,
                drawStyle = Stroke(
                    miter = 4f, width = 8f, join = StrokeJoin.Miter
                )
            ),
        )
    }
}
