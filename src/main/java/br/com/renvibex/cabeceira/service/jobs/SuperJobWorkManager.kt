/*
 * Base CoroutineWorker whose doWork asks SuperJobViewModel for pushes using the subclass's params
 * map and passes each push the listener receives to the subclass's work, then returns
 * Result.success().
 */
package br.com.renvibex.cabeceira.service.jobs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import br.com.renvibex.cabeceira.service.push.NotificationPush
import br.com.renvibex.cabeceira.service.push.PushNetwork

abstract class SuperJobWorkManager(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    private val viewModel = SuperJobViewModel( PushNetwork() )

    override suspend fun doWork(): Result {
        viewModel.getPushes(params as HashMap<String, String>) { work(it) }
        return Result.success()
    }

    /**
     * Values declared nullable here reach the request through the unchecked cast in doWork.
     */
    abstract val params: HashMap<String, String?>
    abstract fun work(pushes: NotificationPush)
}
