/*
 * Logs a throwable through Timber under a caller-given tag, then records it in Firebase
 * Crashlytics.
 */
package br.com.renvibex.cabeceira.exception

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object MyCrashlyticsException {
    fun sendExceptionData(throwable: Throwable?, tag: String?) {
        try {
            // A null tag becomes an empty tag through orEmpty.
            Timber.tag(tag.orEmpty()).apply {
                e(throwable)
            }
            FirebaseCrashlytics.getInstance().apply {
                recordException(throwable!!)
            }
        } catch (e: Exception) {
            Timber.e(throwable)
        }
    }
}
