package br.com.renvibex.cabeceira.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The check digits the ISBN lookup relies on before it asks the backend. */
@RunWith(RobolectricTestRunner::class)
class IsbnUtilTest {

    @Test
    fun acceptsIsbn13WithTheRightCheckDigitOnly() {
        assertTrue(isValidISBN("9788535914849"))
        assertFalse(isValidISBN("9788535914848"))
        assertFalse(isValidISBN("9768535914849")) // neither 978 nor 979
    }

    @Test
    fun acceptsIsbn10WithUppercaseXAsTen() {
        assertTrue(isValidISBN("0306406152"))
        assertTrue(isValidISBN("080442957X"))
        assertFalse(isValidISBN("080442957x"))
        assertFalse(isValidISBN("0306406153"))
    }

    @Test
    fun rejectsOtherLengthsAndLetters() {
        assertFalse(isValidISBN("978-85-359-1484-9"))
        assertFalse(isValidISBN("97885359148A9"))
        assertFalse(isValidISBN("12345"))
    }
}
