/*
 * Declares the Retrofit suspend endpoints for remote configuration and banners.
 */
package br.com.renvibex.cabeceira.config

import br.com.renvibex.cabeceira.cabeceira.model.BannerData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    /**
     * getBannerData and getConfig use the same path and the same os and property queries. They
     * differ only in how the response map is parsed.
     */
    @GET("config/udhco03270jdkysh782t8gjhbgkhbkjg")
    suspend fun getBannerData(
        @Query(value = "os") os: String,
        @Query(value = "property") property: String
    ): Response<HashMap<String, BannerData>>

    @GET("config/udhco03270jdkysh782t8gjhbgkhbkjg")
    suspend fun getConfig(
        @Query(value = "os") os: String,
        @Query(value = "property") property: String
    ): Response<HashMap<String, String>>

    @GET("banner")
    suspend fun getValidBanners(@Query(value = "showInOS") os: String): Response<ArrayList<BannerData>>
}
