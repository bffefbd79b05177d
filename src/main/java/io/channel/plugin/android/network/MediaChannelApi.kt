/*
 * Declares one upload call whose path is built from VERSION, the channel id, the chat id and the
 * file name, and which returns an Observable of a string-keyed map.
 */
package io.channel.plugin.android.network

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable
import com.dordavel.channel.plugin.android.annotation.Success

interface MediaChannelApi {

    companion object {
        /**
         * It must be const so it can be interpolated into the annotation's path string at compile
         * time.
         */
        const val VERSION = "v1"
    }

    @Success
    @POST("/cht/${VERSION}/pri-file/{channelId}/user-chats/{chatId}/message/{fileName}")
    fun uploadFile(
        @Path("channelId") channelId: String,
        @Path("chatId") chatId: String,
        @Path("fileName") fileName: String,
        @Body file: RequestBody,
    ): Observable<Map<String, Any?>>
}
