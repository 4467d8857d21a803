/*
 * Finds the compiled view binding classes in the main build output, checks how many there are, and
 * inflates each one through its static inflate(LayoutInflater) method by reflection, failing with
 * the class name if any returns null.
 */
package br.com.renvibex.cabeceira.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import br.com.renvibex.cabeceira.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every committed view binding finds each of its views, with its class, in the layout it names. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The resource resolves under the test output folder; replacing test-classes with classes
        // points at the main output, where the binding classes are compiled.
        val folder = File(javaClass.getResource("/br/com/renvibex/cabeceira/databinding")!!.toURI().path
            .replace("test-classes", "classes"))
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }
        // A fixed count, so adding or removing a binding class changes this number.
        assertEquals(135, bindings.size)
        // Wrapped in AppTheme so theme attributes used by the layouts resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for (name in bindings) {
            val binding = Class.forName("br.com.renvibex.cabeceira.databinding." + name.removeSuffix(".class"))
            // invoke gets null as the receiver because inflate is static.
            assertNotNull(name, binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater))
        }
    }
}
