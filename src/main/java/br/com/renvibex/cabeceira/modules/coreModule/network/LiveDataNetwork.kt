/*
 * Converts a Retrofit Response into a LiveDataResult. A success carries the body, or null for
 * bodyless calls, and a failure carries an exception. Any exception thrown while the result is
 * built is first reported through MyCrashlyticsException under the caller's tag and then wrapped
 * as an error.
 */
package br.com.renvibex.cabeceira.modules.coreModule.network

import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.util.LiveDataResult
import retrofit2.Response

/**
 *  Class to handle Network requests
 *  for parsing the response body automatically
 */
object LiveDataNetwork {
    /**
     *  Handle response with body
     */
    fun<T> request(response : Response<T>, tag: String): LiveDataResult<T> =
       try {
           // A successful response with a null body falls through to the error branch with
           // FailureResponseException and the HTTP code, as does any unsuccessful one.
           response.body()?.takeIf { response.isSuccessful }?.let {
               LiveDataResult.success(it)
           } ?: LiveDataResult.error(FailureResponseException(), response.code())
       } catch (e: Exception) {
           MyCrashlyticsException.sendExceptionData(e, tag)
           LiveDataResult.error(e, response.code())
       }

    /**
     *  Handle response without body
     */
    fun<T> requestWithoutResponse(response: Response<T>, tag: String) : LiveDataResult<Void> =
        try {
            // Only isSuccessful is checked and the body is never read; unlike request, neither
            // error branch passes the HTTP code.
            if (response.isSuccessful) {
                LiveDataResult.success(null)
            } else {
                LiveDataResult.error(FailureResponseException())
            }
        } catch (e: Exception) {
            MyCrashlyticsException.sendExceptionData(e, tag)
            LiveDataResult.error(e)
        }
}
