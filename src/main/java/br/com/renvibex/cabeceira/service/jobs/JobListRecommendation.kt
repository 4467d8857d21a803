/*
 * Worker for a per-book list recommendation notification, due one hour after startJob. The book id
 * travels in the request's input Data under EXTRA_BOOK_ID. It comes back through inputData in
 * params, where it is sent next to the type. startJob first cancels any request tagged for the
 * same book, then enqueues a fresh one under that per-book tag.
 */
package br.com.renvibex.cabeceira.service.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import br.com.renvibex.cabeceira.service.push.NotificationPush
import br.com.renvibex.cabeceira.service.push.Push
import java.util.concurrent.TimeUnit

class JobListRecommendation (private val context: Context, workerParameters: WorkerParameters)  : SuperJobWorkManager (context, workerParameters) {
    override fun work (pushes: NotificationPush) {
        Push.buildNotification(context, "Recomendação de listas", pushes)
    }

    override val params: HashMap<String, String?>
        get() = hashMapOf (
            "type" to "listRecommendation",
            "listRecommendation" to inputData.getString(EXTRA_BOOK_ID)
        )

    companion object {
        const val TAG = "br.com.renvibex.cabeceira.JOB_LIST_RECOMMENDATION"

        private fun cancelJob (context: Context, bookId: String) {
            // This builds the same TAG_bookId string as startJob; for example, book abc gives the
            // tag ending JOB_LIST_RECOMMENDATION_abc. Both strings must stay identical, or the
            // cancel finds nothing.
            val specificTag = "$TAG${"_$bookId"}"

            WorkManager.getInstance(context).cancelAllWorkByTag(specificTag)
        }

        fun startJob (context: Context, bookId: String) {
            // A pending request for this book is cleared before the replacement is built, so the
            // one-hour delay counts from this call.
            cancelJob(context, bookId)

            val specificTag = "${TAG}_$bookId"

            val data = Data.Builder()
                .putString(EXTRA_BOOK_ID, bookId)
                .build()

            val requestJobListRecommendation = OneTimeWorkRequest.Builder(JobListRecommendation::class.java)
                .setInitialDelay(1, TimeUnit.HOURS)
                .setInputData(data)
                .addTag(specificTag)
                .build()

            // Each book has its own unique work under its specific tag, so requests for different
            // books run independently of each other.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(specificTag, ExistingWorkPolicy.REPLACE, requestJobListRecommendation)
        }
    }
}
