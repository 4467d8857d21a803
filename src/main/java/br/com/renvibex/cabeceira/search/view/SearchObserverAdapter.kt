/*
 * onChanged passes each emitted value straight to the lambda, and getFunctionDelegate exposes that
 * lambda so hashCode and equals can key on it.
 */
package br.com.renvibex.cabeceira.search.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a lambda as a LiveData Observer; equality follows the wrapped lambda
internal class SearchObserverAdapter (private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        {
            return function
        }

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun hashCode ()
            : Int {
        return functionDelegate.hashCode()
    }

    override fun equals(other:Any?) 
    :
    Boolean {

        // Any other Observer that is also a FunctionAdapter with an equal delegate counts as
        // equal, so two adapters around the same lambda are treated as one observer.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }
}
