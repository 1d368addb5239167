package com.melvario.libbase.util

import com.solrebex.libbase.utils.DataStoreUtil

/**
 * The older modules' preferences, in the store that the main version's HTTP stacks read: the token
 * saved here is sent with every request (header "token").
 */
object SPUtil {
    private const val TOKEN = "USER_TOKEN"
    private const val PHONE = "USER_PHONE"
    private const val FIRST_LAUNCH = "FIRST_LAUNCH"

    fun saveToken(token: String?) = DataStoreUtil.putSyncData(TOKEN, token ?: "")

    fun getToken(): String = DataStoreUtil.getSyncData(TOKEN, "")

    fun savePhone(phone: String) = DataStoreUtil.putSyncData(PHONE, phone)

    fun isLoggedIn(): Boolean = getToken().isNotEmpty()

    fun isLogin(): Boolean = isLoggedIn()

    val isLogin: Boolean
        @JvmName("isLoginNow") get() = isLoggedIn()

    fun isFirstLaunch(): Boolean = DataStoreUtil.getSyncData(FIRST_LAUNCH, "1") == "1"

    fun setFirstLaunch(first: Boolean) = DataStoreUtil.putSyncData(FIRST_LAUNCH, if (first) "1" else "0")

    /**
     * Signs out: token and phone are dropped, the first-launch mark stays.
     */
    fun clear() {
        DataStoreUtil.putSyncData(TOKEN, "")
        DataStoreUtil.putSyncData(PHONE, "")
    }
}
