package br.com.renvibex.cabeceira

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts the backend stand-in, launches the launcher activity
 * from the manifest, follows the screens it opens, prints the texts of the screen it reaches and saves a screenshot
 * to app/target/start.png. `-Dcabeceira.start.email=...` signs that account up first and starts signed in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        TestBackend.start()
        System.getProperty("cabeceira.start.email")?.let { TestBackend.signedIn(it) }
        val context = RuntimeEnvironment.getApplication()
        // The manifest's launcher intent. Each screen is followed to the next activity it starts,
        // until one starts none.
        var next: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        lateinit var activity: android.app.Activity
        while (next != null) {
            // Each screen is built from the intent that started it, so its extras reach it.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
                .setup().get()
            println("Opened: ${activity.javaClass.name}")
            // Two seconds of network answers and posted work before checking whether the screen
            // moved on.
            TestBackend.idleUntil(2_000)
            next = shadowOf(activity).nextStartedActivity
        }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        // Uses the decor view's laid-out size; the NATIVE graphics mode makes the draw produce
        // real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${File("target/start.png").absolutePath}")
    }

    /**
     * Only visible views count; a hidden group skips its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
