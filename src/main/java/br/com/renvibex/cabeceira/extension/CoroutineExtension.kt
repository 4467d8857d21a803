/*
 * Starts a coroutine whose block's exceptions are reported and passed to onError instead of
 * reaching the scope, while cancellation still propagates normally.
 */
package br.com.renvibex.cabeceira.extension

import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val TAG = "launchSafe"

fun CoroutineScope.launchSafe(
    onError: (Throwable) -> Unit = {},
    onSuccess: suspend () -> Unit
) {
    launch {
        try {
            onSuccess.invoke()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope stops the coroutine rather than being reported
            // and handed to onError.
            throw e
        } catch (e: Exception) {
            MyCrashlyticsException.sendExceptionData(e, TAG)
            onError(e)
        }
    }
}
