/*
 * Debounces clicks by forwarding one to the callback only when at least defaultInterval ms have
 * passed since the last forwarded click.
 */
package br.com.renvibex.cabeceira.extension

import android.os.SystemClock
import android.view.View
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException

class SafeClickListener(
    private var defaultInterval: Int = 800,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    /**
     * Starting at zero lets the first click through.
     */
    private var lastTimeClicked = 0L

    override fun onClick(v: View) {
        try {
            // Ignore clicks arriving within defaultInterval ms of the last accepted one
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return
            }
            // Ignored clicks never move this timestamp. With 800, a click accepted at 1000 blocks
            // 1500 but not 1800.
            lastTimeClicked = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        } catch (e: NullPointerException) {
            // Only NullPointerException from the callback is swallowed; other exceptions
            // propagate.
            MyCrashlyticsException.sendExceptionData(e, "SafeClickListener")
        }
    }
}
