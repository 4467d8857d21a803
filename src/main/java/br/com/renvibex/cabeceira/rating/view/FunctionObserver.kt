/*
 * Lets a plain function act as a LiveData Observer and exposes it through FunctionAdapter, so
 * equality and hashing follow the wrapped function and two wrappers of one lambda compare and hash
 * alike.
 */
package br.com.renvibex.cabeceira.rating.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; two observers are equal when they wrap the same function.
private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Also matches other Observer types that implement FunctionAdapter, not only this class.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
