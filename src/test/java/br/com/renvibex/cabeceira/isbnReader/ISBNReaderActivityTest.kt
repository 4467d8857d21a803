/*
 * Builds ISBNReaderActivity and calls handleResult directly with a zxing Result, as the camera
 * scanner would. A non-blank code finishes the activity with RESULT_OK and the code under
 * EXTRA_ISBN_READER_SEARCH. Blank or null text keeps the activity open and shows a toast.
 */
package br.com.renvibex.cabeceira.isbnReader

import android.app.Activity
import br.com.renvibex.cabeceira.isbnReader.view.ISBNReaderActivity
import br.com.renvibex.cabeceira.search.view.EXTRA_ISBN_READER_SEARCH
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The barcode screen: the camera is a device, so the scanner's result handler gets the code. */
@RunWith(RobolectricTestRunner::class)
class ISBNReaderActivityTest {

    private fun scan(text: String?): ISBNReaderActivity {
        val activity = Robolectric.buildActivity(ISBNReaderActivity::class.java).setup().get()
        // A null text passes a null Result, which the activity must handle without crashing.
        activity.handleResult(text?.let { Result(it, null, null, BarcodeFormat.EAN_13) })
        return activity
    }

    @Test
    fun aScannedCodeGoesBackToTheSearch() {
        val activity = scan("9788501114525")
        assertTrue(activity.isFinishing)
        // The shadow exposes what the activity passed to setResult before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("9788501114525", shadowOf(activity).resultIntent.getStringExtra(EXTRA_ISBN_READER_SEARCH))
    }

    @Test
    fun aBlankReadKeepsScanning() {
        // A code of only whitespace counts as blank: no result and no finish.
        assertFalse(scan(" ").isFinishing)
        assertFalse(scan(null).isFinishing)
        // Only the latest toast is checked, here the one from the null read; the blank read shows
        // the same message.
        assertEquals("Não foi possível ler o código de barras.", ShadowToast.getTextOfLatestToast())
    }
}
