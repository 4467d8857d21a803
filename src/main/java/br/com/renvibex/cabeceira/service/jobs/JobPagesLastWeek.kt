/*
 * Worker for a weekly reading-progress notification, with params type readingProgress. startJob
 * registers a seven-day periodic request. Its first run is delayed by the minute count from
 * getDiffInMinutesUntilNextMonday.
 */
package br.com.renvibex.cabeceira.service.jobs

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import br.com.renvibex.cabeceira.service.push.NotificationPush
import br.com.renvibex.cabeceira.service.push.Push
import br.com.renvibex.cabeceira.util.dateTime.getDiffInMinutesUntilNextMonday
import java.util.concurrent.TimeUnit

class JobPagesLastWeek (private val context: Context, workerParameters: WorkerParameters)  : SuperJobWorkManager (context, workerParameters) {
    override fun work (pushes: NotificationPush) {
        Push.buildNotification(context, "Páginas lidas semana passada", pushes)
    }

    override val params: HashMap<String, String?>
        get() = hashMapOf ( "type" to "readingProgress" )

    companion object {
        const val TAG = "br.com.renvibex.cabeceira.JOB_PAGES_LAST_WEEK"

        fun startJob (context: Context) {
            val requestJobPagesLastWeek = PeriodicWorkRequest.Builder(JobPagesLastWeek::class.java, 7, TimeUnit.DAYS)
                .setInitialDelay(getDiffInMinutesUntilNextMonday(), TimeUnit.MINUTES)
                .addTag(TAG)
                .build()

            // With unique periodic work and REPLACE, calling startJob again swaps out the existing
            // schedule instead of adding a second weekly request.
            WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, requestJobPagesLastWeek)
        }
    }
}
