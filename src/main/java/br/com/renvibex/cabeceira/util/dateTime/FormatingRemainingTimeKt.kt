@file:JvmName("FormatingRemainingTimeKt")

package br.com.renvibex.cabeceira.util.dateTime

/**
 * Formating Hours and Minutes
 * @param totalMinutes Int Reponsavel por formatar o tempo restante em horas e minutos
 */
fun formatRemainingTime(totalMinutes: Int, response: (hours: Int, minutes: Int) -> Unit) {
    // Integer split, e.g. 135 gives 2 hours and 15 minutes; the result goes to the callback rather
    // than a return value.
    val hours = totalMinutes / 60
    val minutes = totalMinutes % 60

    response(hours, minutes)
}
