/*
 * Worker for a one-off notification with a fixed title and params type missYou. startJob schedules
 * it seven days out as unique work named TAG. cancelJob drops every request that carries that tag.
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

class JobEmptyReadingBooks (private val context: Context, workerParameters: WorkerParameters) : SuperJobWorkManager(context, workerParameters) {
    override val params: HashMap<String, String?>
        get() = hashMapOf ( "type" to "missYou")

    override fun work(pushes: NotificationPush) {
        Push.buildNotification(context, "Estamos com saudades", pushes)
    }

    companion object {
        const val TAG = "br.com.renvibex.cabeceira.JOB_MISS_YOU"

        /**
         * Cancelling by tag reaches the request startJob enqueues, because that request is tagged
         * with the same TAG.
         */
        fun cancelJob (context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }

        fun startJob (context: Context) {
            val requestJobEmptyBooks = OneTimeWorkRequest.Builder(JobEmptyReadingBooks::class.java)
                .setInitialDelay(7, TimeUnit.DAYS)
                .addTag(TAG)
                .build()

            // KEEP leaves an already pending request untouched, so repeated startJob calls do not
            // push the seven-day delay further out.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, requestJobEmptyBooks)
        }
    }
}
