/*
 * Reformats timestamp strings shaped like yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. ddmmyyyy yields
 * day/month/year, and year yields only the year. On any parse failure the exception is reported
 * and an empty string is returned.
 */
package br.com.renvibex.cabeceira.modules.coreModule.extensions

import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import java.text.SimpleDateFormat

fun String.ddmmyyyy(): String {

    try {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(this)

        val strList = SimpleDateFormat("yyyy.MM.dd").format(date).split(".")

        // The parts come out as year, month, day, so they are reversed into dd/MM/yyyy.
        return "${strList[2]}/${strList[1]}/${strList[0]}"
    } catch (e: Exception) {
        MyCrashlyticsException.sendExceptionData(e, "DateString.ddmmyyyy")
    }

    // Reached only after a failure has been reported.
    return ""
}

fun String.year(): String {
    try {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(this)
        return SimpleDateFormat("yyyy.MM.dd").format(date).split(".")[0]

    } catch (e: Exception) {
        MyCrashlyticsException.sendExceptionData(e, "DateString.year")
    }

    return ""
}
