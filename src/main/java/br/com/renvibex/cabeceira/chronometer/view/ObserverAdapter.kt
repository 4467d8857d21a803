/*
 * Wraps a plain one-argument function as a LiveData Observer that passes each value to it, and
 * makes two adapters equal, with equal hashes, when they wrap equal functions.
 */
package br.com.renvibex.cabeceira.chronometer.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both an Observer and a FunctionAdapter can be equal; anything else
        // compares unequal.
        return if ((other is Observer<*>) && (other is FunctionAdapter))
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
