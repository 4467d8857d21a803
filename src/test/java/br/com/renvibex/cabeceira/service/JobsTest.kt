/*
 * Schedules each job through its startJob, forces the enqueued WorkManager work to run at once,
 * and checks the notification it posts: title, text and the intent its tap opens. run finds the
 * single enqueued work under a tag, clears its enqueue time so the initial delay counts as
 * elapsed, starts it through WorkLauncherImpl, and waits for a notification. Several jobs use a
 * tag suffixed with the book id, which keeps one book's work apart from another's.
 * TestBackend.shelve is called before the jobs whose push names the book being read. The last test
 * covers PushService storing a new token in Hawk.
 */
package br.com.renvibex.cabeceira.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.service.jobs.JobDailyRememberRead
import br.com.renvibex.cabeceira.service.jobs.JobEmptyReadingBooks
import br.com.renvibex.cabeceira.service.jobs.JobListRecommendation
import br.com.renvibex.cabeceira.service.jobs.JobMotivationRememberRead
import br.com.renvibex.cabeceira.service.jobs.JobNextRead
import br.com.renvibex.cabeceira.service.jobs.JobPagesLastWeek
import br.com.renvibex.cabeceira.service.jobs.JobRateBook
import br.com.renvibex.cabeceira.service.push.DEVICE_TOKEN
import br.com.renvibex.cabeceira.service.push.PushService
import br.com.renvibex.cabeceira.service.push.REDIRECT
import br.com.renvibex.cabeceira.startWorkManager
import com.orhanobut.hawk.Hawk
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each scheduled job, run by WorkManager, posts the stand-in's push for the user's state; a tap opens its screen.
 *  And the Firebase messaging service keeps the device token. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    init {
        TestBackend.start()
        TestBackend.signedIn("lembretes${System.nanoTime()}@example.com")
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Runs the work [tag] names as the job service would once its delay is over; returns what it posted, if anything. */
    private fun run(tag: String, waitMillis: Long = 10_000): Notification? {
        val workManager = WorkManagerImpl.getInstance(app)
        // single fails when there is no enqueued work under the tag or when there is more than
        // one.
        val work = workManager.getWorkInfosByTag(tag).get().single { it.state == WorkInfo.State.ENQUEUED }
        // The DAO write runs on a separate thread and is awaited with get(), since Room refuses
        // database access on the main thread by default.
        Executors.newSingleThreadExecutor().submit { // the delay is over
            // An enqueue time of 0 puts the scheduled start in the past, so the delay counts as
            // over.
            workManager.workDatabase.workSpecDao().setLastEnqueueTime(work.id.toString(), 0)
        }.get()
        // Starts the work by id and generation directly through the processor, without waiting for
        // a scheduler to pick it up.
        WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor)
            .startWork(StartStopToken(WorkGenerationalId(work.id.toString(), work.generation)))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Polls for up to waitMillis for any posted notification.
        TestBackend.idleUntil(waitMillis) { notifications.allNotifications.isNotEmpty() }
        // Null both when nothing was posted and when more than one notification was posted.
        return notifications.allNotifications.singleOrNull()
    }

    private val Notification.title get() = extras.getString(Notification.EXTRA_TITLE)
    private val Notification.text get() = extras.getString(Notification.EXTRA_TEXT)
    /**
     * The tap intent is read from the content PendingIntent's shadow.
     */
    private val Notification.tap: Intent get() = shadowOf(contentIntent).savedIntent

    @Test
    fun theDailyReminderNamesTheBookBeingReadAndOpensTheApp() {
        TestBackend.shelve(0, "o-alienista")
        JobDailyRememberRead.startJob(app, 90)
        val push = run(JobDailyRememberRead.TAG)!!
        assertEquals("Hora da leitura", push.title)
        assertEquals("Que tal ler algumas páginas de O Alienista agora?", push.text)
        assertEquals(MainActivity::class.java.name, push.tap.component!!.className)
        assertEquals("readReminder", push.tap.getStringExtra("br.com.renvibex.cabeceira.main.view.EXTRA_PUSH_TYPE"))
        assertEquals("main", push.tap.getStringExtra(REDIRECT))
    }

    @Test
    fun anEmptyShelfIsMissedAWeekLater() {
        JobEmptyReadingBooks.startJob(app)
        assertEquals("Sentimos sua falta", run(JobEmptyReadingBooks.TAG)!!.title)
    }

    @Test
    fun aBookBeingReadGetsMotivationThreeDaysLater() {
        TestBackend.shelve(0, "o-alienista")
        JobMotivationRememberRead.startJob(app, "o-alienista")
        val push = run("${JobMotivationRememberRead.TAG}_o-alienista")!!
        assertEquals("Continue firme!", push.title)
        assertEquals("Que tal continuar sua leitura hoje?", push.text) // no reading goal yet
    }

    @Test
    fun startingABooksJobAgainKeepsAnotherBooksPendingJob() {
        val workManager = startWorkManager()
        val jobs = mapOf<String, (String) -> Unit>(
            JobMotivationRememberRead.TAG to { JobMotivationRememberRead.startJob(app, it) },
            JobRateBook.TAG to { JobRateBook.startJob(app, it) },
            JobListRecommendation.TAG to { JobListRecommendation.startJob(app, it) },
        )
        for ((tag, start) in jobs) {
            // Each job is started for o-alienista, then vidas-secas, then o-alienista again.
            // Restarting the first book must leave exactly one enqueued work under the second
            // book's tag, and the tag is the assertion message.
            listOf("o-alienista", "vidas-secas", "o-alienista").forEach(start)
            assertEquals(tag, WorkInfo.State.ENQUEUED, workManager.getWorkInfosByTag("${tag}_vidas-secas").get().single().state)
        }
    }

    @Test
    fun aFinishedBookSuggestsTheNextRead() {
        JobNextRead.startJob(app)
        assertEquals("Qual será a próxima leitura?", run(JobNextRead.TAG)!!.title)
    }

    @Test
    fun aReadBookIsToBeRatedAndTheTapOpensItsRating() {
        JobRateBook.startJob(app, "o-alienista")
        val push = run("${JobRateBook.TAG}_o-alienista")!!
        assertEquals("O que achou de O Alienista?", push.title)
        assertEquals(RatingActivity::class.java.name, push.tap.component!!.className)
        assertEquals("o-alienista", push.tap.getStringExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID"))
    }

    @Test
    fun schedulingABookAgainLeavesOnePendingPromptForIt() {
        JobRateBook.startJob(app, "o-alienista")
        JobRateBook.startJob(app, "o-alienista")
        val states = WorkManagerImpl.getInstance(app).getWorkInfosByTag("${JobRateBook.TAG}_o-alienista").get().map { it.state }
        // Two starts for the same book leave exactly one work under its tag, and it is ENQUEUED.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states)
    }

    @Test
    fun aBookNotInTheCatalogueBringsNoPush() {
        JobRateBook.startJob(app, "livro-que-nao-existe")
        // A shorter wait, since no notification is expected and run keeps waiting until the limit
        // before returning null.
        assertNull(run("${JobRateBook.TAG}_livro-que-nao-existe", waitMillis = 2_000))
    }

    @Test
    fun aWellRatedBookGetsARelatedListWhichTheTapOpens() {
        JobListRecommendation.startJob(app, "o-alienista")
        val push = run("${JobListRecommendation.TAG}_o-alienista")!!
        assertEquals("Separamos a lista Clássicos brasileiros para você.", push.text)
        assertEquals(BookListActivity::class.java.name, push.tap.component!!.className)
        assertEquals("list-classicos-br", push.tap.getStringExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST"))
    }

    @Test
    fun aNewDeviceTokenIsKept() {
        Robolectric.buildService(PushService::class.java).create().get().onNewToken("token-do-aparelho")
        assertEquals("token-do-aparelho", Hawk.get<String>(DEVICE_TOKEN))
    }

    @Test
    fun theWeeklySummarySaysWhenNothingWasRead() {
        JobPagesLastWeek.startJob(app)
        val push = run(JobPagesLastWeek.TAG)!!
        assertEquals("Seu resumo da semana", push.title)
        assertEquals("Você não registrou leituras nesta semana. Que tal retomar hoje?", push.text)
    }
}
