/*
 * Worker for a one-off explore notification, due one day after scheduling. startJob cancels every
 * request tagged TAG, then enqueues a new one as unique work under the same name.
 */
package br.com.renvibex.cabeceira.service.jobs

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import br.com.renvibex.cabeceira.service.push.NotificationPush
import br.com.renvibex.cabeceira.service.push.Push
import java.util.concurrent.TimeUnit

class JobNextRead (private val context: Context, workerParameters: WorkerParameters)  : SuperJobWorkManager (context, workerParameters) {
    override fun work (pushes: NotificationPush) {
        Push.buildNotification(context, "Lista de indicações", pushes)
    }

    override val params: HashMap<String, String?>
        get() = hashMapOf ( "type" to "explore" )

    companion object {
        const val TAG = "br.com.renvibex.cabeceira.JOB_NEXT_READ"

        private fun cancelJob (context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }

        fun startJob (context: Context) {
            cancelJob(context)

            val requestJobNextRead = OneTimeWorkRequest.Builder(JobNextRead::class.java)
                .setInitialDelay(1, TimeUnit.DAYS)
                .addTag(TAG)
                .build()

            // APPEND_OR_REPLACE appends to an unfinished chain under TAG. It starts a new chain
            // when the existing one has failed or been cancelled, which is the case right after
            // cancelJob.
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, requestJobNextRead)
        }
    }
}
