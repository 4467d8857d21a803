/*
 * Wraps a Material TextButton with a transparent background, taking its text color from a color
 * resource id and running the action on click.
 */
package br.com.renvibex.cabeceira.modules.coreModule.views.composables

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

@Composable
fun TextButtonView(title: String, colorId: Int, action: () -> Unit) {
    TextButton(
        onClick = action,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = colorResource(id = colorId)
        )
    ) {
        Text(text = title)
    }
}
