/*
 * Retrofit endpoints for reading the notification list page by page through skip and limit, and
 * for hiding a single notification by id.
 */
package br.com.renvibex.cabeceira.notification.network

import br.com.renvibex.cabeceira.notification.model.Notification
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    @GET("notifications")
    suspend fun getNotifications(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): Response<ArrayList<Notification>>

    /**
     * The default body sets active to false, so this call changes one flag rather than sending any
     * other data.
     */
    @PATCH("notifications/{id}")
    suspend fun removeNotification(
        @Path("id") id: String,
        @Body body: HashMap<String, Boolean> = hashMapOf(("active") to false)
    ): Response<Void>

}
