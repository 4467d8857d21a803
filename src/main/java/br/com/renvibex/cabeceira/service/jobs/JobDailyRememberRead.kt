/*
 * Worker that posts a daily reading reminder, with a companion that schedules it. Its work
 * override passes the given NotificationPush to Push.buildNotification with a fixed title. Its
 * params override supplies a single type entry of readReminder. Both are overrides of
 * SuperJobWorkManager.
 */
package br.com.renvibex.cabeceira.service.jobs

import android.content.Context
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import br.com.renvibex.cabeceira.service.push.NotificationPush
import br.com.renvibex.cabeceira.service.push.Push
import java.util.concurrent.TimeUnit

class JobDailyRememberRead (private val context: Context, workerParameters: WorkerParameters)  : SuperJobWorkManager (context, workerParameters) {
    override fun work (pushes: NotificationPush) {
        Push.buildNotification(context, "Lembrar leitura diária", pushes)
    }

    override val params: HashMap<String, String?>
        get() = hashMapOf ( "type" to "readReminder")

    companion object {
        const val TAG = "br.com.renvibex.cabeceira.JOB_DAILY_REMEMBER_READ"

        fun startJob (context: Context, delayForInitialJob: Int) {
            // The request repeats every day, and the first run waits delayForInitialJob minutes;
            // for example, 90 puts it about an hour and a half after enqueue.
            val requestJobDailyReminder = PeriodicWorkRequest.Builder(JobDailyRememberRead::class.java, 1, TimeUnit.DAYS)
                .setInitialDelay(delayForInitialJob.toLong(), TimeUnit.MINUTES)
                .addTag(TAG)
                .build()

            // This is a plain enqueue, not unique work, so each call adds another periodic request
            // next to any already scheduled under the same tag.
            WorkManager.getInstance(context).enqueue(requestJobDailyReminder)
        }
    }
}
