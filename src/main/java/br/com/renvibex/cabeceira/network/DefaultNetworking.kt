package br.com.renvibex.cabeceira.network

import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.util.LiveDataResult
import br.com.renvibex.cabeceira.util.LiveDataResult.Companion.error
import br.com.renvibex.cabeceira.util.LiveDataResult.Companion.success
import retrofit2.Response

private const val TAG: String = "DefaultNetworking"

object DefaultNetworking {

    /**
     * Este método realiza tratativas de retorno padronizadas do Rest.
     * @param response Produto da requisição de servidor.
     * @param tag É a fonte de onde está vindo a requisição.
     * @return Um LiveDataResult do tipo de objeto coletado
     */
    fun <T> request(
        response: Response<T>,
        tag: String
    ): LiveDataResult<T> {
        return try {
            response.body().run {
                // A successful status with an empty body, for example 204, is still treated as a
                // failure.
                if (response.isSuccessful && (this != null))
                    success(this)
                else
                    error(FailureResponseException())
            }
        } catch (e: Exception) {
            // Errors are reported under this file's TAG, while the tag parameter is ignored here.
            MyCrashlyticsException.sendExceptionData(e, TAG)
            error(e)
        }
    }

    /**
     * Este método realiza tratativas de retorno padronizadas do Rest.
     * @param response Produto da requisição de servidor.
     * @param tag É a fonte de onde está vindo a requisição.
     * @return Um LiveDataResult sem dados
     */
    fun <T> requestWithoutResponse(
        response: Response<T>,
        tag: String
    ): LiveDataResult<Void> {
        return try {
            if (response.isSuccessful)
                // The body is never read, so a successful status alone counts as success, even
                // when the body is empty.
                success(null)
            else
                error(FailureResponseException())

        } catch (e: Exception) {
            MyCrashlyticsException.sendExceptionData(e, tag)
            error(e)
        }
    }
}
