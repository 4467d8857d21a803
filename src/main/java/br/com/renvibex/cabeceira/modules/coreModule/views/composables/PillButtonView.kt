/*
 * Draws a rounded, tangerine-on-white Material button that shows the given title and runs the
 * given callback on click, plus an IDE preview of it with sample text.
 */
package br.com.renvibex.cabeceira.modules.coreModule.views.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.renvibex.cabeceira.R

@Composable
fun PillButtonView(title: String, action: () -> Unit) {
    Button(
        onClick = { action() },
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.vivid_tangerine),
            contentColor = colorResource(R.color.white)
        )
    ) {
        Text(text = title)
    }
}

@Preview
@Composable
fun PillButtonViewPreview() {
    // The empty trailing lambda makes the previewed button do nothing when clicked.
    PillButtonView("button title") {}
}
