/*
 * Builds the one OkHttpClient and Retrofit instance used by the API modules, and also serves as
 * the client's network interceptor. Each request gets a bearer token read from Hawk. A failure
 * while proceeding along the chain is reported, and it comes back as a synthetic 422 response with
 * an empty body instead of an exception. Retrofit callers therefore see such failures as
 * unsuccessful responses rather than thrown errors.
 */
package br.com.renvibex.cabeceira.network

import br.com.renvibex.cabeceira.BuildConfig
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.signin.model.User
import com.orhanobut.hawk.Hawk
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import okio.BufferedSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val TAG: String = "Controller"

/**
 * Esta classe é a responsável por realizar a configuração do Retrofit
 */
object Controller : Interceptor {

    /**
     * This property must be declared before retrofit, because object properties initialize in
     * order and retrofit reads this client while it is being built. Connect, write and read
     * timeouts are each 30 seconds.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .addNetworkInterceptor(this)
        .addInterceptor(setLoggingLevel())
        .connectTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .build()

    /**
     * The getter is renamed to retrofit so it does not clash with getRetrofit() on the JVM.
     */
    @get:JvmName("retrofit")
    val retrofit: Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        // The system property points runs and tests at another server (e.g. the stand-in in stubs/).
        .baseUrl(System.getProperty("cabeceira.server.url", BuildConfig.SERVER_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * @return O interceptor de log com o nível de execução configurado.
     */
    private fun setLoggingLevel(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()

        try {
            interceptor.level = HttpLoggingInterceptor.Level.NONE
        } catch (e: Exception) {
            MyCrashlyticsException.sendExceptionData(e, TAG)
        }

        return interceptor
    }

    /**
     * @return O objeto **retrofit**
     */
    fun getRetrofit(): Retrofit {
        return retrofit
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // When no user is stored, an empty User is used. The Authorization header is still sent,
        // built from that object's token.
        val user = Hawk.get<User>("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN") ?: User()

        val authorized = original.newBuilder()
            .header("Authorization", "Bearer ${user.token}")
            .build()
        return try {
            chain.proceed(authorized)
        } catch (e: Exception) {
            MyCrashlyticsException.sendExceptionData(e, TAG)
            // The fallback keeps the authorized request and uses the exception message, or its
            // toString, as the status message. Its body reports length 0 and reads from an empty
            // Buffer. Because the code is 422, Retrofit treats it as unsuccessful.
            Response.Builder()
                .code(422)
                .request(authorized)
                .body(object : ResponseBody() {

                    override fun contentType(): MediaType? {
                        return null
                    }

                    override fun contentLength(): Long {
                        return 0
                    }

                    override fun source(): BufferedSource {
                        return Buffer()
                    }
                })
                .message(e.message ?: e.toString())
                .protocol(Protocol.HTTP_1_1)
                .build()
        }
    }
}
