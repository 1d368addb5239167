/*
 * Sends POST requests through Net's Post builder, each inside coroutineScope so the call suspends
 * until the parsed response arrives. Both room calls send the id as a JSON body and return a
 * model, while upload sends the file as a form parameter.
 */
package com.solrebex.libbaseprovider.common.net

import com.drake.net.Post
import com.solrebex.libbaseprovider.common.net.model.LivingPlayBackModel
import com.solrebex.libbaseprovider.common.net.model.LivingRoomSignModel
import java.io.File
import kotlinx.coroutines.coroutineScope

object CommonReq {


    /**
     * 获取直播间签名
     */
    suspend fun reqLivingRoomSign(livingRoomId: String): LivingRoomSignModel {
        // coroutineScope gives Post the scope it needs, and await rethrows any request or parsing
        // failure to the caller.
        return coroutineScope {
            Post<LivingRoomSignModel>("bjvod/getRoomSign") {
                json(
                    "roomId" to livingRoomId
                )
            }.await()
        }
    }


    /**
     * 获取回放 token
     */
    suspend fun reqLivingPlaybackToken(roomId: String): LivingPlayBackModel {
        return coroutineScope {
            Post<LivingPlayBackModel>("bjvod/getPlaybackToken") {
                json(
                    "roomId" to roomId
                )
            }.await()
        }
    }


    /**
     * 上传图片，返回图片地址，无地址时返回空串
     */
    suspend fun uploadImg(path: String): String {
        val map = coroutineScope {
            Post<Map<String, String>>("file/upload") {
                param("file", File(path))
            }.await()
        }
        // With no "url" key the caller gets "", so it should test for blank.
        return map["url"] ?: ""
    }

}
