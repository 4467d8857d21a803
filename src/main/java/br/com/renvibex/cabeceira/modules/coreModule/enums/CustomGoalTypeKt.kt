/*
 * bodyValue maps each goal type to a fixed lowercase code, and stringValue maps it to a localized
 * label read from string resources.
 */
package br.com.renvibex.cabeceira.modules.coreModule.enums

import android.content.Context
import br.com.renvibex.cabeceira.R

fun CustomGoalType.bodyValue(): String {
    return when (this) {
        CustomGoalType.BOOK -> "book"
        CustomGoalType.PAGE -> "page"
    }
}

fun CustomGoalType.stringValue(context: Context): String {
    return when (this) {
        CustomGoalType.BOOK -> context.getString(R.string.goal_type_books)
        CustomGoalType.PAGE -> context.getString(R.string.goal_type_pages)
    }
}
