/*
 * Drives the main screen to the TAG zone tab under Robolectric, checks the page built from the
 * configured defaults, and checks that its links start browser intents. JUnit builds a new
 * instance for each test, so the init block runs before every test method. It starts TestBackend,
 * signs in an address made unique by System.nanoTime(), and writes a Hawk flag, all before
 * MainActivity is built. The test then idles until fragments exist and switches pages. It waits
 * again until the TagZoneFragment has a view, because the fragment is attached and inflated only
 * after the page change.
 */
package br.com.renvibex.cabeceira.modules.tagZoneModule

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.tagZoneModule.view.TagZoneFragment
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tab 3: the TAG zone page of Remote Config's `tag_zone_page` (the in-app defaults). */
@RunWith(RobolectricTestRunner::class)
class TagZoneFragmentTest {
    init {
        TestBackend.start()
        TestBackend.signedIn("tag${System.nanoTime()}@example.com")
        // Written in init so the value is already in Hawk when MainActivity is built inside the
        // test.
        Hawk.put("br.com.renvibex.cabeceira.ALREADY_SENT_SEGMENT", true)
    }

    @Test
    fun theTagTabShowsTheConfiguredPageAndItsLinksOpenTheBrowser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.idleUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.changePagePosition(3)
        TestBackend.idleUntil { main.supportFragmentManager.fragments.any { it is TagZoneFragment && it.view != null } }
        val page = main.supportFragmentManager.fragments.filterIsInstance<TagZoneFragment>().single().requireView()

        val recycler = page.findViewById<RecyclerView>(R.id.recycler)
        // Each row is created and bound by hand through the adapter instead of read from the
        // RecyclerView's children, so rows outside the laid-out area are checked too; with 7
        // items, positions 0 to 6 each get their own holder.
        val rows = (0 until recycler.adapter!!.itemCount).map { position ->
            recycler.adapter!!.createViewHolder(recycler, recycler.adapter!!.getItemViewType(position))
                .also { recycler.adapter!!.bindViewHolder(it, position) }.itemView
        }
        assertEquals(7, rows.size) // brand, three texts, a card, a link, footer
        val bold = rows[1].findViewById<TextView>(R.id.text_view)
        assertEquals("Um livro surpresa todo mês na sua casa", bold.text.toString())
        assertEquals(Typeface.BOLD, bold.typeface.style)
        assertEquals("Livros escolhidos a dedo", rows[3].findViewById<TextView>(R.id.title_card).text.toString())
        assertEquals(2, rows[3].findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pageView_ImageSlider).adapter!!.itemCount)
        assertEquals("Quero assinar", page.findViewById<TextView>(R.id.text_button).text.toString())

        // nextStartedActivity removes the intent it returns, so the later read after the button
        // click sees only the button's intent and not this row's.
        TestBackend.click(rows[5].findViewById(R.id.text_view)) // "Ver perguntas frequentes"
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://bookclub.example/ajuda", link.dataString)
        TestBackend.click(page.findViewById<View>(R.id.btnTagZone))
        assertEquals("https://bookclub.example/assine", shadowOf(main).nextStartedActivity.dataString)
    }
}
