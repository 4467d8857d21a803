package br.com.renvibex.cabeceira

import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.RuntimeEnvironment

/**
 * WorkManager as the manifest's start-up provider sets it up on a device (Robolectric runs no providers), with the
 * finished work of earlier tests pruned so each test starts as on a fresh install.
 */
fun startWorkManager(): WorkManager {
    val app = RuntimeEnvironment.getApplication()
    // Initialize only once per sandbox; a second initialize throws.
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    // Waits on both operations, so earlier tests' work is gone before this returns.
    return WorkManager.getInstance(app).also { it.cancelAllWork().result.get(); it.pruneWork().result.get() }
}
