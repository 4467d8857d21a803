/*
 * Wraps a result with a Status: success carries data, error carries the Throwable and an optional
 * code, loading carries nothing; fields a state does not set stay null.
 */
package br.com.renvibex.cabeceira.util

import br.com.renvibex.cabeceira.enum_.Status

class LiveDataResult<out T>(
    val status: Status,
    val data: T? = null,
    val error: Throwable? = null,
    val code: Int? = null,
) {
    companion object {
        fun <T> success(data: T?): LiveDataResult<T> {
            return LiveDataResult(Status.SUCCESS, data)
        }

        fun <T> error(err: Throwable, code: Int? = null): LiveDataResult<T> {
            return LiveDataResult(Status.ERROR, error = err, code = code)
        }

        fun <T> loading(): LiveDataResult<T> {
            return LiveDataResult(Status.LOADING)
        }
    }
}
