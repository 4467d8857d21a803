/*
 * Wraps a Function1 so it can be registered as a LiveData Observer, forwarding each value to it.
 */
package br.com.renvibex.cabeceira.bookDetail.view

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Exposes a function as an Observer; equality follows the wrapped function.
internal class BookDetailObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode follow the wrapped function, so two wrappers of one function match
        // when an observer is removed.
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }
}
