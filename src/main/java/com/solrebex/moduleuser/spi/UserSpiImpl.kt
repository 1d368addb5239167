/*
 * Fetches the student info record with a POST to the same path in both methods. One method returns
 * name, image and phone, and the other reports whether profile fields are still missing. Each call
 * sends its own request.
 */
package com.solrebex.moduleuser.spi

import android.content.Context
import com.drake.net.Post
import com.solrebex.libbaseprovider.spi.UserSpi
import com.solrebex.moduleuser.model.bean.UserInfo
import kotlinx.coroutines.coroutineScope

class UserSpiImpl : UserSpi {
    override fun init(context: Context) {

    }

    override suspend fun reqUserInfo(): Triple<String?, String?, String?> = coroutineScope {
        // Any exception thrown by await leaves coroutineScope and reaches the caller.
        val result = Post<UserInfo>("student/info").await()
        val info = result.info
        Triple(info.realName, info.stuImage, info.phone)
    }

    override suspend fun infoInquiryNeedCompleteInfo(): Boolean = coroutineScope {
        val result = Post<UserInfo>("student/info").await()
        val info = result.info
        // True if any field is null or empty. For example, a filled name and school with an empty
        // specialty still returns true.
        info.realName.isNullOrEmpty()
                || info.school.isNullOrEmpty()
                || info.specialty.isNullOrEmpty()
    }
}
