package br.com.renvibex.cabeceira.service.jobs

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import br.com.renvibex.cabeceira.service.push.NotificationPush
import br.com.renvibex.cabeceira.service.push.Push
import java.util.concurrent.TimeUnit

class JobMotivationRememberRead (private val context: Context, workerParameters: WorkerParameters)  : SuperJobWorkManager (context, workerParameters) {
    override fun work (pushes: NotificationPush) {
        Push.buildNotification(context, "Como está suas leituras?", pushes)
    }

    override val params: HashMap<String, String?>
        get() = hashMapOf ( "type" to "readMotivation" )

    companion object {
        const val TAG =  "br.com.renvibex.cabeceira.JOB_MOTIVATION_REMEMBER_READ"

        private fun cancelJob (context: Context, specificTag: String) {
            WorkManager.getInstance(context).cancelAllWorkByTag(specificTag)
        }

        fun startJob (context: Context, bookId: String) {
            // Per-book tag so cancelling touches only this book's request, and the unique work
            // name is per book as well.
            val specificTag = "${TAG}_$bookId"

            cancelJob(context, specificTag)

            val requestJobMotivationRememberRead = OneTimeWorkRequest.Builder(JobMotivationRememberRead::class.java)
                .setInitialDelay(3, TimeUnit.DAYS)
                .addTag(specificTag)
                .build()

            // Each book's reminder is its own unique work; REPLACE keeps one pending reminder per
            // book, three days after its latest start.
            WorkManager.getInstance(context).enqueueUniqueWork(specificTag, ExistingWorkPolicy.REPLACE, requestJobMotivationRememberRead)
        }
    }
}
