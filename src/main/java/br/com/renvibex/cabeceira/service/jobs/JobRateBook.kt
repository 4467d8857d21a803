/*
 * Worker that prompts the user to rate a specific book one day after startJob. The book id is
 * written into the request's input Data and read back in params, which pairs it with the type
 * entry. cancelJob is public and uses the same TAG_bookId tag as startJob, so callers can withdraw
 * a pending prompt for one book.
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

class JobRateBook(private val context: Context, workerParameters: WorkerParameters) : SuperJobWorkManager(context, workerParameters) {
    override fun work (pushes: NotificationPush) {
        Push.buildNotification(context, "Avalie o livro", pushes)
    }

    override val params: HashMap<String, String?>
        get() = hashMapOf ("type" to "rateBook", "rateBook" to inputData.getString(EXTRA_BOOK_ID))

    companion object {
        const val TAG = "br.com.renvibex.cabeceira.JOB_RATE_BOOK"

        fun cancelJob (context: Context, bookId: String) {
            val specificTag = "${TAG}_$bookId"

            WorkManager.getInstance(context).cancelAllWorkByTag(specificTag)
        }

        fun startJob (context: Context, bookId: String) {
            // Any request still tagged for this book is cleared before the new one is built, so
            // the one-day delay restarts from this call.
            cancelJob(context, bookId)

            val specificTag = "${TAG}_$bookId"

            // Without this Data, the inputData lookup in params yields null for the rateBook
            // entry.
            val data = Data.Builder()
                .putString(EXTRA_BOOK_ID, bookId)
                .build()

            val rateBookRequest = OneTimeWorkRequest.Builder(JobRateBook::class.java)
                .setInitialDelay(1, TimeUnit.DAYS)
                .setInputData(data)
                .addTag(specificTag)
                .build()

            // One unique work per book; a pending prompt for one book does not hold back
            // another book's prompt.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(specificTag, ExistingWorkPolicy.REPLACE, rateBookRequest)
        }
    }
}
